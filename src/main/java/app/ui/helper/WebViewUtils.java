/*
 * Prepares WebViews used by the app in three ways: a fixed settings profile, a request interceptor
 * that serves certain scripts and icon fonts from bundled assets instead of the network, and
 * cookie seeding from stored server configuration. interceptResource picks an asset path by URL
 * pattern and passes it to loadLocalAsset. loadLocalAsset wraps the asset stream in a
 * WebResourceResponse, or returns the caller's response unchanged when the context is missing or
 * the asset cannot be opened. syncCookies clears the shared CookieManager and then writes the
 * configured cookie list for one URL.
 */
package app.ui.helper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nurse.core.AppContextHolder;
import app.prefs.ConfigPreferences;
import app.util2.LogUtil2;
import app.util2.UserAgent;

import java.io.IOException;
import java.util.List;

public class WebViewUtils {

    public static WebResourceResponse loadLocalAsset(@Nullable WebResourceResponse response, @NonNull String url){
        Context context = AppContextHolder.getInstance().getContext();
        if(context == null){
            return response;
        }
        WebResourceResponse result = response;
        try {
            LogUtil2.log("WebView加载本地Assets中资源："+url);
            // Every asset is labelled application/x-javascript with utf-8, including the font
            // files that interceptResource sends here. A missing asset leaves the incoming
            // response, which may be null, as the result.
            result=new WebResourceResponse("application/x-javascript", "utf-8",context.getAssets().open(url));
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("TAG", "加载本地js错误："+e.toString());
        }
        return result;
    }

    public static void configureWebView(WebView webView, String hostActivityName){
        WebSettings webSettings = webView.getSettings();
        Log.i("NativeWebViewUtils", "UserAgent："+webSettings.getUserAgentString());
        // The case-insensitive match gives only that activity the custom user agent and normal
        // HTTP caching; every other host disables the cache. A null name throws.
        if(hostActivityName.equalsIgnoreCase("BsVelteZaWebActivity")){
            webSettings.setUserAgentString(UserAgent.getUserAgent());
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存没有过期则读取缓存内容否则从网络获取
        }else{
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//LOAD_NO_CACHE 不使用缓存
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //禁用无障碍服务
        try {
            webView.setAccessibilityDelegate(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webSettings.setLoadsImagesAutomatically(true);
        //使用软件渲染，关闭硬件加速
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //允许js脚本
        webSettings.setJavaScriptEnabled(true);
        //允许文件访问
        webSettings.setAllowFileAccess(true);
        // Pages loaded from file URLs may use the file system, but their scripts cannot reach
        // other file URLs or any other origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //WebView的渲染算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport with overview mode starts the page zoomed out to fit its width; text
        // zoom is fixed at 100 percent.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setTextZoom(100);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setSaveEnabled(true);
        //保持屏幕常亮
        webView.setKeepScreenOn(true);
    }

    /**
     * 拦截网页中的特定资源
     */
    public static WebResourceResponse interceptResource(@Nullable WebResourceResponse response, String url){
        if(!TextUtils.isEmpty(url)){
            // The lowercased copy is used only for the first two checks; the later checks use the
            // original url, so case matters there. In the else-if chain the first match wins. An
            // https URL that matches neither font rule leaves the chain without reaching the .ttf
            // and .woff suffix rules, so those rules apply only to non-https URLs.
            String urlLower = url.toLowerCase();
            if(urlLower.contains("hiapi.min.js")){
                //加载本地js
                response = WebViewUtils.loadLocalAsset(response, "hiApi/dsbridge.js");
            }else if(urlLower.contains("https://res.wx.qq.com/open/js/jweixin") && urlLower.endsWith(".js")){
                //加载本地微信js
                response = WebViewUtils.loadLocalAsset(response, "hiApi/jweixin-1.6.0.js");
            }else if(!TextUtils.isEmpty(url) && url.startsWith("https:")){
                // 拦截字体文件，替换为本地资源
                if(url.contains("at.alicdn.com") && url.contains("font_") && url.contains(".woff")){//iconfont字体图标
                    // 重定向到本地assets字体文件
                    response = WebViewUtils.loadLocalAsset(response, "webResource/font_2553510_3bs9b5licix.woff");
                }else if(url.contains("b.yzcdn.cn") && url.contains("vant-icon-") && url.endsWith(".woff")){//vant字体图标
                    // 重定向到本地assets字体文件
                    response = WebViewUtils.loadLocalAsset(response, "webResource/vant-icon-f463a9.woff");
                }
            }else if(!TextUtils.isEmpty(url) && url.endsWith("vant-icon-f463a9.6a653e5b.ttf")){//vant字体图标（ttf）
                // 重定向到本地assets字体文件
                response = WebViewUtils.loadLocalAsset(response, "webResource/vant-icon-f463a9.6a653e5b.ttf");
            }else if(!TextUtils.isEmpty(url) && url.endsWith("vant-icon-f463a9.836d9904.woff")){//vant字体图标（woff）
                // 重定向到本地assets字体文件
                response = WebViewUtils.loadLocalAsset(response, "webResource/vant-icon-f463a9.836d9904.woff");
            }
        }
        return response;
    }

    /**
     * 同步cookies
     * 将ConfigList的值写入WebView的Cookies中
     */
    public static void syncCookies(String url, Context context){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop, CookieSyncManager has to exist before CookieManager is used, and
            // its sync below pushes cookies to storage; later versions use flush instead.
            CookieSyncManager.createInstance(context);
        }
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // This clears cookies for every site, not only url. A null or empty config list returns
        // right after the clear, leaving the WebView with no cookies.
        cookieManager.removeAllCookie();//清除旧Cookie
        List<String> list = ConfigPreferences.getInstance().getServerConfigList();
        if(list == null || list.isEmpty()) return;
        for(String cookie : list){
            // Each stored entry is passed as one raw cookie string bound to url.
            cookieManager.setCookie(url, cookie);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            android.webkit.CookieManager.getInstance().flush();
        }
    }
}
