/*
 * Process-wide holder for one UpdateErrorListener. The first non-null listener set wins, later
 * calls are ignored, and getListener returns null until a listener is set.
 */
package app.update.callback;

public class UpdateListenerHolder {

    private static UpdateErrorListener listener;

    public static UpdateErrorListener getListener() {
        return listener;
    }

    public static void setListener(UpdateErrorListener setListener) {
        if (listener == null) {
            synchronized (UpdateListenerHolder.class) {
                if (listener == null) {
                    listener = setListener;
                }
            }
        }
    }

}
