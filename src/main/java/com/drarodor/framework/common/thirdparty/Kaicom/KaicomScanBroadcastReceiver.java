/*
 * Reads the scanned code from the string extra "data"; logging, the empty check and forwarding
 * come from the base receiver.
 */
package com.drarodor.framework.common.thirdparty.Kaicom;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class KaicomScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static KaicomScanBroadcastReceiver instance;

    private KaicomScanBroadcastReceiver() {
    }

    public static KaicomScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new KaicomScanBroadcastReceiver();
        }
        return instance;
    }

    /**
     * A null result here means no scan is forwarded.
     */
    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("data");
    }
}
