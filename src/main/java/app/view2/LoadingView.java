package app.view2;

import android.os.Bundle;

/**
 * Contract of a paged patient list page: loading dialog, refresh and load-more states, the list or
 * its empty view, and opening a routed page.
 */
public interface LoadingView {

    /**
     * Opens the routed page with the given arguments.
     */
    void openPage(String path, Bundle bundle);

    /**
     * Turns load-more on.
     */
    void enableLoadMore();

    /**
     * Gets the fragment arguments.
     */
    Bundle getArguments();

    /**
     * Stops the load-more animation.
     */
    void stopLoadMore();

    /**
     * Turns load-more off.
     */
    void disableLoadMore();

    /**
     * Shows the list in place of the empty view.
     */
    void showContent();

    /**
     * Shows the loading dialog.
     */
    void showMyLoadingDialog();

    /**
     * Shows no content message when data is empty.
     */
    void showNoContent(String message);

    /**
     * Stops the refresh animation.
     */
    void stopRefresh();

    /**
     * Hides the loading dialog shown by showMyLoadingDialog.
     */
    void dismissLoadingDialog();
}
