/*
 * Supplies the base scan receiver with the string extra "BARCODE"; a missing extra returns null,
 * and onReceive then skips the scan.
 */
package com.drarodor.framework.common.thirdparty.CILICO;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName CilicoScanBroadcastReceiver
 * @Description CILICO
 */
public class CilicoScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static CilicoScanBroadcastReceiver instance;

    private CilicoScanBroadcastReceiver() {
    }

    /**
     * Lazily creates one shared instance; later calls return that same object.
     */
    public static CilicoScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new CilicoScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("BARCODE");
    }
}
