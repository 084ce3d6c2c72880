/*
 * Provides a shared IntentFilter for the "com.android.action.BARCODE" broadcast, and reports
 * whether Build.MODEL contains "ZPD". A null or empty model counts as no.
 */
package barcode;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public class BarcodeDevice {
    public static final IntentFilter barcodeFilter = new IntentFilter("com.android.action.BARCODE");

    public static boolean isZpdDevice() {
        String deviceModel = Build.MODEL;
        return !TextUtils.isEmpty(deviceModel) && deviceModel.contains("ZPD");
    }
}
