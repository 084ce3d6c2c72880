package app.view2;

import android.content.Intent;

/**
 * Redeclares stopRefresh from ContextView's hierarchy as an override.
 */
public interface RefreshView extends ContextView {

    /**
     * Starts the service the intent names.
     */
    void launchService(Intent intent);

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
