package updateutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.vector.update_app.UpdateAppBean;

import java.io.File;

/**
 * Stand-in for the AppUpdate library's utilities (not served): where an update's APK lies, whether
 * it is there, installing it, and the dialog's round button shape.
 */
public class UpdateAppUtils {

    public static File getApkFile(UpdateAppBean updateApp) {
        return updateApp.getApkFile();
    }

    public static File getDownloadFile(UpdateAppBean updateApp) {
        return getApkFile(updateApp);
    }

    public static boolean isApkExists(UpdateAppBean updateApp) {
        File apk = getApkFile(updateApp);
        return apk.isFile() && apk.length() > 0;
    }

    public static boolean isApkDownloaded(UpdateAppBean updateApp) {
        return isApkExists(updateApp);
    }

    /** True when the APK goes to shared storage outside the app's own folders. */
    public static boolean needStoragePermission(UpdateAppBean updateApp) {
        String target = String.valueOf(updateApp.getTargetPath());
        String shared = Environment.getExternalStorageDirectory().getAbsolutePath();
        return target.startsWith(shared) && !target.contains("/Android/data/");
    }

    public static boolean isWifiAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void installApk(Fragment fragment, File apk) {
        if (fragment.getActivity() != null) {
            installApk(fragment.getActivity(), apk);
        }
    }

    /** Hands the APK to the installer as a content link of the manifest's file provider (a file link is refused from API 24). */
    public static void installApk(Context context, File apk) {
        Uri link = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(link, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }

    /** Remembers a version the user chose to skip. */
    public static void ignoreVersion(Context context, String newVersion) {
        context.getSharedPreferences("update_app", Context.MODE_PRIVATE).edit()
                .putString("ignore_version", newVersion).apply();
    }

    /** A filled rectangle with corners of {@code radiusDp}. */
    public static Drawable createRoundDrawable(int radiusDp, Context context) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        shape.setColor(0xFF000000);
        return shape;
    }
}
