package app.view2;

import android.content.Intent;

import app.permission.PermissionHelper;

/**
 * Standalone view contract with no parent interface, so it does not inherit BaseMvpView.
 */
public interface BaseView {

    /**
     * Enables or disables pull-to-refresh.
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * Enables or disables the load more feature.
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * Hides the software keyboard.
     */
    void hideKeyboard();

    /**
     * Shows a message with the specified duration.
     */
    void showMessage(String message, int duration);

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
     * Shows the loading indicator.
     */
    void showLoading();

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
     * Sets the view visibility.
     */
    void setVisible(boolean visible);

    /**
     * Reload the data.
     */
    void reload();

    /**
     * Gets the page title string.
     */
    String getTitleText();

    /**
     * Gets the page size.
     */
    int getPageSize();

    /**
     * Sets the right menu text.
     */
    void setRightText(String text);

    /**
     * Sets the shown title text.
     */
    void setShownTitle(String subtitle);

    /**
     * Shows the shared loading dialog; pair each call with cancelMyLoadingDialog.
     */
    void showMyLoadingDialog();

    /**
     * Counterpart of showMyLoadingDialog.
     */
    void cancelMyLoadingDialog();

    /**
     * Returns the intent associated with the activity.
     */
    Intent getIntent();

    /**
     * Takes an integer progress value; the range is set by the implementer.
     */
    void setProgress(int progress);
}
