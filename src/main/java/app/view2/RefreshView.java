package app.view2;

import android.content.Intent;

/**
 * Redeclares stopRefresh from ContextView's hierarchy as an override.
 */
public interface RefreshView extends ContextView {

    /**
     * Handles the given intent.
     */
    void handleIntent(Intent intent);

    /**
     * Sets the loading message text.
     */
    void setLoadMessage(String message);

    /**
     * Stops the refresh animation.
     */
    @Override
    void stopRefresh();
}
