/*
 * Runs each scanner broadcast through the subclass's parseBarcode, logs the code with the device
 * model, and passes non-empty codes to ScanCodeManager, whose callback result is posted on the
 * default EventBus.
 */
package com.drarodor.framework.common.thirdparty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.scan.ScanCodeManager;

import scan2.ScanResultMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * Base receiver for PDA scanner broadcasts; subclasses extract the scanned code from the vendor-specific intent.
 */
public abstract class ScanBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String barcode = parseBarcode(intent);
        Log.e("PDA扫描枪扫码接收结果", Build.MODEL + " 二维码/条码内容：" + barcode);
        // TextUtils.isEmpty rejects both null and "", so a missing extra is logged but never
        // scanned.
        if (!TextUtils.isEmpty(barcode)) {
            ScanCodeManager.getInstance().scan(barcode, result -> postEvent(result));
        }
    }

    private static void postEvent(ScanResultMsg result) {
        EventBus.getDefault().post(result);
    }

    /**
     * Subclasses choose only which intent extra holds the code; returning null means no scan.
     */
    protected abstract String parseBarcode(Intent intent);
}
