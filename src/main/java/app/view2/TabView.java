package app.view2;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseMvpView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes both top and bottom MagicIndicator views; implementers may return either one if only one
 * bar exists.
 */
public interface TabView extends BaseMvpView {

    /**
     * Sets the visibility of the tabs.
     */
    void setTabsVisible(boolean visible);

    /**
     * Sets the visibility of the indicator.
     */
    void setIndicatorVisible(boolean visible);

    /**
     * Sets the ViewPager scrollable state.
     *
     * @param scrollable true to allow scrolling/swiping
     */
    void setPagerScrollable(boolean scrollable);

    /**
     * Gets the FragmentManager.
     */
    FragmentManager getChildFragmentManager();

    /**
     * Gets the MagicIndicator view from the top tabs.
     */
    MagicIndicator getTopIndicator();

    /**
     * Enables or disables the tabs.
     */
    void setTabEnabled(boolean enabled);

    /**
     * Gets the MagicIndicator view from the bottom tabs.
     */
    MagicIndicator getBottomIndicator();

    /**
     * Gets the FragmentManager.
     */
    FragmentManager getMyFragmentManager();

    /**
     * Gets the current tab position.
     */
    int getCurrentTab();
}
