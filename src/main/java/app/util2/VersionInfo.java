/*
 * Reads the installed app's version name and code from PackageManager and the OS release from
 * Build, returning strings and logging failures instead of throwing.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * App 版本信息
 */
public class VersionInfo {
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // A null or empty name returns an empty string at once. A failed lookup leaves the
            // empty default, which is still logged at error level and returned.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        Log.e("VersionInfo", "versionName=" + versionName);
        return versionName;
    }

    public static String getOsVersion() {
        // 0 is returned only if reading the release throws.
        String osVersion = "0";
        try {
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        return osVersion;
    }

    public static String getVersionCode(Context context) {
        String versionName = "";
        try {
            // The integer code is turned into text, so after a successful lookup it is never
            // empty. A failed lookup returns the empty default.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "";
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        Log.e("VersionInfo", "versionName=" + versionName);
        return versionName;
    }
}
