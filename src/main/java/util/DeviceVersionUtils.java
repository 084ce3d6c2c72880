package util;

import android.os.Build;

/**
 * Android versions the IM and call SDKs don't run on.
 */
public class DeviceVersionUtils {

    /** Below Android 5.0 (API 21). */
    public static boolean isLowVersion() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
