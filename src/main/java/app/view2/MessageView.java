package app.view2;

import android.content.Intent;

/**
 * Message area contract; not tied to BaseMvpView.
 */
public interface MessageView {

    /**
     * Shows the message text.
     */
    void showMessageText(String name);

    /**
     * Sets the message visibility.
     */
    void setMessageVisible(boolean visible);

    /**
     * Sets the message title.
     */
    void setMessageTitle(String message);

    /**
     * Sets the message enabled state.
     */
    void setMessageEnabled(boolean enabled);

    /**
     * Sets the message content.
     */
    void setMessageContent(String label);

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Sets the message hint.
     */
    void setMessageHint(String hint);

    /**
     * Clears the messages.
     */
    void clearMessage();

    /**
     * Sets whether messages are clickable.
     */
    void setMessageClickable(boolean background);

    /**
     * Shows the loading dialog.
     */
    void showMyLoadingDialog();
}
