/*
 * Provides one shared receiver whose parseBarcode override reads the scan from the Intent's
 * "com.symbol.datawedge.data_string" extra. Everything else is inherited from
 * ScanBroadcastReceiver.
 */
package com.drarodor.framework.common.thirdparty.zebra;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class ZebraBroadcastReceiver extends ScanBroadcastReceiver {

    public static ZebraBroadcastReceiver instance;

    private ZebraBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static ZebraBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new ZebraBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // The full key must match exactly, and a missing extra yields null.
        return intent.getStringExtra("com.symbol.datawedge.data_string");
    }

}
