/*
 * Tells whether the app runs on a Blovedream scanning device, judged by the build's manufacturer
 * or brand, and holds the broadcast filter for that device's scan results.
 */
package blovedream;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

/**
 * Blovedream扫描设备辨别
 */
public class BlovedreamDevice {

    /** The action DeviceScanManager sets on the device's ScanManager before registering. */
    public static final IntentFilter filter = new IntentFilter("scan.rcv.message");

    public static boolean isBlovedreamDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // The match ignores case and accepts the word anywhere in either value; an empty or null
        // value is skipped.
        return (!TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains("BLOVEDREAM"))
                || (!TextUtils.isEmpty(brand) && brand.toUpperCase().contains("BLOVEDREAM"));
    }
}
