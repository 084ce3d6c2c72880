/*
 * Shares a filter for barcode-data broadcasts and detects one scanner model from the device model
 * string.
 */
package app.device.scanner;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

/**
 * 扫描仪设备型号辨别
 */
public class ScannerDevice {

    /**
     * Built once in the static block and shared by every caller.
     */
    public static final IntentFilter barcodeFilter;

    static {
        barcodeFilter = new IntentFilter("android.intent.action.BARCODEDATA"
        );
    }

    /**
     * JOYREE型号标识检查
     *
     * @return 结果
     */
    public static boolean isJoyreeDevice() {
        String model = Build.MODEL;
        // A case-insensitive substring test; an empty model returns false.
        return !TextUtils.isEmpty(model) && model.toUpperCase().contains("JOYREE");
    }
}
