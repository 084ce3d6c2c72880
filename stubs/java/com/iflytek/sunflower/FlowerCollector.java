package com.iflytek.sunflower;

import android.content.Context;
import android.util.Log;

/** Stand-in for iFlytek's usage statistics (com.iflytek.sunflower, not served): events are only logged, nothing is sent. */
public final class FlowerCollector {

    private FlowerCollector() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("FlowerCollector", eventId);
    }
}
