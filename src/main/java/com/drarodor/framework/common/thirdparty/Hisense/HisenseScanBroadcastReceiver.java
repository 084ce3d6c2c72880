/*
 * Supplies the scanned code from the string extra "msg" to the shared receiver logic, which
 * forwards it only if it is non-empty.
 */
package com.drarodor.framework.common.thirdparty.Hisense;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

/**
 * @ClassName HisenseScanBroadcastReceiver
 * @Description 海信
 */
public class HisenseScanBroadcastReceiver extends ScanBroadcastReceiver {

    public static HisenseScanBroadcastReceiver instance;

    private HisenseScanBroadcastReceiver() {
    }

    /**
     * Lazily creates a single receiver and hands back that same object on each call.
     */
    public static HisenseScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new HisenseScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        return intent.getStringExtra("msg");
    }
}
