/*
 * Detects scanner hardware by device model and provides the intent filter for scan-result
 * broadcasts.
 */
package device.scanner;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描器设备
 * <p>
 * 扫描结果以 Action 为 com.scanner.result 的广播发送
 */
public class ScannerDevice {

    private static List<String> scannerModels = new ArrayList<>();

    static {
        scannerModels.add("K65S");
    }

    public static final IntentFilter scanResultFilter = new IntentFilter("com.scanner.result");

    public static boolean isScannerDevice() {
        String model = Build.MODEL;
        // Exact, case-sensitive match against the list; an empty or null model yields false.
        return !TextUtils.isEmpty(model) && scannerModels.contains(model);
    }
}
