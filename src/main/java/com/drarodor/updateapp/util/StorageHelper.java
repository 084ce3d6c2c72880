/*
 * Chooses folders for downloaded update files. Constructing an instance fills the static fields
 * with the external or internal files and cache directories and creates a downApp subfolder under
 * each. Because of this, the static getDownloadDir only has paths after a constructor has run.
 * getDownloadPath picks a folder by API level; when nothing else is available, it scans mount
 * points for a writable one and appends ysz_download.
 */
package com.drarodor.updateapp.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

public class StorageHelper {

    public static String separator = "/";

    /** Sub-folder of {@link #getBasePath()} that update targets are kept under. */
    public static final String SUB_DIR = separator;

    public static File filesDir;//external or internal
    public static File cacheDir;//external or internal

    private static File filesAppDir;
    private static File cacheAppDir;

    private static String filesAppPath;//filesDir 下的 downApp 目录
    private static String cacheAppPath;//cacheDir 下的 downApp 目录


    public StorageHelper(Context context) {
        // External directories are used whenever external storage reports mounted; otherwise the
        // app's internal cache and files directories are used.
        cacheDir = !isExternalStorageMounted() ? context.getCacheDir() : context.getExternalCacheDir();

        filesDir = !isExternalStorageMounted() ? context.getFilesDir() : context.getExternalFilesDir("");

        // Directories are created with a single mkdir, not mkdirs, so a missing parent leaves the
        // folder absent and the downApp path below unset.
        if (filesDir != null && !filesDir.exists()) {
            filesDir.mkdir();
        }

        if (filesDir != null && filesDir.exists()) {
            filesAppPath = filesDir.getAbsolutePath() + separator + "downApp";
            filesAppDir = new File(filesAppPath);
            if (!filesAppDir.exists()) {
                filesAppDir.mkdir();
            }
        }

        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdir();
        }

        if (cacheDir != null && cacheDir.exists()) {
            cacheAppPath = cacheDir.getAbsolutePath() + separator + "downApp";
            cacheAppDir = new File(cacheAppPath);
            if (!cacheAppDir.exists()) {
                cacheAppDir.mkdir();
            }
        }
    }

    public static String getDownloadDir() {
        if (!TextUtils.isEmpty(filesAppPath)) {
            return cacheAppPath;
        } else if (!TextUtils.isEmpty(cacheAppPath)) {
            return filesAppPath;
        } else {
            return "";
        }
    }

    /**
     * The list always starts with /mnt/sdcard, then adds mount paths from /system/etc/vold.fstab
     * when that file exists. Any read or parse error is printed, and the list gathered so far is
     * returned.
     */
    private static List<String> getStorageMounts() {
        List<String> mounts = new ArrayList<>(10);
        mounts.add("/mnt/sdcard");

        try {
            File voldFile = new File("/system/etc/vold.fstab");
            if (voldFile.exists()) {
                Scanner scanner = new Scanner(voldFile);

                while (scanner.hasNext()) {
                    String line = scanner.nextLine();
                    if (line.startsWith("dev_mount")) {
                        // Takes the third space-separated token of a dev_mount line and cuts it at
                        // the first colon, e.g. a token /mnt/ext:auto becomes /mnt/ext.
                        String path = line.split(" ")[2];
                        if (path.contains(":")) {
                            path = path.substring(0, path.indexOf(":"));
                        }
                        if (!path.equals("/mnt/sdcard")) {
                            mounts.add(path);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mounts;
    }

    public static boolean isExternalStorageMounted() {
        String ext = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(ext)) {
            return true;
        }
        return false;
    }

    public String getDownloadPath() {
        String downLoad;
        // Above KitKat the app-specific downApp folders are tried first; on KitKat and older, a
        // mounted external storage root gets a ysz_download folder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            downLoad = getDownloadDir();
            if (TextUtils.isEmpty(downLoad)) {
                downLoad = findWritableDownloadPath();
            }
        } else {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                downLoad = Environment.getExternalStorageDirectory().getAbsolutePath() + separator + "ysz_download";
            } else {
                downLoad = findWritableDownloadPath();
            }
        }
        return downLoad;
    }

    /** Root folder of the app's downloads. */
    public String getBasePath() {
        return getDownloadPath();
    }

    public String findWritableDownloadPath() {
        Iterator<String> localIterator = getStorageMounts().iterator();
        // 没有可写目录时以空路径拼接
        String path = "";
        while (localIterator.hasNext()) {
            File f = new File(localIterator.next());
            if (f.isDirectory() && f.canWrite()) {
                path = f.getAbsolutePath();
                break;
            }
        }

        return path + separator + "ysz_download";
    }
}
