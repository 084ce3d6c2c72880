/*
 * A thin layer over android.util.Log. The static log writes at info level under one fixed app tag.
 * forTag and tag both create an instance bound to the caller's tag, for info or debug lines.
 */
package logging;

import android.util.Log;

/**
 * The app's diagnostic log (logcat): {@code ErrorLogger.log(msg)}, or with a tag
 * {@code ErrorLogger.forTag(tag).info(msg)} / {@code ErrorLogger.tag(tag).d(msg)}.
 */
public final class ErrorLogger {
    private static final String TAG = "MobileNurse";

    private final String tag;

    private ErrorLogger(String tag) {
        this.tag = tag;
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null on to
        // Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static ErrorLogger forTag(String tag) {
        return new ErrorLogger(tag);
    }

    public static ErrorLogger tag(String tag) {
        return new ErrorLogger(tag);
    }

    public void info(String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
