package app.view2;

import android.os.Bundle;

/**
 * Empty state contract; showContent should undo showEmptyView.
 */
public interface EmptyView {

    /**
     * Shows the empty state view.
     */
    void showEmptyView();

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
     * Gets the arguments.
     */
    Bundle getEmptyArguments();
}
