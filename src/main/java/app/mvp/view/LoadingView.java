/*
 * Contract for a form view that supplies code, phone and name input to a presenter. The presenter
 * can enable submit and save, set icons, limit input length, clear the input, show a loading
 * dialog or an error state, and finish the view.
 */
package app.mvp.view;

import android.graphics.drawable.Drawable;

public interface LoadingView {
    String getCode();

    String getPhone();

    String getName();

    void setName(String name);

    void finishView();

    void showErrorState();

    void cancelMyLoadingDialog();

    void showMyLoadingDialog();

    void setStatusIcon(int icon);

    void setIcon(Drawable drawable);

    void setSubmitEnabled(boolean b);

    void setSaveEnabled(boolean b);

    void clearInput();

    void setMaxLength(int i);
}
