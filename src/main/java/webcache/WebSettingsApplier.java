package webcache;

import android.webkit.WebView;

/**
 * WebView 设置应用器接口
 */
public interface WebSettingsApplier {
    
    /**
     * 应用 Native WebView 配置
     * 
     * @param webView Native WebView 实例
     */
    void applyWebSettings(WebView webView);
    
    /**
     * 应用 X5 WebView 配置
     * 
     * @param x5WebView X5 WebView 实例
     */
    void applyX5WebSettings(com.tencent.smtt.sdk.WebView x5WebView);
}
