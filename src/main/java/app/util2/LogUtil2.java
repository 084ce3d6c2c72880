/*
 * Writes messages to logcat at debug, info, warning or error level. The one-argument methods use
 * the fixed app tag and the two-argument ones use the caller's tag, and several names map to the
 * same level.
 */
package app.util2;

import android.util.Log;

/**
 * The app's logcat log, as CrashHandler3 and ResendCountdownController use it.
 */
public class LogUtil2 {

    /**
     * Every untagged message is filed under this tag, so one logcat filter shows them all.
     */
    private static final String TAG = "MobileNurse";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null", so a null is logged rather
        // than passed on to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * These log at the same levels as the one-argument methods, but under the given tag.
     */
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void infoWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void tagInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
