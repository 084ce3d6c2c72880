/*
 * Returns the string extra "barcode_result" as the scanned code, letting the base receiver log it
 * and forward non-empty values.
 */
package com.drarodor.framework.common.thirdparty.Joyree;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class JoyreeScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static JoyreeScanBroadcastReceiver instance;

    private JoyreeScanBroadcastReceiver() {
    }

    /**
     * Creates the receiver once, then keeps returning that instance.
     */
    public static JoyreeScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new JoyreeScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("barcode_result");
    }
}
