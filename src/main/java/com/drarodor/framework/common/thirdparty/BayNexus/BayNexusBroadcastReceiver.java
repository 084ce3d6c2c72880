/*
 * Turns a scanner broadcast into a barcode string by reading the string extra "BAR_VALUE"; the
 * base class's onReceive calls parseBarcode and forwards only non-empty results.
 */
package com.drarodor.framework.common.thirdparty.BayNexus;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class BayNexusBroadcastReceiver extends ScanBroadcastReceiver {
    public static BayNexusBroadcastReceiver instance;

    private BayNexusBroadcastReceiver() {
    }

    /**
     * Creates the single instance on first call and returns that same object afterwards, so every
     * caller gets one receiver.
     */
    public static BayNexusBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new BayNexusBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("BAR_VALUE");
    }
}
