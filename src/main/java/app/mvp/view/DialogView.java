/*
 * Contract for a dialog-style view: a presenter can reach its window, hide or finish it, set its
 * side icons, show or cancel a loading dialog, and show an error state.
 */
package app.mvp.view;

import android.graphics.drawable.Drawable;
import android.view.Window;

import com.drarodor.framework.common.base.BaseView;

public interface DialogView extends BaseView {
    Window getWindow();

    void hideDialog();

    void setIcons(Drawable drawableLeft, Drawable drawableRight);

    void finishView();

    void showLoadingDialog();

    void cancelLoadingDialog();

    void showErrorState();
}
