package app.view2;

import android.os.Bundle;

/**
 * Not tied to BaseMvpView; content, empty and loading states are shown through separate calls.
 */
public interface ContentView {

    /**
     * Shows the loading indicator.
     */
    void showLoading();

    /**
     * Shows the content view.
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
     * Gets the arguments for passing data.
     */
    Bundle getContentArguments();
}
