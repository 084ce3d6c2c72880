/*
 * Holds two shared static IntentFilters, each matching one scanner-service broadcast action, for
 * registering scan receivers.
 */
package app.scanner3;

import android.content.IntentFilter;

/**
 * 扫码广播所用IntentFilter
 */
public class ScanBroadcastFilters {

    /**
     * Each filter object is shared by every user, so adding actions to one affects all of them.
     */
    public static final IntentFilter hrBroadcastFilter = new IntentFilter("com.android.server.scannerservice.hrbroadcast");
    public static final IntentFilter broadcastFilter = new IntentFilter("com.android.server.scannerservice.broadcast");
    
}
