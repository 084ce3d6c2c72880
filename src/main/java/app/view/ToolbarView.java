/*
 * Contract through which a presenter reads a page's code, password and subtitle, adjusts the icon,
 * enabled state and visibility, shows and hides progress, and finishes the page, all without
 * referring to the page's concrete class.
 */
package app.view;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

public interface ToolbarView {

    FragmentManager getToolbarFragmentManager();

    String getCode();

    void setIconRes(int color);

    void setIcon(Drawable iconDrawable);

    /**
     * Takes a colour, used as the finish button's background.
     */
    void setTitleRes(int color);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void showProgress();

    String getPassword();

    String getSubtitle();

    void finishPage();

    void hideLoading();
}
