package app.view2;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * List page contract combining list paging with detail fields.
 */
public interface ListPageView extends BaseMvpView {

    /**
     * Sets the subtitle.
     */
    void setSubtitle(String subtitle);

    /**
     * Gets the launch intent.
     */
    Intent getLaunchIntent();

    /**
     * Sets the list enabled state.
     */
    void setListEnabled(boolean enabled);

    /**
     * Resets the list state and data.
     */
    void resetList();

    /**
     * Loads the next page of list data.
     */
    void loadNextPage();

    /**
     * Loads the detail page data.
     */
    void loadDetail();

    /**
     * Shows an error message to the user.
     */
    void showError(String error);

    /**
     * Sets the refresh layout enabled state.
     */
    void setListRefreshable(boolean refreshable);

    /**
     * Sets the page title.
     */
    void setPageTitle(String title);

    /**
     * Sets the list hint text.
     */
    void setListHint(String hint);

    /**
     * Sets the page name.
     */
    void setPageName(String name);

    /**
     * Clears the list data.
     */
    void clearList();

    /**
     * Binds data to the detail view content.
     */
    void setDetailValue(String data);

    /**
     * Sets the visibility of the list view.
     */
    void setListVisible(boolean visible);

    /**
     * Sets the hint text for the detail field.
     */
    void setDetailHint(String hint);

    /**
     * Sets the list tag.
     */
    void setListTag(String tag);

    /**
     * Gets the RecyclerView instance.
     */
    RecyclerView getRecyclerView();

    /**
     * Sets the empty view enabled state.
     */
    void setEmptyEnabled(boolean enabled);

}
