package app.view2;

import android.os.Bundle;

/**
 * Loading contract with separate start, stop, reset and refresh steps.
 */
public interface LoadingView {

    /**
     * Shows the loading view with the given text and arguments.
     */
    void showLoadingWithArgs(String title, Bundle message);

    /**
     * Starts the loading.
     */
    void startLoading();

    /**
     * Gets the fragment arguments.
     */
    Bundle getArguments();

    /**
     * Stops the loading.
     */
    void stopLoading();

    /**
     * Resets the loading state.
     */
    void resetLoading();

    /**
     * Refreshes the loading state.
     */
    void refreshLoading();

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
     * Hides the loading view shown by showLoadingWithArgs or startLoading.
     */
    void dismissLoadingView();
}
