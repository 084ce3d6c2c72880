/*
 * Locates and deletes WebView cache files. Each path is a fixed-name subdirectory of the app cache
 * directory, and clearCache deletes whichever one AppContextHolder.useX5Core selects at call time.
 */
package webcache;

import android.content.Context;

import app.nurse.core.AppContextHolder;
import app.ui.helper.FileUtils;

import java.io.File;

/**
 * 离线缓存目录处理类
 */
public class WebCacheDirectory {

    private Context context;

    public WebCacheDirectory(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean clearCache() {
        try {
            // Any exception from the delete is printed and reported as false instead of thrown.
            return FileUtils.deleteFile(getActiveCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 按当前使用的 WebView 内核选择缓存目录
    public File getActiveCacheDir() {
        if (AppContextHolder.useX5Core) {
            return getX5CacheDir();
        } else {
            return getNativeCacheDir();
        }
    }

    public File getNativeCacheDir() {
        // Building the File creates nothing on disk; the directory exists only if something else
        // made it.
        return new File(context.getCacheDir(), "webview");
    }

    public File getX5CacheDir() {
        return new File(context.getCacheDir(), "com.tencent.smtt.webview");
    }

}
