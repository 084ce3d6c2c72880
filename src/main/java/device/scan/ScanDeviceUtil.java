/*
 * Holds the intent filter for the scanner's broadcast action, and checks Build.BRAND against one
 * brand name, ignoring case.
 */
package device.scan;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public class ScanDeviceUtil {


    public static final IntentFilter scanIntentFilter = new IntentFilter("com.android.receive_scan_action");


    /**
     * 是否是kaicom品牌的设备
     * Build.BRAND.
     * @return
     */
    public static boolean isKaicomDevice() {
        String BRAND = Build.BRAND;
        // A null or empty brand returns false.
        if (TextUtils.isEmpty(BRAND)) {
            return false;
        }

        if ("kaicom".equalsIgnoreCase(BRAND)) {
            return true;
        }

        return false;
    }


}
