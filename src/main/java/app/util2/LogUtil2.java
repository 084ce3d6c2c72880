package app.util2;

import android.util.Log;

/**
 * The app's logcat log, as CrashHandler3 and ResendCountdownController use it.
 */
public class LogUtil2 {

    private static final String TAG = "MobileNurse";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
