package app.webbridge;

import android.webkit.JavascriptInterface;

/**
 * Forwards page calls to the host. A method named reload is exposed to script, so the host decides
 * what a page-initiated reload does.
 */
public class WebViewJsBridge {

    private WebViewHost host;

    public WebViewJsBridge(WebViewHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void toCameraScan() {
        host.toCameraScan2();
    }

    @JavascriptInterface
    public void openFullWebView(String url, String headerTitle) {
        host.openFullWebView2(url, headerTitle);
    }

    @JavascriptInterface
    public String getCurrentDateTime() {
        return host.getCurrentDateTime2();
    }

    @JavascriptInterface
    public void ttsSpeak(String text) {
        host.ttsSpeak2(text);
    }

    @JavascriptInterface
    public void closeCurrentPage() {
        // Forwards to closeCurrentPage3. The host's method name differs from the one seen by
        // script.
        host.closeCurrentPage3();
    }

    @JavascriptInterface
    public void putCacheData(String key, String value) {
        host.putCacheData2(key, value);
    }

    @JavascriptInterface
    public String getCacheData(String key) {
        return host.getCacheData2(key);
    }

    @JavascriptInterface
    public void completeOperation() {
        host.completeOperation2();
    }


    /**
     * 拍照
     */
    @JavascriptInterface
    public void takePictures() {
        host.takePictures2();
    }
    /**
     * 点击查看PDF报告
     */
    @JavascriptInterface
    public void openPDF(String url) {
        host.openPDF2(url);
    }


    /**
     * webView是否加载完成
     */
    @JavascriptInterface
    public void onLoadFinished(boolean isLoadFinished) {
        host.onLoadFinished2(isLoadFinished);
    }


    /**
     * 刷新页面
     */
    @JavascriptInterface
    public void reload() {
        // Calls host.reload(), which has the same name as the script method; the other methods use
        // a suffixed host name.
        host.reload();
    }

    /**
     * 从相册选取图片
     */
    @JavascriptInterface
    public void selectPhotosFromAlbum(){
        host.selectPhotosFromAlbum2();
    }

    public interface WebViewHost {
        default void toCameraScan2() { WebViewDefaults.toCameraScan(this); }

        default void openFullWebView2(String url, String title) { WebViewDefaults.openFullWebView(this, url, title); }

        default String getCurrentDateTime2() { return WebViewDefaults.getCurrentDateTime(this); }

        default void ttsSpeak2(String text) { WebViewDefaults.ttsSpeak(this, text); }

        default void closeCurrentPage3() { WebViewDefaults.closeCurrentPage(this); }

        default void putCacheData2(String key, String value) { WebViewDefaults.putCacheData(this, key, value); }

        default String getCacheData2(String key) { return WebViewDefaults.getCacheData(this, key); }

        default void completeOperation2() { WebViewDefaults.completeOperation(this); }

        default void takePictures2() { WebViewDefaults.takePictures(this); }

        default void openPDF2(String url) { WebViewDefaults.openPDF(this, url); }

        default void onLoadFinished2(boolean isLoadFinished) { WebViewDefaults.onLoadFinished(this, isLoadFinished); }

        void reload();

        void selectPhotosFromAlbum2();
    }


}
