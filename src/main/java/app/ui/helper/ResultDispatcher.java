package app.ui.helper;

import android.content.Context;

import app.network.NetworkUtils;

/**
 * Decides whether a screen may send its request now: only while a network is available.
 */
public class ResultDispatcher {

    public static boolean canRequest(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }
}
