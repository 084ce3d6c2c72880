package app.ui.helper;

import android.content.Context;

import app.dictcache.DictCache;
import app.network.NetworkUtils;

/**
 * Decides whether a screen may send its request now: only while a network is available.
 */
public class ResultDispatcher {

    public static boolean canRequest(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    /** Whether the patient's bed details come from the server's newer soldevik interface (common config). */
    public static boolean isUseNewSoldevikInterface(Context context) {
        return DictCache.getInstance().isUseNewInterfaceToGetSoldevikStatistics();
    }
}
