package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/** Stand-in for Baidu Mobile Statistics (com.baidu.mobstat, not served): nothing is collected or sent; with debug on, calls are logged. */
public final class StatService {

    private static boolean debug;

    private StatService() {
    }

    public static void start(Context context) {
        log("start");
    }

    public static void setDebugOn(boolean on) {
        debug = on;
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
        log("channel " + channel);
    }

    private static void log(String message) {
        if (debug) {
            Log.d("StatService", message);
        }
    }
}
