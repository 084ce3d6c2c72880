package app.view2;

import android.os.Bundle;

/**
 * State switching contract independent of BaseMvpView.
 */
public interface StateView {

    /**
     * A load starts: shows the loading dialog.
     */
    void startLoading();

    /**
     * A load has ended, successfully or not: closes the loading dialog.
     */
    void finishLoading();

    /**
     * Sets the enabled state.
     */
    void setStateEnabled(boolean enabled);

    /**
     * Gets the state arguments.
     */
    Bundle getStateArguments();

    /**
     * Shows the state with a message.
     */
    void showState(boolean loading, String name);

}
