/*
 * Takes the barcode from the string extra "se4500" and leaves logging and forwarding of non-empty
 * codes to the base receiver.
 */
package com.drarodor.framework.common.thirdparty.SPEEDATA;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class SpeedataScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static SpeedataScanBroadcastReceiver instance;

    private SpeedataScanBroadcastReceiver() {
    }

    /**
     * Creates one instance on first call and returns it thereafter.
     */
    public static SpeedataScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new SpeedataScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("se4500");
    }
}
