/*
 * Maps a scanner broadcast to its code through the lowercase string extra "barcode"; the base
 * receiver handles logging, the empty check and forwarding.
 */
package com.drarodor.framework.common.thirdparty.Hikvision;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName HikvisionScanBroadcastReceiver
 * @Description 海康
 */
public class HikvisionScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static HikvisionScanBroadcastReceiver instance;

    private HikvisionScanBroadcastReceiver() {
    }

    public static HikvisionScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new HikvisionScanBroadcastReceiver();
        }
        return instance;
    }

    /**
     * Extra keys are case-sensitive, so "barcode" here is a different key from the "BARCODE" read
     * by the CILICO receiver.
     */
    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("barcode");
    }
}
