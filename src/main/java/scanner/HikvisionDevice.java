/*
 * Detects scanner handsets by a device model starting with DS-MDT, and supplies a filter for the
 * android.intent.ACTION_SCAN_OUTPUT broadcast.
 */
package scanner;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public class HikvisionDevice {
    public static final IntentFilter SCAN_OUTPUT_FILTER =
            new IntentFilter("android.intent.ACTION_SCAN_OUTPUT");

    public static boolean isScannerDevice() {
        String model = android.os.Build.MODEL;
        return !TextUtils.isEmpty(model) && model.startsWith("DS-MDT");
    }

}
