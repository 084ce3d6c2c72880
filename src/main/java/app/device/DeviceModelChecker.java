/*
 * Decides whether this device is a supported model by exact, case-sensitive lookup of Build.MODEL
 * in a static list filled once at class load, and shares an IntentFilter for the scan-result
 * broadcast action.
 */
package app.device;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceModelChecker {

    private static List<String> supportedModels = new ArrayList<String>();

    public static final IntentFilter scanResultFilter = new IntentFilter("android.intent.action.SCANRESULT");

    static {
        supportedModels.add("DASCOM_T1");
        supportedModels.add("GDT-3810");
        supportedModels.add("D-6400");
        supportedModels.add("D6430");
        supportedModels.add("XT-6500Pro");
    }

    /**
     * A null or empty model returns false before the list is searched.
     */
    public static boolean isSupportedDevice() {
        // 获取设备型号
        String model = Build.MODEL;

        // 简单的判断一个设备是否为 支持的设备
        if (!TextUtils.isEmpty(model) && supportedModels.contains(model)) {
            return true;
        } else {
            return false;
        }
    }
}
