/*
 * Answers two yes/no questions. Whether a package is installed comes from the package manager's
 * lookup, and whether a service is running comes from the activity manager's list of running
 * services.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Questions about installed packages and running services.
 */
public class PackageUtil {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // The lookup throws NameNotFoundException for an unknown package, and that exception
            // is the false case.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether a service of this app, by class name, is running. */
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // The match is exact on the full class name, so a simple name such as "MyService"
            // finds nothing.
            if (info.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }
}
