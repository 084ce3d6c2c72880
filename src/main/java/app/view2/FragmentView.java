package app.view2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/**
 * Fragment-page contract with visibility toggles for each page region.
 */
public interface FragmentView {

    /**
     * Sets the search visibility.
     */
    void setSearchVisible(boolean enabled);

    /**
     * Sets the filter visibility.
     */
    void setFilterVisible(boolean enabled);

    /**
     * Sets the fragment title.
     */
    void setFragmentTitle(String title);

    /**
     * Sets the toolbar visibility.
     */
    void setToolbarVisible(boolean visible);

    /**
     * Gets the FragmentManager.
     */
    FragmentManager getChildFragmentManager();

    /**
     * Sets the menu visibility.
     */
    void setMenuVisible(boolean visible);

    /**
     * Sets the bottom visibility.
     */
    void setBottomVisible(boolean visible);

    /**
     * Sets the action enabled state.
     */
    void setActionEnabled(boolean visible);

    /**
     * Gets the fragment intent.
     */
    Intent getIntent();

    /**
     * Sets the collapsed state.
     */
    void setCollapsed(boolean collapsed);

    /**
     * Sets the fragment subtitle.
     */
    void setFragmentSubtitle(String subtitle);

    /**
     * Sets the refresh visibility.
     */
    void setRefreshVisible(boolean visible);

    /**
     * Shows or hides the banner area.
     */
    void setBannerVisible(boolean visible);

    /**
     * Shows or hides the panel area.
     */
    void setPanelVisible(boolean visible);
}
