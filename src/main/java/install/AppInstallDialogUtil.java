package install;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Map;

/**
 * Opens another app on the device (e.g. a monitor viewer) with the given extras, or tells the user
 * to install it when neither of its package names is installed.
 */
public class AppInstallDialogUtil {

    /**
     * @param packageName    the app's package
     * @param altPackageName another package the same app ships under
     * @param action         the app's action to start; empty: its launcher screen
     */
    public static void openAppOrPromptInstall(String packageName, String altPackageName, Activity activity,
                                              String notInstalledMessage, Map<String, String> extras, String action) {
        if (activity == null) return;
        String installed = isInstalled(activity, packageName) ? packageName
                : isInstalled(activity, altPackageName) ? altPackageName : null;
        if (installed == null) {
            new AlertDialog.Builder(activity)
                    .setMessage(notInstalledMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        Intent intent = action == null || action.isEmpty()
                ? activity.getPackageManager().getLaunchIntentForPackage(installed)
                : new Intent(action).setPackage(installed);
        if (intent == null) return;
        if (extras != null) {
            for (Map.Entry<String, String> extra : extras.entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
        }
        activity.startActivity(intent);
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        if (packageName == null || packageName.isEmpty()) return false;
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
