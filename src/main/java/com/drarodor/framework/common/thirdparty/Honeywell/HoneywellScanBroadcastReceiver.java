/*
 * Pulls the barcode out of the string extra "data" for the base receiver; an absent extra gives
 * null, which onReceive logs and then skips.
 */
package com.drarodor.framework.common.thirdparty.Honeywell;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName HoneywellScanBroadcastReceiver
 * @Description 霍尼韦尔
 */
public class HoneywellScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static HoneywellScanBroadcastReceiver instance;

    private HoneywellScanBroadcastReceiver() {
    }

    /**
     * The first call creates the instance; every later call returns it unchanged.
     */
    public static HoneywellScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new HoneywellScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("data");
    }
}
