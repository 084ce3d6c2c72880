/*
 * Hands the base scan receiver the string extra "value" as the barcode; null or empty values are
 * logged there but not forwarded.
 */
package com.drarodor.framework.common.thirdparty.Lonbon;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class LonbonScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static LonbonScanBroadcastReceiver instance;

    private LonbonScanBroadcastReceiver() {
    }

    /**
     * Creates the instance on first use and reuses it afterwards.
     */
    public static LonbonScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new LonbonScanBroadcastReceiver();
        }
        return instance;
    }
    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("value");
    }
}
