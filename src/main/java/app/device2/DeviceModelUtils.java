/*
 * Reports whether Build.MODEL is exactly "SOCM", giving false for a null or empty model, and holds
 * a shared IntentFilter for the "SYSTEM_BAR_READ" action.
 */
package app.device2;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

/**
 * 设备型号检测工具。
 */
public class DeviceModelUtils {

    /**
     * 判断设备型号是否为 SOCM。
     */
    public static boolean isSocmDevice() {
        String model = Build.MODEL;
        return !TextUtils.isEmpty(model) && model.equals("SOCM");
    }

    public static final IntentFilter systemBarFilter = new IntentFilter("SYSTEM_BAR_READ");
}
