/*
 * Catches uncaught exceptions for the whole process, shows a short toast, writes a crash report
 * with the time, app version, Build fields and stack trace under StoragePaths.errorDir, then kills
 * the process. init must run before any crash, because it stores the context used for the toast
 * and device info and keeps the previous default handler. handleException sets the static
 * deviceInfo before saveCrashInfo prints it, so those two calls must stay in that order.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import app.storage.StoragePaths;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler3 implements UncaughtExceptionHandler {
    private static CrashHandler3 instance = new CrashHandler3();
    private Context context;
    /**
     * Used only when handleException declines a throwable, which happens only for null.
     */
    private UncaughtExceptionHandler defaultHandler;
    private static String deviceInfo = "";

    private CrashHandler3() {
    }

    public static CrashHandler3 getInstance() {
        return instance;
    }

    private boolean handleException(Throwable aThrowable) {
        if (aThrowable == null) {
            return false;
        }
        // Toast needs a thread with a Looper, and the crashing thread is busy inside this handler,
        // so a new thread prepares and runs its own loop to display it.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(context, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
        deviceInfo = collectDeviceInfo(context);
        saveCrashInfo(aThrowable);
        return true;
    }

    private String saveCrashInfo(Throwable aThrowable) {
        String state = Environment.getExternalStorageState();
        // 判断SDCard状态
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            LogUtil2.logDebug("sdcard unmounted,skip dump exception");
            return null;
        }
        final SimpleDateFormat sFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The file-name format has no colons, so 09:05:07 becomes 090507, followed directly by
        // crash_error.txt.
        final SimpleDateFormat sFormatterForName = new SimpleDateFormat("yyyy-MM-dd HHmmss", Locale.getDefault());
        String time = sFormatter.format(new Date());
        String name = sFormatterForName.format(new Date());
        String path = StoragePaths.errorDir;
        File dir = new File(path);
        // If the directory cannot be created, opening the file below throws an IOException, which
        // is logged, and null is returned.
        if (!dir.exists()) {
            // 创建目录
            dir.mkdirs();
            LogUtil2.logDebug("dir create success. " + dir.getAbsolutePath());
        }
        File file = new File(dir.getPath() + File.separator + name + "crash_error.txt");
        try {
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            printWriter.println(time);
            printWriter.print(deviceInfo);
            aThrowable.printStackTrace(printWriter);
            printWriter.close();
            Log.i("CrashManager", file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("CrashManager", "an error occured while writing file...", e);
        }
        return null;
    }

    /**
     * The version line reads App Version: 2.1_21 for versionName 2.1 and code 21. Each Build field
     * then adds a NAME: value line, read statically by reflection.
     */
    public String collectDeviceInfo(Context aContext) {
        StringBuilder sBuilder = new StringBuilder();
        try {
            PackageManager pm = aContext.getPackageManager();
            PackageInfo mPackageInfo = pm.getPackageInfo(aContext.getPackageName(), PackageManager.GET_ACTIVITIES);

            if (mPackageInfo != null) {
                String versionName = mPackageInfo.versionName == null ? "null" : mPackageInfo.versionName;
                String versionCode = mPackageInfo.versionCode + "";
                sBuilder.append("App Version: ").append(versionName).append("_").append(versionCode).append("\n");

            }
        } catch (NameNotFoundException e) {
            Log.e("CrashManager", "an error occured when collect package info", e);
        }
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                sBuilder.append(field.getName() + ": " + field.get(null).toString());
                sBuilder.append("\n");
                Log.d("CrashManager", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e("CrashManager", "an error occured when collect crash info", e);
            }
        }
        return sBuilder.toString();
    }

    /**
     * 初始化bugly
     *
     * @param context 上下文
     */
    public void initBugly(Context context) {
        CrashReport.initCrashReport(context, "", true);
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // Also reached when a null throwable finds no previous handler. The one-second pause
            // lets the toast show before killProcess, and System.exit(1) follows as a second exit
            // call.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e("CrashManager", "sleep", e);
            }
            Process.killProcess(Process.myPid());
            Log.i("CrashManager", "System.exit(1), before.");
            System.exit(1);
            Log.i("CrashManager", "System.exit(1), after.");
        }
    }
}
