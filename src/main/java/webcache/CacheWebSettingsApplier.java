/*
 * Turns on caching and local storage for either a platform WebView or an X5 WebView. Each apply
 * method takes the view's settings and sets the default cache mode. It then enables DOM storage,
 * the database and the application cache. It points the application cache at a directory from the
 * shared WebCacheDirectory and caps it at 50 * 1024 * 1024 = 52,428,800 bytes before logging what
 * was set. Both methods read the context and directory helper made in the constructor and write
 * the appCacheConfigured flag.
 */
package webcache;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 缓存 WebView 设置应用器
 * 
 * 缓存策略：
 * - 使用默认缓存模式
 * - 开启 DOM 存储、数据库与应用缓存（上限 50MB）
 */
public class CacheWebSettingsApplier implements WebSettingsApplier {
    
    
    /**
     * Holds the application context rather than the one passed in, so a passed Activity is not
     * kept for the applier's lifetime.
     */
    private Context context;
    private WebCacheDirectory cacheDirectory;
    /**
     * Only the two apply methods write this field, and they write only true, so after either has
     * run the logs report true.
     */
    private boolean appCacheConfigured = false;
    
    public CacheWebSettingsApplier(Context context) {
        this.context = context.getApplicationContext();
        this.cacheDirectory = new WebCacheDirectory(this.context);
    }
    
    @Override
    public void applyWebSettings(WebView webView) {
        // 参数校验
        if (webView == null) {
            return;
        }
        
        if (context == null) {
            return;
        }
        
        if (cacheDirectory == null) {
            return;
        }
        
        // The changes go onto this view's own settings object, so they affect only this view.
        WebSettings settings = webView.getSettings();
            
            // 使用默认缓存模式
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            
            // 配置本地存储
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            
            // 开启 App Cache
            settings.setAppCacheEnabled(true);
            // The path set next is the native directory whatever AppContextHolder.useX5Core says,
            // so WebCacheDirectory.clearCache removes it only when that flag is false.
            appCacheConfigured = true;
            // Application Cache 路径：存放缓存文件
            settings.setAppCachePath(cacheDirectory.getNativeCacheDir().getAbsolutePath());
            // 配置 App Cache 最大容量（50MB）
            settings.setAppCacheMaxSize(50 * 1024 * 1024);
            
            // The cache mode is read back from the settings and logged as its integer constant,
            // not as a name.
            Log.i("WebViewCache", "Native WebView Cache configured - Mode: " + settings.getCacheMode() + 
                    ", DOM Storage: " + settings.getDomStorageEnabled() + 
                    ", Database: " + settings.getDatabaseEnabled() +
                    ", App Cache: " + appCacheConfigured );
        

    }
    
    @Override
    public void applyX5WebSettings(com.tencent.smtt.sdk.WebView x5WebView) {
        // 参数校验
        if (x5WebView == null) {
            return;
        }
        
        if (context == null) {
            return;
        }
        
            // Follows the same steps as the native method, on the X5 settings type.
            com.tencent.smtt.sdk.WebSettings x5Settings = x5WebView.getSettings();
            
            // 使用默认缓存模式
            x5Settings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT);
            
            // 配置本地存储
            x5Settings.setDomStorageEnabled(true);
            x5Settings.setDatabaseEnabled(true);
            
            // 开启 App Cache
            x5Settings.setAppCacheEnabled(true);
            // The path set next is the X5 directory, which clearCache removes only when
            // AppContextHolder.useX5Core is true.
            appCacheConfigured = true;
            // Application Cache 路径：存放缓存文件
            x5Settings.setAppCachePath(cacheDirectory.getX5CacheDir().getAbsolutePath());
            // 配置 App Cache 最大容量（50MB）
            x5Settings.setAppCacheMaxSize(50 * 1024 * 1024);
  
            Log.i("WebViewCache", "X5 WebView Cache configured - Mode: " + x5Settings.getCacheMode() + 
                    ", DOM Storage: " + x5Settings.getDomStorageEnabled() + 
                    ", Database: " + x5Settings.getDatabaseEnabled() +
                    ", App Cache: " + appCacheConfigured);
        
    }
}
