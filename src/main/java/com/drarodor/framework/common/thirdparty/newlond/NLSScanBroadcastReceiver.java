/*
 * Provides one shared receiver whose parseBarcode override reads the scanned code from the
 * Intent's "SCAN_BARCODE1" string extra. Delivery and the rest of the handling belong to
 * ScanBroadcastReceiver.
 */
package com.drarodor.framework.common.thirdparty.newlond;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * 新大陆
 */
public class NLSScanBroadcastReceiver extends ScanBroadcastReceiver {

    public static NLSScanBroadcastReceiver instance;

    private NLSScanBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static NLSScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new NLSScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // The key is case-sensitive, and an absent extra gives null.
        return intent.getStringExtra("SCAN_BARCODE1");
    }

}
