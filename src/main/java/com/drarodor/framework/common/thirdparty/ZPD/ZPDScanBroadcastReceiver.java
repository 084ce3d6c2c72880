/*
 * Provides one shared receiver whose parseBarcode override takes the scanned text from the
 * Intent's "data" string extra. Everything else comes from ScanBroadcastReceiver.
 */
package com.drarodor.framework.common.thirdparty.ZPD;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class ZPDScanBroadcastReceiver extends ScanBroadcastReceiver {

    public static ZPDScanBroadcastReceiver instance;

    private ZPDScanBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static ZPDScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new ZPDScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // If the Intent has no "data" extra, this yields null.
        return intent.getStringExtra("data");
    }


}
