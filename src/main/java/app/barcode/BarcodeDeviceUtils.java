/*
 * Detects whether the app runs on one of a fixed set of handheld scanner models by matching
 * Build.MODEL exactly, and exposes the intent filter for the scan broadcast those devices send.
 */
package app.barcode;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BarcodeDeviceUtils {

    public final static IntentFilter barcodeFilter = new IntentFilter("com.barcode.sendBroadcast");


    /**
     * Names are matched exactly and case-sensitively, so any model not listed makes
     * isBarcodeDevice return false.
     */
    private static List<String> deviceModels = new ArrayList<>();

    static {
        deviceModels.add("Android Handheld Terminal");
        deviceModels.add("C80HC");
        deviceModels.add("C6HC");
    }


    public static boolean isBarcodeDevice() {
        String deviceModel = Build.MODEL;
        if (!TextUtils.isEmpty(deviceModel)
                && deviceModels.contains(deviceModel))
            return true;
        return false;
    }
}
