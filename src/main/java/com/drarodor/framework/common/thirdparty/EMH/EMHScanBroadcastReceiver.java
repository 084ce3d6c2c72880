/*
 * Reads the barcode from the string extra "value" so the inherited onReceive can log it and pass
 * non-empty codes on to scanning.
 */
package com.drarodor.framework.common.thirdparty.EMH;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName EMHScanBroadcastReceiver
 * @Description EMH
 */
public class EMHScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static EMHScanBroadcastReceiver instance;

    private EMHScanBroadcastReceiver() {
    }

    public static EMHScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new EMHScanBroadcastReceiver();
        }
        return instance;
    }

    /**
     * An absent extra returns null, which the base class ignores.
     */
    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("value");
    }
}
