/*
 * Gives the base scan receiver its barcode by reading the string extra "data"; the inherited
 * onReceive logs the value and drops it when null or empty.
 */
package com.drarodor.framework.common.thirdparty.DongJiStar;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName DongJiStarScanBroadcastReceiver
 * @Description 东集
 */
public class DongJiStarScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static DongJiStarScanBroadcastReceiver instance;

    private DongJiStarScanBroadcastReceiver() {
    }

    /**
     * Builds one instance lazily and returns it on every later call.
     */
    public static DongJiStarScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new DongJiStarScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("data");
    }
}
