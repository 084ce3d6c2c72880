/*
 * Sets up the SDK WebView and swaps selected remote scripts and font files for copies bundled in
 * assets. It also writes configured cookie strings into the cookie store for a URL.
 * interceptResponse chooses an asset path from the URL and delegates to loadLocalAsset.
 * loadLocalAsset opens the asset through the shared application context and falls back to the
 * response it was given when the context is missing or the open fails. configureWebView and
 * syncCookies are separate calls that share no state with the interception path.
 */
package app.ui.helper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nurse.core.AppContextHolder;
import app.prefs.ConfigPreferences;
import app.util2.LogUtil2;
import app.util2.UserAgent;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * WebView工具类
 */
public class WebViewUtils2 {
    private final static String TAG = "NativeWebViewUtils";

    /**
     * 从Assets中加载本地资源
     *
     * @param url 路径
     * @return Resource
     */
    public static WebResourceResponse loadLocalAsset(@Nullable WebResourceResponse webResourceResponse, @NonNull String url) {
        Context context = AppContextHolder.getInstance().getContext();
        // Without an application context no asset can be read, so the caller's response comes back
        // unchanged.
        if (context == null) {
            return webResourceResponse;
        }
        WebResourceResponse result = webResourceResponse;
        try {
            LogUtil2.log("WebView\u52a0\u8f7d\u672c\u5730Assets\u4e2d\u8d44\u6e90\uff1a" + url);
            // The path is relative to the assets root. If opening throws IOException, result keeps
            // the passed-in response, which may be null.
            InputStream inputStream = context.getAssets().open(url);
            // The MIME type and encoding are the same for every asset served here, whatever the
            // file extension.
            result = new WebResourceResponse("application/x-javascript", "utf-8", inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("TAG", "\u52a0\u8f7d\u672c\u5730js\u9519\u8bef\uff1a" + e.toString());
        }
        return result;
    }

    /**
     * 配置WebView
     *
     * @param webView WebView
     */
    public static void configureWebView(WebView webView) {
        // 设置WebSettings
        WebSettings settings = webView.getSettings();
        // Logs the default user agent before it is replaced with UserAgent.getUserAgent().
        Log.i(TAG, "UserAgent\uff1a" + settings.getUserAgentString());
        settings.setUserAgentString(UserAgent.getUserAgent());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存，只从网络获取数据。
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);
        settings.setAppCacheEnabled(false);
        // Any exception from clearing the accessibility delegate is printed, and the remaining
        // settings are still applied.
        try {
            webView.setAccessibilityDelegate(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.setLoadsImagesAutomatically(true);
        // Software layer, so this view is drawn without hardware acceleration.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 支持JavaScript
        settings.setJavaScriptEnabled(true);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 设置是否允许通过file url加载的Javascript读取其他的本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        // 设置是否允许通过file url加载的Javascript可以访问其他的源，包括http、https等源
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 页面缩放
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true);// 原始方法（两个按钮）
        settings.setDisplayZoomControls(false);// 隐藏WebView自带的缩放控件
        // 优先使用单列宽
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持内容重新布局
        settings.setUseWideViewPort(true);
        // With the wide viewport on, the page loads zoomed out to fit its full width in the view.
        settings.setLoadWithOverviewMode(true);
        // 设置自动保存密码
        settings.setSavePassword(true);
        // Text zoom is pinned at 100 percent, so page text is not scaled by this setting.
        settings.setTextZoom(100);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 保存表单数据
        webView.setSaveEnabled(true);
        // 使屏幕不锁屏
        webView.setKeepScreenOn(true);
    }


    /**
     * 拦截请求并替换为本地文件（js、字体）
     * @param webResourceResponse 默认响应
     * @param url                 url
     * @return WebResourceResponse
     */
    public static WebResourceResponse interceptResponse(@Nullable WebResourceResponse webResourceResponse, String url) {
        WebResourceResponse result = webResourceResponse;
        // Null or empty URL skips all checks and returns the default response untouched.
        if (!TextUtils.isEmpty(url)) {
            // Script checks use this lower-cased copy, while the font checks below compare the
            // original URL case-sensitively.
            String lowerUrl = url.toLowerCase();

            // 拦截js文件
            if (lowerUrl.contains("hiapi.min.js")) {
                return loadLocalAsset(result, "hiApi/dsbridge.js");
            }
            // Both the prefix and a .js ending are required, so other files under that path pass
            // through.
            if (lowerUrl.contains("https://res.wx.qq.com/open/js/jweixin") && lowerUrl.endsWith(".js")) {
                return loadLocalAsset(result, "hiApi/jweixin-1.6.0.js");
            }

            // 拦截字体
            if (!TextUtils.isEmpty(url) && url.startsWith("https:")) {
                if (url.contains("at.alicdn.com") && url.contains("font_") && url.contains(".woff")) {
                    result = loadLocalAsset(result, "webResource/font_2553510_3bs9b5licix.woff");
                } else if (url.contains("b.yzcdn.cn") && url.contains("vant-icon-") && url.endsWith(".woff")) {
                    result = loadLocalAsset(result, "webResource/vant-icon-f463a9.woff");
                }
            }
            else if (!TextUtils.isEmpty(url) && url.endsWith("vant-icon-f463a9.6a653e5b.ttf")) {
                result = loadLocalAsset(result, "webResource/vant-icon-f463a9.6a653e5b.ttf");
            }
            else if (!TextUtils.isEmpty(url) && url.endsWith("vant-icon-f463a9.836d9904.woff")) {
                result = loadLocalAsset(result, "webResource/vant-icon-f463a9.836d9904.woff");
            }
        }
        return result;
    }

    /**
     * 同步H5 Cookie
     *
     * @param url 加载的H5页面
     */
    public static void syncCookies(String url, Context context) {
        // Below Lollipop the sync manager is created before cookies are touched. The matching
        // check at the end then calls its sync().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager.getInstance().setAcceptCookie(true);
        // All existing cookies are removed first. If the configured list is null or empty, the
        // method returns with the store cleared and nothing flushed.
        CookieManager.getInstance().removeAllCookie();
        // 添加cookie
        List<String> serverConfig = ConfigPreferences.getInstance().getServerConfigList();
        if (null == serverConfig || serverConfig.isEmpty()) {
            return;
        }
        // Each configured string is set for the given url in list order.
        for (String cookie : serverConfig) {
            CookieManager.getInstance().setCookie(url, cookie);
        }
        /**
         * 同步Cookie
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Persists the new cookies: sync() before Lollipop, flush() from Lollipop on.
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }
}
