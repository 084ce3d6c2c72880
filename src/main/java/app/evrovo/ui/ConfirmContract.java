/*
 * Declares five parameterless callbacks, named retry, select, reset, back and confirm.
 */
package app.evrovo.ui;

public interface ConfirmContract {

    void onRetry();

    void onSelect();

    void onReset();

    void onBack();

    void confirm();

}
