package app.view;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

/**
 * Toolbar contract; getCode identifies which function the toolbar belongs to.
 */
public interface ToolbarView {

    FragmentManager getToolbarFragmentManager();

    String getCode();

    void setIconRes(int iconRes);

    void setIcon(Drawable iconDrawable);

    /**
     * Takes a string resource id, even though the parameter is named iconRes.
     */
    void setTitleRes(int iconRes);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void showProgress();

    String getPassword();

    String getSubtitle();

    void finishPage();

    void hideLoading();
}
