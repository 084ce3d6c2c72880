package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stand-in for the Tencent X5 (tbs) SDK, not served: the X5 web view, here a frame holding a system {@link android.webkit.WebView} that does all
 * the work; its clients get this view in their callbacks. No X5 core is loaded, so
 * {@link #getX5WebViewExtension()} is null.
 */
public class WebView extends FrameLayout {

    private final android.webkit.WebView system;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inner system view gets only the context, so attrs and defStyleAttr style the outer
        // frame alone and XML attributes never reach the page view in this stub; the X5 SDK hands
        // the attribute set to the web view it creates inside.
        system = new android.webkit.WebView(context);
        settings = new WebSettings(system.getSettings());
        addView(system, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The system web view that shows the pages. */
    public android.webkit.WebView getView() {
        return system;
    }

    public Object getX5WebViewExtension() {
        return null;
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void setWebViewClient(WebViewClient client) {
        system.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new SystemClients.ViewClient(this, client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        system.setWebChromeClient(client == null ? null : new SystemClients.ChromeClient(this, client));
    }

    public void loadUrl(String url) {
        system.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        system.loadUrl(url, headers);
    }

    public void loadData(String data, String mimeType, String encoding) {
        system.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        system.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        system.evaluateJavascript(script, callback);
    }

    public void addJavascriptInterface(Object object, String name) {
        system.addJavascriptInterface(object, name);
    }

    public String getUrl() {
        return system.getUrl();
    }

    public String getTitle() {
        return system.getTitle();
    }

    public void reload() {
        system.reload();
    }

    public void stopLoading() {
        system.stopLoading();
    }

    public boolean canGoBack() {
        return system.canGoBack();
    }

    public void goBack() {
        system.goBack();
    }

    public void clearHistory() {
        system.clearHistory();
    }

    public void clearCache(boolean includeDiskFiles) {
        system.clearCache(includeDiskFiles);
    }

    public void clearFormData() {
        system.clearFormData();
    }

    public void setInitialScale(int scaleInPercent) {
        system.setInitialScale(scaleInPercent);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        system.setBackgroundColor(color);
    }

    public void onResume() {
        system.onResume();
    }

    public void onPause() {
        system.onPause();
    }

    public void destroy() {
        removeView(system);
        system.destroy();
    }
}
