/*
 * Provides one shared receiver whose parseBarcode override reads the scan from the Intent's
 * "barcode_string" string extra. The rest of the handling comes from ScanBroadcastReceiver.
 */
package com.drarodor.framework.common.thirdparty.urovo;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class UrovoScanBroadcastReceiver extends ScanBroadcastReceiver {

    public static UrovoScanBroadcastReceiver instance;

    private UrovoScanBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static UrovoScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new UrovoScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // When the "barcode_string" extra is missing, this returns null.
        return intent.getStringExtra("barcode_string");
    }


}
