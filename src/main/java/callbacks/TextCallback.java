/*
 * Callback with two outcomes: onText passes a string, and onCancel passes nothing.
 */
package callbacks;

public interface TextCallback {
    void onText(String text);
    void onCancel();
}
