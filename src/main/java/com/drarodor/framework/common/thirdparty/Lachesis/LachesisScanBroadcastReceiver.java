/*
 * Extracts the code from the string extra "lachesis_barcode_value_notice_broadcast_data_string"
 * for the base receiver, which forwards it only when non-empty.
 */
package com.drarodor.framework.common.thirdparty.Lachesis;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class LachesisScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static LachesisScanBroadcastReceiver instance;

    private LachesisScanBroadcastReceiver() {
    }

    /**
     * Lazily builds one shared receiver and returns it to every caller.
     */
    public static LachesisScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new LachesisScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("lachesis_barcode_value_notice_broadcast_data_string");
    }
}
