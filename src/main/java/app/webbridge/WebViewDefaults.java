/*
 * Fallback behaviour behind WebViewJsBridge.WebViewHost defaults: the current time and an empty
 * cache value are returned, and the other actions do nothing. The host argument is never read.
 */
package app.webbridge;

import app.util2.DateUtils;

public final class WebViewDefaults {

    public static String getCurrentDateTime(WebViewJsBridge.WebViewHost host) {
        // Current time from DateUtils.getCurrentDate as epoch milliseconds, turned into decimal
        // text by string concatenation.
        return "" + DateUtils.getCurrentDate().getTime();
    }

    public static void closeCurrentPage(WebViewJsBridge.WebViewHost host) {
    }

    public static void ttsSpeak(WebViewJsBridge.WebViewHost host, String text) {
    }

    public static void toCameraScan(WebViewJsBridge.WebViewHost host) {
    }

    public static void putCacheData(WebViewJsBridge.WebViewHost host, String key, String value) {
    }

    public static String getCacheData(WebViewJsBridge.WebViewHost host, String key) {
        // putCacheData's fallback stores nothing, so every key reads back as an empty string.
        return "";
    }

    public static void completeOperation(WebViewJsBridge.WebViewHost host) {
    }

    public static void takePictures(WebViewJsBridge.WebViewHost host) {
    }

    public static void onLoadFinished(WebViewJsBridge.WebViewHost host, boolean isLoadFinished) {
    }

    public static void openFullWebView(WebViewJsBridge.WebViewHost host, String url, String headerTitle) {
    }

    public static void openPDF(WebViewJsBridge.WebViewHost host, String url) {
    }
}
