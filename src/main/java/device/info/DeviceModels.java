/*
 * Detects device models whose Build.MODEL starts with BN-HH- or KP. An empty or missing model
 * never matches.
 */
package device.info;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public class DeviceModels {

    public static final IntentFilter systemBarFilter = new IntentFilter("SYSTEM_BAR_READ");


    public static boolean isSpecialDevice() {
        String model = Build.MODEL;
        return !TextUtils.isEmpty(model) && (model.startsWith("BN-HH-") || model.startsWith("KP"));
    }
}
