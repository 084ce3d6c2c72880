/*
 * Supplies the base receiver with the string extra "data" as the scanned code; onReceive drops it
 * when it is missing or empty.
 */
package com.drarodor.framework.common.thirdparty.SUNMI;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName SunmiScanBroadcastReceiver
 * @Description 商米
 */
public class SunmiScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static SunmiScanBroadcastReceiver instance;

    private SunmiScanBroadcastReceiver() {
    }

    /**
     * Lazily creates the shared receiver; each later call gets the same instance.
     */
    public static SunmiScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new SunmiScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("data");
    }
}
