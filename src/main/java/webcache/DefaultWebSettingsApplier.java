/*
 * Configures a platform or X5 WebView to load everything from the network: cache mode
 * LOAD_NO_CACHE, DOM storage on, and the database and application cache off. Both methods do
 * nothing for a null view. Unlike CacheWebSettingsApplier, this class keeps no state and sets no
 * cache path or size, so one instance can serve any number of views.
 */
package webcache;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 默认 WebView 设置应用器实现类
 * 
 * 缓存策略：
 * - 不使用缓存，始终从网络加载
 * - 开启 DOM 存储，关闭数据库与应用缓存
 */
public class DefaultWebSettingsApplier implements WebSettingsApplier {
    
    
    @Override
    public void applyWebSettings(WebView webView) {
        // A null view is ignored without an error or a log.
        if (webView != null) {
            // Changes go straight onto the view's settings object; nothing is returned or
            // remembered.
            WebSettings settings = webView.getSettings();
            
            // 不使用缓存，始终从网络加载
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            
            // 配置本地存储（localStorage 等）
            settings.setDomStorageEnabled(true);
            
            // 禁用 Web SQL 数据库
            settings.setDatabaseEnabled(false);
            
            // 禁用应用缓存
            settings.setAppCacheEnabled(false);
            
        }
    }
    
    @Override
    public void applyX5WebSettings(com.tencent.smtt.sdk.WebView x5WebView) {
        if (x5WebView != null) {
            com.tencent.smtt.sdk.WebSettings x5Settings = x5WebView.getSettings();
            
            // 不使用缓存，始终从网络加载
            x5Settings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
            
            // 配置本地存储（localStorage 等）
            x5Settings.setDomStorageEnabled(true);
            
            // 禁用 Web SQL 数据库
            x5Settings.setDatabaseEnabled(false);
            
            // 禁用应用缓存
            x5Settings.setAppCacheEnabled(false);
            
        }
    }
}
