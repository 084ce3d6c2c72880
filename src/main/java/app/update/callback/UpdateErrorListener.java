/*
 * Callback that is handed the exception raised during an app update.
 */
package app.update.callback;

public interface UpdateErrorListener {

    void onError(Exception updateError);
}
