/*
 * Extracts the scanned text from the string extra "value" for the base receiver, which logs it and
 * forwards only non-empty codes.
 */
package com.drarodor.framework.common.thirdparty.Dascom;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class DascomScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static DascomScanBroadcastReceiver instance;

    private DascomScanBroadcastReceiver() {
    }

    /**
     * Creates the shared instance on first call and reuses it thereafter.
     */
    public static DascomScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new DascomScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("value");
    }
}
