package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

/** Stand-in for the OPPO/Heytap push SDK (com.heytap.msp, not served): no push server is reached; init only records the debug flag. */
public final class HeytapPushManager {

    private static boolean debug;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
        debug = needLog;
        if (debug) {
            Log.d("HeytapPush", "init: no push server here");
        }
    }
}
