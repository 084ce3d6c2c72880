package app.platform;

import android.os.Build;

/**
 * Checks of the running Android version.
 */
public class SdkVersion {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
