/*
 * Holds the intent filter for the scanner's decode-complete broadcast and a check on the device
 * brand. The brand is compared to IOT_Tablet ignoring case, and an empty brand counts as no match.
 */
package app.scanner2;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public class ScannerHelper {

    public static final IntentFilter SCANNER_INTENT_FILTER = new IntentFilter("com.se4500.onDecodeComplete");

    /**
     * 是否为 IOT_Tablet 品牌设备
     */
    public static boolean isIotTablet( ) {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand) || !"IOT_Tablet".equalsIgnoreCase(brand)) {
            return false;
        }
        return true;
    }
}
