/*
 * Chooses the app's cache and files directories once, when the class loads: the external
 * app-specific directories if external storage is mounted, the internal ones otherwise, then
 * creates them if absent. It also reads a text asset into one string and deletes files and
 * directory trees. Static fields and the static block run in textual order and call
 * BaseApplication.getAppContext(), so that context must exist before the class is first used.
 */
package app.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import app.util2.Logger;

import com.drarodor.framework.common.base.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 操作文件辅助类。
 */
public class FileUtils {
    /**
     * 路径分隔符：‘/’
     */
    public static String separator = "/";
    /**
     * 缓存文件路径
     */
    public static File cacheDir = (!isExternalStorageMounted() ? BaseApplication.getAppContext().getCacheDir() : BaseApplication
            .getAppContext().getExternalCacheDir());
    /**
     * 文件存储路径
     */
    public static File filesDir = (!isExternalStorageMounted() ? BaseApplication.getAppContext().getFilesDir() : BaseApplication
            .getAppContext().getExternalFilesDir(""));

    /**
     * Evaluated once at class load, so later changes in storage state are not reflected here.
     */
    public static File externalStorageDir = Environment.getExternalStorageDirectory();

    static {
        // The null checks cover getExternalFilesDir and getExternalCacheDir returning null; mkdir
        // creates only the last path segment.
        if (filesDir != null && !filesDir.exists()) {
            filesDir.mkdir();
        }
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdir();
        }
    }

    /**
     * 判断外部存储是否可用？
     *
     * @return
     */
    public static boolean isExternalStorageMounted() {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (!mounted) {
            Logger.d("ExternalStorage not mounted");
        }
        return mounted;
    }

    /**
     * readLine strips line terminators, so lines are joined with no separator: "a\nb" becomes
     * "ab". On IOException the text read so far is returned, which may be "", but never null.
     */
    public static String readAssetAsString(String file){
        Context context = BaseApplication.getAppContext();
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open(file);
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            String line;
            while((line = bufferedReader.readLine()) != null){
                builder.append(line);
            }
            bufferedReader.close();
            Log.i("ScanResultConfigParser", "getJson from :" + file + " success");
        } catch (IOException e) {
            if(bufferedReader != null){
                try {
                    bufferedReader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 清空目录
     *
     * @param directory    目录名称
     * @param isContainSelf 是否删除本文件夹
     */
    public static void deleteDirectory(File directory, boolean isContainSelf) {
        if (!directory.exists() || !directory.isDirectory()) {
            return;
        }

        // Subdirectories are deleted with isContainSelf true, so their contents go first. For
        // example, a dir holding a.txt and sub/b.txt, called with false, loses a.txt, b.txt and
        // sub but keeps dir.
        for (File file : directory.listFiles()) {
            if (file.isFile()) {
                deleteFile(file);
            } else if (file.isDirectory()) {
                deleteDirectory(file, true);
            }
        }
        if (isContainSelf) {
            // File.delete only removes an empty directory and its result is ignored, so a failed
            // child deletion silently leaves this directory in place.
            directory.delete();
        }
    }

    /**
     * 删除文件
     *
     * @param file 文件名称
     * @return 是否删除成功
     */
    public static boolean deleteFile(File file) {
        // Returns false without deleting anything for a missing path or a directory.
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }
}
