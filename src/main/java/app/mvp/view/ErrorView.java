package app.mvp.view;

/**
 * View driven by the resend countdown: it shows the countdown text on its get-code button and
 * closes when the countdown ends.
 */
public interface ErrorView {
    void setCodeButtonText(String string);

    void closeDialog();
}
