/*
 * Installs an APK file through the system package installer, first sending the user to the
 * unknown-sources settings screen when the app lacks install permission on Android 8.0 through 10.
 * installOrRequestPermission is the entry point. When permission is missing, it parks the file in
 * SyncState's backup dir and opens the settings screen. Otherwise installApk builds a VIEW intent
 * for the file. Once that intent starts, the parked file is cleared. The singleton reads its
 * context from AppContextHolder on first use, so an AppContextHolder must already be constructed
 * and attached, or getInstance throws.
 */
package app.nurse.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.drarodor.arms.integration.AppManager;

import java.io.File;

import app.dictcache.SyncState;

public class ApkInstaller{
    private static ApkInstaller instance;
    private Context context;

    private ApkInstaller() {
        context = AppContextHolder.getInstance().getContext();
    }


    /**
     * Created lazily on the first call; the context captured then is kept for the life of the
     * process.
     */
    public static ApkInstaller getInstance() {
        if (instance == null) {
            instance = new ApkInstaller();
        }
        return instance;
    }


    private void startUnknownSourcesSettings() {
        // The package: URI opens the settings entry for this app rather than the general list.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        Activity activity = AppManager.getAppManager().getTopActivity();
        // Started from the current top activity with request code 20171, so the result comes back
        // to that activity's onActivityResult.
        activity.startActivityForResult(intent, 20171);
    }

    public void installApk(File file) {
        // A null or missing file returns silently: no intent is sent and SyncState is left
        // unchanged.
        if (file == null || !file.exists()) {
            return;
        }
        Intent installIntent = new Intent();
        installIntent.setAction(Intent.ACTION_VIEW);
        //表示该intent可以跨应用访问uri，可以从另一个app中将数据加载到这个app中
        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //如果是7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            installIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }
        // The installer is launched only if some activity resolves the intent; if none does,
        // nothing happens and any parked file stays in SyncState.
        if (context.getPackageManager().queryIntentActivities(installIntent, 0).size() > 0) {
            context.startActivity(installIntent);
            SyncState.getInstance().setBackupDir(null);
        }
    }

    /**
     * 请求安装
     */
    public void installOrRequestPermission(File file) {
        // canRequestPackageInstalls is checked only for API 26 to 29; below 26 and from 30 up the
        // install intent is sent directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                startUnknownSourcesSettings();
                SyncState.getInstance().setBackupDir(file);
                return;
            }
        }
        installApk(file);

    }
}
