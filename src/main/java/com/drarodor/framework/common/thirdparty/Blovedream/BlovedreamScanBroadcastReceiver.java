/*
 * Reads the scanned code from the byte-array extra "barocode" and turns it into text for the base
 * receiver, which forwards it only when non-empty.
 */
package com.drarodor.framework.common.thirdparty.Blovedream;

import android.content.Intent;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

public class BlovedreamScanBroadcastReceiver extends ScanBroadcastReceiver {
    public static BlovedreamScanBroadcastReceiver instance;
    private BlovedreamScanBroadcastReceiver() {}

    public static BlovedreamScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new BlovedreamScanBroadcastReceiver();
        }
        return instance;
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // A missing extra yields null, which onReceive treats as no scan; the bytes are decoded
        // with the platform default charset.
        byte[] datas = intent.getByteArrayExtra("barocode");
        if (datas == null) {
            return null;
        }
        return new String(datas);
    }
}
