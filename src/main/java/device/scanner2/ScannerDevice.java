/*
 * Holds the broadcast filter for scan-result intents and reports whether the running device model
 * is one of the two listed models.
 */
package device.scanner2;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码广播过滤器及支持的机型判断
 */
public class ScannerDevice {

    public static final IntentFilter scanIntentFilter;

    static {
        scanIntentFilter = new IntentFilter("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
    }

    private static List<String> supportedModels = new ArrayList<>();

    static {
        supportedModels.add("L2s");
        supportedModels.add("L2s_PRO");
    }

    public static boolean isSupportedModel() {
        String model = Build.MODEL;
        // Matching is exact and case-sensitive against Build.MODEL.
        return !TextUtils.isEmpty(model) && supportedModels.contains(model);
    }

}
