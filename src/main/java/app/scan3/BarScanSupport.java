/*
 * Provides the barscan broadcast IntentFilter and detects devices whose Build.MODEL starts with
 * M-5.
 */
package app.scan3;

import android.content.IntentFilter;
import android.os.Build;

public class BarScanSupport {
    public static final IntentFilter barScanFilter = new IntentFilter("com.ge.action.barscan");

    public static boolean isM5Model() {
        return Build.MODEL.startsWith("M-5");
    }
}
