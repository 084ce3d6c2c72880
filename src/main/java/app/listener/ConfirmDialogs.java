package app.listener;

/**
 * Runs DialogCallback's own handlers for a callback that overrides a form only to keep it: the
 * interface's handlers do nothing, so neither do these.
 */
public final class ConfirmDialogs {

    private ConfirmDialogs() {
    }

    public static void callPositive(DialogCallback callback) {
    }

    public static void callNegative(DialogCallback callback) {
    }

    public static void callPositiveWithArgs(DialogCallback callback, Object... args) {
    }

    public static void callNegativeWithArgs(DialogCallback callback, Object... args) {
    }

    public static void onPositive(DialogCallback callback) {
    }

    public static void onNegative(DialogCallback callback, Object... args) {
    }
}
