/*
 * Provides one shared receiver whose parseBarcode override reads the scan from the Intent's
 * "scannerdata" string extra. All other receiving work is left to ScanBroadcastReceiver.
 */
package com.drarodor.framework.common.thirdparty.Seuic;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * 巡航
 */
public class CruiseScanBroadcastReceiver extends ScanBroadcastReceiver {


    public static CruiseScanBroadcastReceiver instance;

    private CruiseScanBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static CruiseScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new CruiseScanBroadcastReceiver();
        }
        return instance;
    }


    @Override
    protected String parseBarcode(Intent intent) {
        // getStringExtra returns null when the Intent carries no "scannerdata" extra.
        return intent.getStringExtra("scannerdata");
    }

}
