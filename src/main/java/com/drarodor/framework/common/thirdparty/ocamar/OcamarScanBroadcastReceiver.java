/*
 * Provides one shared receiver whose parseBarcode override reads the scan from the Intent's
 * "BAR_VALUE" string extra. All other behavior is inherited from ScanBroadcastReceiver.
 */
package com.drarodor.framework.common.thirdparty.ocamar;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class OcamarScanBroadcastReceiver extends ScanBroadcastReceiver {

    public static OcamarScanBroadcastReceiver instance;

    private OcamarScanBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static OcamarScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new OcamarScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // Returns null if the Intent carries no "BAR_VALUE" extra.
        return intent.getStringExtra("BAR_VALUE");
    }


}
