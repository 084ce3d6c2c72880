/*
 * Sends messages to logcat at verbose, debug, info or error level. Short names such as d, e and
 * print delegate to the full methods, so a change to debug or error changes them too.
 */
package app.util2;

import android.util.Log;

/**
 * The app's debug log: every message goes to logcat under one tag, at the level the method names.
 */
public class Logger {

    /**
     * The methods that take no tag use this default tag.
     */
    private static final String TAG = "MobileNurse";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * Only trace logs at verbose level.
     */
    public static void trace(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        error(msg);
    }

    /**
     * print logs at debug level, not at info.
     */
    public static void print(String msg) {
        debug(msg);
    }

    public static void printWithTag(String tag, String msg) {
        debug(tag, msg);
    }
}
