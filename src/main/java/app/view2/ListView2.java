package app.view2;

import android.content.Intent;

import app.permission.PermissionHelper;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Broad list-page contract; many methods repeat BaseView, but the two interfaces are unrelated
 * types.
 */
public interface ListView2 extends BaseMvpView {

    /**
     * Sets the progress.
     */
    void setProgress(int progress);

    /**
     * Sets the visibility of the load more item.
     */
    void setLoadMoreVisible(boolean visible);

    /**
     * Enables or disables pull-to-refresh.
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * Enables or disables the load more feature.
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * Scrolls the list to the top.
     */
    void scrollToTop();

    /**
     * Hides the software keyboard.
     */
    void hideKeyboard();

    /**
     * Shows a message with the specified duration.
     */
    void showMessage(String message, int duration);

    /**
     * Sets whether list items are clickable.
     */
    void setItemClickable(boolean clickable);

    /**
     * Clears all inputs in the view.
     */
    void clearInput();

    /**
     * Shows an error message to the user.
     */
    void showError(String error);

    /**
     * Called when load complete.
     */
    void onLoadComplete();

    /**
     * Shows an empty state in the list.
     */
    void showEmpty();

    /**
     * Sets the visibility of the header view.
     */
    void setHeaderVisible(boolean visible);

    /**
     * Shows the loading indicator.
     */
    void showLoading();

    /**
     * Sets the visibility of the footer view.
     */
    void setFooterVisible(boolean visible);

    /**
     * Dismisses the loading indicator.
     */
    void dismissLoading();

    /**
     * Requests the specified permissions.
     */
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    /**
     * Hides the soft keyboard.
     */
    void hideSoftInput();

    /**
     * Refreshes the view data.
     */
    void refreshData();

    /**
     * Initializes the views.
     */
    void initViews();

    /**
     * Scrolls to the specified list position.
     */
    void setSelection(int position);

    /**
     * Returns the intent associated with the activity.
     */
    Intent getIntent();

    /**
     * Sets the view visibility.
     */
    void setVisible(boolean visible);

    /**
     * Reload the data.
     */
    void reload();

    /**
     * Scrolls the list to the bottom.
     */
    void scrollToBottom();

    /**
     * Sets the visibility of the toolbar.
     */
    void setToolbarVisible(boolean visible);

    /**
     * Gets the page title string.
     */
    String getTitleText();

    /**
     * Notifies the list data has changed.
     */
    void notifyDataChanged();

    /**
     * Sets the divider line visibility.
     */
    void setDividerVisible(boolean visible);

    /**
     * Gets the page size.
     */
    int getPageSize();

    /**
     * Sets the loading message text.
     */
    void setLoadMessage(String message);

    /**
     * Sets the shown title text.
     */
    void setShownTitle(String subtitle);

    /**
     * Declared as overrides, so these two must already exist in BaseMvpView.
     */
    @Override
    void showMyLoadingDialog();

    @Override
    void cancelMyLoadingDialog();

}
