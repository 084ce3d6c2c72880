/*
 * Reads the scanned code from the string extra "scanner_value"; the inherited onReceive logs it
 * and passes non-empty codes to the scan manager.
 */
package com.drarodor.framework.common.thirdparty.Neusoft;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName CamusScanBroadcastReceiver
 * @Description 东软Camus
 */
public class CamusScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static CamusScanBroadcastReceiver instance;

    private CamusScanBroadcastReceiver() {
    }

    /**
     * Builds the single receiver lazily; repeat calls return the same object.
     */
    public static CamusScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new CamusScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("scanner_value");
    }
}
