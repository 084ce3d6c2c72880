/*
 * Exposes camera scan, photo, PDF, text-to-speech, cache and page-control actions to JavaScript in
 * a WebView, each forwarding its arguments unchanged to a WebViewHost. Most host methods default
 * to the static fallbacks in WebViewDefaults. reload and selectPhotosFromAlbum have no default, so
 * every host must implement them. As with any @JavascriptInterface method, calls arrive on a
 * WebView background thread, so host work that touches views has to be posted to the UI thread.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

public class WebViewJsBridge {

    /**
     * Set once by the constructor; every bridged call dereferences it.
     */
    private WebViewHost host;

    public WebViewJsBridge(WebViewHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void toCameraScan() {
        host.toCameraScan();
    }

    @JavascriptInterface
    public void openFullWebView(String url, String headerTitle) {
        host.openFullWebView(url, headerTitle);
    }

    @JavascriptInterface
    public String getCurrentDateTime() {
        // Returns epoch milliseconds as text unless the host overrides it.
        return host.getCurrentDateTime();
    }

    @JavascriptInterface
    public void ttsSpeak(String text) {
        host.ttsSpeak(text);
    }

    @JavascriptInterface
    public void closeCurrentPage() {
        host.closeCurrentPage();
    }

    @JavascriptInterface
    public void putCacheData(String key, String value) {
        // Key and value pass through unchanged; the default host keeps nothing, so getCacheData
        // then returns an empty string.
        host.putCacheData(key, value);
    }

    @JavascriptInterface
    public String getCacheData(String key) {
        return host.getCacheData(key);
    }

    @JavascriptInterface
    public void completeOperation() {
        host.completeOperation();
    }


    /**
     * 拍照
     */
    @JavascriptInterface
    public void takePictures() {
        host.takePictures();
    }
    /**
     * 点击查看PDF报告
     */
    @JavascriptInterface
    public void openPDF(String url) {
        host.openPDF(url);
    }


    /**
     * webView是否加载完成
     */
    @JavascriptInterface
    public void onLoadFinished(boolean isLoadFinished) {
        // The page reports its own load state here; the default host ignores it.
        host.onLoadFinished(isLoadFinished);
    }


    /**
     * 刷新页面
     */
    @JavascriptInterface
    public void reload() {
        host.reload();
    }

    /**
     * 从相册选取图片
     */
    @JavascriptInterface
    public void selectPhotosFromAlbum(){
        host.selectPhotosFromAlbum();
    }

    public interface WebViewHost {
        default void toCameraScan() { WebViewDefaults.toCameraScan(this); }

        default void openFullWebView(String url, String title) { WebViewDefaults.openFullWebView(this, url, title); }

        default String getCurrentDateTime() { return WebViewDefaults.getCurrentDateTime(this); }

        default void ttsSpeak(String text) { WebViewDefaults.ttsSpeak(this, text); }

        default void closeCurrentPage() { WebViewDefaults.closeCurrentPage(this); }

        default void putCacheData(String key, String value) { WebViewDefaults.putCacheData(this, key, value); }

        default String getCacheData(String key) { return WebViewDefaults.getCacheData(this, key); }

        default void completeOperation() { WebViewDefaults.completeOperation(this); }

        default void takePictures() { WebViewDefaults.takePictures(this); }

        default void openPDF(String url) { WebViewDefaults.openPDF(this, url); }

        default void onLoadFinished(boolean isLoadFinished) { WebViewDefaults.onLoadFinished(this, isLoadFinished); }

        void reload();

        void selectPhotosFromAlbum();
    }


}
