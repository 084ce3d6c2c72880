package app.view2;

import android.os.Bundle;

/**
 * State switching contract independent of BaseMvpView.
 */
public interface StateView {

    /**
     * Shows the default normal state.
     */
    void showDefault();

    /**
     * Shows the retry state.
     */
    void showRetry();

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
