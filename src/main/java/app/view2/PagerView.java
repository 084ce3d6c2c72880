package app.view2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.mvp.progress.ProgressView;

/**
 * Extends ProgressView, so progress methods come from there.
 */
public interface PagerView extends ProgressView {

    /**
     * Gets the launch intent.
     */
    Intent getLaunchIntent();

    /**
     * Sets the pager enabled state.
     */
    void setPagerEnabled(boolean enabled);

    /**
     * Gets the view pager.
     */
    ViewPager getViewPager();

    /**
     * Sets whether swiping is enabled.
     */
    void setSwipeable(boolean swipeable);

    /**
     * Sets the tab bar visibility.
     */
    void setTabBarVisible(boolean visible);

    /**
     * Gets the FragmentManager.
     */
    FragmentManager getChildFragmentManager();

    /**
     * Sets the page title.
     */
    void setPageTitle(String text);

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Sets the page name.
     */
    void setPageName(String name);

    /**
     * Sets the page visibility.
     */
    void setPageVisible(boolean visible);

    /**
     * Sets the page URL.
     */
    void setPageUrl(String url);

    /**
     * Shows the float window.
     */
    void showFloatWindow();

    /**
     * Sets whether the float window is enabled.
     */
    void setFloatEnabled(boolean shown);
}
