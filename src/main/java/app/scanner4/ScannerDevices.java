/*
 * Tells whether the device is a scanner terminal from the build's manufacturer and model, and
 * names the broadcast its scan results arrive on.
 */
package app.scanner4;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

/**
 * 新大陆(Newland)扫描设备辨别
 */
public class ScannerDevices {

    /** The scan result broadcast; NLSScanBroadcastReceiver reads its "SCAN_BARCODE1" extra. */
    public static final IntentFilter scannerResultFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");

    public static boolean isScannerDevice() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Both tests ignore case, so a model beginning with "nls" also matches.
        return (!TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains("NEWLAND"))
                || (!TextUtils.isEmpty(model) && model.toUpperCase().startsWith("NLS"));
    }
}
