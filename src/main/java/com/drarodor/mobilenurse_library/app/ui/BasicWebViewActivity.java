/*
 * Hosts one web engine, either the X5 view or the platform WebView chosen by
 * AppContextHolder.useX5Core, and connects it to native screens. Page scripts call a bridge
 * registered as common_js_interface. Bridge methods and the request* helpers post numbered
 * messages to ActivityHandler, which opens the camera, scanner, picker, CA-signature and
 * order-viewer screens on the main thread. Results from those screens arrive in onActivityResult
 * and return through sendResultToJs to the page's appMethod.onAndroidPageResult. Subclasses supply
 * the container and progress bar, and may override the load, intercept and callback hooks.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.util2.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaActivity;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogActivity;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;
import com.drarodor.mobilenurse_library.mvp.tool.PDFViewActivity;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.helper.FileUtils;
import app.ui.helper.StringUtils;
import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;

import app.nurse.core.AppContextHolder;
import app.prefs.ConfigPreferences;
import app.webbridge.WebViewDefaults;
import app.webbridge.WebViewJsBridge;
import scan2.ScanResultMsg;
import app.dictcache.AppConstants;
import webview.X5WebView;

import webcache.DefaultWebSettingsApplier;
import webcache.WebCacheDirectory;
import webcache.WebSettingsApplier;

/**
 * Every engine-dependent method branches on AppContextHolder.useX5Core, and initBusinessData
 * builds only the view that flag selects. The other view field stays null unless a subclass builds
 * it, so the flag must keep one value for the activity's lifetime.
 */
public abstract class BasicWebViewActivity<T extends BasePresenter> extends BasicBusinessActivity<T> {

    /**
     * Set only by initX5WebView and nulled in onDestroy; read whenever useX5Core is true.
     */
    protected X5WebView x5WebView;
    /**
     * Platform counterpart of x5WebView, set by initNativeWebView. onPause and onResume check both
     * fields because either may be the live one.
     */
    protected WebView nativeWebView;
    /**
     * Created in initBusinessData. clearCacheIfOversized measures its active directory and
     * releaseWebViews empties it.
     */
    private WebCacheDirectory webCacheManager;

    /**
     * Taken from getWebContainer each time a view is built. If it is null, the view is built but
     * never attached.
     */
    private ViewGroup webContainer;
    private ProgressBar progressBar;

    /**
     * Settings strategy applied to each freshly built view and again after a cache clear.
     * setWebCleaner ignores null, so this is never null.
     */
    private WebSettingsApplier webCleaner = new DefaultWebSettingsApplier();
    /**
     * When true, page events, console messages and JS calls are also copied into debugLogs.
     */
    protected boolean debugMode = false;

    /**
     * Filled by appendDebugLog. onDestroy clears the list and sets it to null.
     */
    protected List<String> debugLogs = new ArrayList<>();

    /**
     * Message code for every result sent back to the page, not only PIN CA results.
     * ActivityHandler matches it as the literal 111.
     */
    private final int pinCaRequestWhat = 111;
    /**
     * Posted by the bridge's reload so that reloadWebView runs on the main thread.
     */
    private final int reloadWhat = 222;
    /**
     * Posted when the page reports a finished load; the handler answers by calling onPageCallback.
     */
    private final int pageCallbackWhat = 333;
    // Page data is kept under its own key names, apart from the app's own keys in the same store.
    private static final String pageCacheKeyPrefix = "webPage_";

    /**
     * Built with the no-argument constructor during activity construction, so it is bound to the
     * main looper and messages posted from bridge calls run their UI work there.
     */
    protected Handler handler = new ActivityHandler(this);

    /**
     * Builds the page-facing bridge and registers it on the selected view, so it must run after
     * that view exists. Bridge calls that need the UI post a message code instead of acting
     * directly, because the platform WebView invokes bridge methods off the main thread.
     */
    private void registerCommonJsInterface() {
        WebViewJsBridge.WebViewHost host = new WebViewJsBridge.WebViewHost() {
            @Override
            public void closeCurrentPage() {
                finish();
            }

            @Override
            public void onLoadFinished(boolean isSuccess) {
                // The success flag is dropped; every report, successful or not, ends in
                // onPageCallback.
                handler.sendEmptyMessage(pageCallbackWhat);
            }

            @Override
            public void ttsSpeak(String text) {
                if (! TextUtils.isEmpty(text)) {
                    // Null or empty text is ignored. Any other text is passed to the superclass's
                    // pickImage.
                    BasicWebViewActivity.super.pickImage(text);
                }
            }

            @Override
            public void putCacheData(String caKey, String caValue) {
                // An empty key shows an error toast and stores nothing.
                if (TextUtils.isEmpty(caKey)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_saveErrorByEmptyKey));
                    return;
                }
                // Example: key ward with value 3 is written as webPage_ward = 3, and
                // getCacheData("ward") reads that same entry back.
                ConfigPreferences.getInstance().writeString(pageCacheKeyPrefix + caKey, caValue);
            }

            @Override
            public void completeOperation() {
                finishWithResult();
            }

            @Override
            public void selectPhotosFromAlbum() {
                // Code 10005 makes the handler open the document picker.
                handler.sendEmptyMessage(10005);
            }

            @Override
            public String getCacheData(String keyName) {
                if (TextUtils.isEmpty(keyName)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_getErrorByEmptyKey));
                    // After the toast an empty string is returned, the same value a missing key
                    // yields.
                    return "";
                }
                return ConfigPreferences.getInstance().readString(pageCacheKeyPrefix + keyName, "");
            }

            @Override
            public void takePictures() {
                // Code 10003 makes the handler take a timestamped photo.
                handler.sendEmptyMessage(10003);
            }

            @Override
            public void toCameraScan() {
                // Code 10001 makes the handler open the scanner.
                handler.sendEmptyMessage(10001);
            }

            @Override
            public void reload() {
                handler.sendEmptyMessage(reloadWhat);
            }

            @Override
            public String getCurrentDateTime() {
                return WebViewDefaults.getCurrentDateTime(this);
            }

            @Override
            public void openPDF(String url) {
                // Starts the PDF viewer directly without going through the handler; the address
                // travels as the url extra.
                startActivity(new Intent(BasicWebViewActivity.this, PDFViewActivity.class).putExtra("url", url));
            }

            @Override
            public void openFullWebView(String url, String title) {
                WebViewDefaults.putCacheData(this, url, title);
            }
        };
        // The namespace is the global object name page scripts use to reach these methods.
        addJsInterface(new WebViewJsBridge(host), "common_js_interface");
    }

    /**
     * Page script: when window.postMessage does not declare exactly one parameter, it is wrapped
     * so that a one-argument call gets "*" as its target origin. Calls with more arguments pass
     * through unchanged. Example: postMessage(data) becomes the original postMessage(data, "*").
     */
    private String postMessagePatchScript = "(function() {" +
            "if (window.postMessage.length !== 1) {" +
            "var proxied = window.postMessage;" +
            "window.postMessage = function(message, targetOrigin) {" +
            "if (arguments.length === 1) {" +
            "return proxied.call(window, message, \"*\");" +
            "}" +
            "return proxied.apply(window, arguments);" +
            "};" +
            "console.log('PostMessage Patch Successfully Injected');" +
            "}" +
            "})();";


    /**
     * 注入PostMessage修复脚本
     */
    private void injectPostMessagePatch(WebView webView) {
        // A null view is ignored. The result callback is null because the script's result is not
        // used.
        if (webView == null) return;
        webView.evaluateJavascript(postMessagePatchScript, null);
    }

    /**
     * Holds the activity weakly so that queued messages do not keep a destroyed activity in
     * memory.
     */
    protected static class ActivityHandler extends Handler {
        private final WeakReference<BasicWebViewActivity> activityRef;

        public ActivityHandler(BasicWebViewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BasicWebViewActivity activity = activityRef.get();
            // Once the activity is collected or finishing, all queued messages are dropped instead
            // of running against a closing screen.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            // Codes 111, 222 and 333 are the values of pinCaRequestWhat, reloadWhat and
            // pageCallbackWhat. Unknown codes are ignored.
            switch (msg.what) {
                case 10003: activity.takePhotoWithTimestamp(); break;
                case 10005: activity.openDocumentPicker(); break;
                case 10001: activity.openScanner(); break;
                case 20260: activity.openPinCa(msg.getData()); break;
                case 20261: activity.openQrCa(msg.getData()); break;
                case 20263: activity.openMedisignCa(msg.getData()); break;
                case 20150: activity.openElsaLor(msg.getData()); break;
                // Quotes both numbers as strings and escapes the payload. Example: arg1 5, arg2
                // 20222 and obj ok give appMethod.onAndroidPageResult('5','20222','ok'). A null
                // obj arrives as the text null.
                case 111: activity.callJsMethod("appMethod.onAndroidPageResult('" + msg.arg1 + "','" + msg.arg2 + "'," + toJsStringLiteral(String.valueOf((String) msg.obj)) + ")"); 
                    break;
                case 333: activity.onPageCallback(); break;
                case 222: activity.reloadWebView(); break;
            }
        }
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * A null bundle opens nothing. The bundle's request_code is reused for the viewer, so
     * onActivityResult can hand it back to the page as arg1.
     */
    private void openElsaLor(Bundle bundle) {
        if (bundle == null) return;

        int requestCode = bundle.getInt("request_code");
        Soldevik soldevik = (Soldevik) bundle.getSerializable("soldevik");

        Intent intent = new Intent(context, ElsaLorViewerActivity.class);
        intent.putExtra("soldevik", soldevik);
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes the parsed CA entity to the Medisign screen under the same extra key it was bundled
     * with.
     */
    private void openMedisignCa(Bundle bundle) {
        if (bundle == null) return;

        int requestCode = bundle.getInt("request_code");
        CaFlagEntity caFlagEntity = (CaFlagEntity) bundle.getSerializable("CaFlagEntity");

        Intent intent = new Intent(context, MedisignCaActivity.class);
        intent.putExtra("CaFlagEntity", caFlagEntity);
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * Only the request code is needed; the PIN dialog gets no entity.
     */
    private void openPinCa(Bundle bundle) {
        if (bundle == null) return;

        int requestCode = bundle.getInt("request_code");

        Intent intent = new Intent(context, SyvaTroDialogActivity.class);
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * Same flow as openMedisignCa, but opens the QR signature dialog.
     */
    private void openQrCa(Bundle bundle) {
        if (bundle == null) return;

        int requestCode = bundle.getInt("request_code");
        CaFlagEntity caFlagEntity = (CaFlagEntity) bundle.getSerializable("CaFlagEntity");

        Intent intent = new Intent(context, QrCaSignatureDialogActivity.class);
        intent.putExtra("CaFlagEntity", caFlagEntity);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // clearCacheIfOversized and releaseWebViews read this, so it is set before any view work.
        webCacheManager = new WebCacheDirectory(getApplicationContext());
        // Only the engine selected by the flag gets a view.
        if (AppContextHolder.useX5Core) {
            initX5WebView();
        } else {
            initNativeWebView();
        }
        // Runs after view creation because addJsInterface writes to the selected view.
        registerCommonJsInterface();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        mImg_title_left.setImageResource(R.mipmap.ic_title_back_black);
        // The title back button goes through onBackPressed, so it steps back in web history before
        // leaving.
        mRl_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The selected view must already be built, so subclasses should call this after
     * initBusinessData.
     */
    @SuppressLint("JavascriptInterface")
    protected void addJsInterface(Object javaScriptInterface, String namespace) {
        if (AppContextHolder.useX5Core) {
            x5WebView.addJavascriptInterface(javaScriptInterface, namespace);
        } else {
            nativeWebView.addJavascriptInterface(javaScriptInterface, namespace);
        }
    }

    /**
     * Queues the result instead of calling JS directly, so it reaches the page on the main thread
     * and in order with other queued messages.
     */
    protected void sendResultToJs(int requestCode, int resultCode, String dataJsonStr) {
        Message message = handler.obtainMessage();
        message.what = pinCaRequestWhat;
        message.arg1 = requestCode;
        message.arg2 = resultCode;
        message.obj = dataJsonStr;
        handler.sendMessage(message);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void callJsMethod(String js) {
        // Runs the script by loading a javascript: URL, which returns no value. postJsEvaluation
        // is the variant whose result is captured.
        String url = "javascript:" + js;
        LogUtil2.log("javascript=" + url);

        if (AppContextHolder.useX5Core) {
            // Does nothing when the selected view is absent, as after onDestroy.
            if (x5WebView == null) return;
            if (debugMode) appendDebugLog("X5WebView.callJsMethod-->" + url);
            Log.i(TAG, "X5WebView.callJsMethod-->" + url);
            x5WebView.loadUrl(url);
        } else {
            if (nativeWebView == null) return;
            if (debugMode) appendDebugLog("NativeWebView.callJsMethod-->" + url);
            Log.i(TAG, "NativeWebView.callJsMethod-->" + url);
            nativeWebView.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void callJsFunction(String funObj, String js) {
        String url = "javascript:";
        if (!TextUtils.isEmpty(funObj)) {
            js = funObj + js;
        }
        url += js;

        if (AppContextHolder.useX5Core) {
            if (x5WebView == null) return;
            if (debugMode) appendDebugLog("X5WebView.callJsMethod-->" + url);
            Log.i(TAG, "X5WebView.callJsMethod-->" + url);
            x5WebView.loadUrl(url);
        } else {
            if (nativeWebView == null) return;
            if (debugMode) appendDebugLog("NativeWebView.callJsMethod-->" + url);
            Log.i(TAG, "NativeWebView.callJsMethod-->" + url);
            nativeWebView.loadUrl(url);
        }
    }

    /**
     * The limit is 50 * 1024 * 1024 = 52,428,800 bytes, and the cache is cleared only above it.
     * Any failure while measuring is printed and ignored.
     */
    protected void clearCacheIfOversized() {
        try {
            long cacheSize = FileUtils.getFolderSize(webCacheManager.getActiveCacheDir());
            if (cacheSize > 50 * 1024 * 1024) {
                clearWebCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the view's cache, form data and history on the calling thread, then deletes the cache
     * directory and reapplies settings on a new thread so file deletion does not block the caller.
     */
    protected void clearWebCache() {
        if (AppContextHolder.useX5Core) {
            if (x5WebView != null) {
                x5WebView.clearCache(true);
                x5WebView.clearFormData();
                x5WebView.clearHistory();
            }
        } else {
            if (nativeWebView != null) {
                nativeWebView.clearCache(true);
                nativeWebView.clearFormData();
                nativeWebView.clearHistory();
            }
        }
        new Thread(this::releaseWebViews).start();
    }

    /**
     * Runs on the thread started by clearWebCache; any exception is printed and swallowed.
     */
    private void releaseWebViews() {
        try {
            webCacheManager.clearCache();
            if (AppContextHolder.useX5Core) {
                if (x5WebView != null) webCleaner.applyX5WebSettings(x5WebView);
            } else {
                if (nativeWebView != null) webCleaner.applyWebSettings(nativeWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logX5JsResult(String result) {
        Log.d(TAG, "JavaScript execution result: " + result);
    }

    private void logNativeJsResult(String result) {
        Log.d(TAG, "JavaScript execution result: " + result);
    }

    /**
     * The evaluation result goes to logX5JsResult and is only logged.
     */
    private void evaluateJsOnX5(String jsUrl) {
        if (debugMode) {
            appendDebugLog("mX5WebView.post-evaluateJavascript："+ jsUrl);
        }
        Log.i(TAG, "mX5WebView.post-evaluateJavascript："+jsUrl);
        x5WebView.evaluateJavascript(jsUrl, BasicWebViewActivity.this::logX5JsResult);
    }

    /**
     * Platform-view counterpart of evaluateJsOnX5; despite the log text, it uses
     * evaluateJavascript, not loadUrl.
     */
    private void evaluateJsOnNative(String jsUrl) {
        if (debugMode) {
            appendDebugLog("mX5WebView.post-loadUrl："+ jsUrl);
        }
        Log.i(TAG, "mX5WebView.post-loadUrl："+jsUrl);
        nativeWebView.evaluateJavascript(jsUrl, BasicWebViewActivity.this::logNativeJsResult);
    }

    /**
     * Prefixes each entry with epoch milliseconds and a colon.
     */
    private void appendDebugLog(String log) {
        String timestampedLog = System.currentTimeMillis() + ": " + log;
        debugLogs.add(timestampedLog);
    }

    /**
     * Replaces any existing platform view. The old one is destroyed, then a new one is built,
     * configured, given the current webCleaner settings and made the container's only child.
     */
    protected void initNativeWebView() {
        if (nativeWebView != null) {
            nativeWebView.destroy();
            nativeWebView = null;
        }
        nativeWebView = new WebView(context);
        nativeWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nativeWebView.setClipToPadding(true);
        nativeWebView.setFitsSystemWindows(true);
        nativeWebView.setFocusable(true);
        nativeWebView.setFocusableInTouchMode(true);
        nativeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        nativeWebView.setBackgroundColor(Color.TRANSPARENT);

        WebViewUtils.configureWebView(nativeWebView, this.getClass().getSimpleName());

        webCleaner.applyWebSettings(nativeWebView);

        webContainer = getWebContainer();
        if (webContainer != null) {
            webContainer.removeAllViews();
            webContainer.addView(nativeWebView);
        }

        //进度条
        progressBar = getProgressBar();
        if (progressBar != null) {
            // A max of 100 matches the 0 to 100 range that onProgressChanged reports.
            progressBar.setMax(100);
        }
        nativeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (BasicWebViewActivity.this.debugMode) {
                    appendDebugLog("onConsoleMessage: " + consoleMessage.message());
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        nativeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                if (debugMode) {
                    appendDebugLog("onLoadResource: " + url);
                }
                Log.i(TAG, "onLoadResource："+url);
                super.onLoadResource(view, url);

                // The postMessage patch is injected only for a subclass whose simple name matches,
                // ignoring case, and it is re-run on every resource load of that page.
                if("BsVelteZaWebActivity".equalsIgnoreCase(BasicWebViewActivity.this.getClass().getSimpleName())){
                    injectPostMessagePatch(view);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Delegates so that subclasses can override handleNativeUrlOverride without
                // replacing this client.
                return handleNativeUrlOverride(webView, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.i(TAG, "shouldInterceptRequest："+url);
                // The default null result lets the view fetch the resource itself.
                return interceptNativeRequest(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (debugMode) {
                    appendDebugLog("onPageStarted: " + url);
                }
                Log.i(TAG, "onPageStarted："+ url);
                Log.i(TAG, "Cache Mode: " + view.getSettings().getCacheMode());
                super.onPageStarted(view, url, favicon);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // --- 钩子调用 1 ---
                onPageStartedHook(url);
                // This entry is recorded whether or not debugMode is set.
                appendDebugLog("injectPostMessagePatch: " + postMessagePatchScript);
            }

            @Override
            public void onPageFinished(WebView view1, String jsurl) {
                if (debugMode) {
                    appendDebugLog("onPageFinished: " + jsurl);
                }
                Log.i(TAG, "onPageFinished："+jsurl);
                // Exceptions from the settings change or from the onPageLoaded hook are caught so
                // they do not leave the engine callback.
                try {
                    // If the applied settings had automatic image loading off, it is turned on
                    // once a page finishes.
                    if (!nativeWebView.getSettings().getLoadsImagesAutomatically()) {
                        nativeWebView.getSettings().setLoadsImagesAutomatically(true);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }

                    // --- 钩子调用 2 ---
                    onPageLoaded(jsurl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (debugMode) {
                    appendDebugLog("onReceivedSslError: " + error.toString());
                }
                Log.e(TAG, "onReceivedSslError: " + error.toString());
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // The status and request URL are logged only on Lollipop and later; the superclass
                // is called on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (debugMode) {
                        appendDebugLog("onReceivedHttpError: " + errorResponse.getStatusCode() + " for URL: " + request.getUrl());
                    }
                    Log.e(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode() + " for URL: " + request.getUrl());
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (debugMode) {
                    // Details are recorded only in debug mode on Marshmallow or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        appendDebugLog("onReceivedError: " + error.getDescription() + " (Code: " + error.getErrorCode() + ") for URL: " + request.getUrl());
                    }
                }
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * X5 counterpart of initNativeWebView, with the same replace, configure, attach and client
     * setup.
     */
    protected void initX5WebView() {
        //移除之前可能存在的X5WebView
        if (x5WebView != null) {
            x5WebView.destroy();
            x5WebView = null;
        }
        x5WebView = new X5WebView(context);
        x5WebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        x5WebView.setClipToPadding(true);
        x5WebView.setFitsSystemWindows(true);
        x5WebView.setFocusable(true);
        x5WebView.setFocusableInTouchMode(true);
        x5WebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        x5WebView.setBackgroundColor(Color.TRANSPARENT);

        // The X5 configuration helper is not given the class name, unlike the platform one.
        WebViewUtils2.configureWebView(x5WebView);

        webCleaner.applyX5WebSettings(x5WebView);

        webContainer = getWebContainer();
        if (webContainer != null) {
            webContainer.removeAllViews();
            webContainer.addView(x5WebView);
        }

        //进度条
        progressBar = getProgressBar();
        if (progressBar != null) {
            progressBar.setMax(100);
        }

        x5WebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(com.tencent.smtt.export.external.interfaces.ConsoleMessage consoleMessage) {
                if (debugMode) {
                    appendDebugLog("onConsoleMessage: " + consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        x5WebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public void onLoadResource(com.tencent.smtt.sdk.WebView view, String url) {
                if (debugMode) {
                    appendDebugLog("onLoadResource: " + url);
                }
                Log.i(TAG, "onLoadResource："+url);

                super.onLoadResource(view, url);
                // Recorded whether or not debugMode is set; this client does not call
                // injectPostMessagePatch.
                appendDebugLog("injectPostMessagePatch: " + postMessagePatchScript);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                return handleX5UrlOverride(webView, url);
            }

            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, String url) {
                Log.i(TAG, "shouldInterceptRequest："+url);
                return interceptX5Request(view, url);
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                if (debugMode) {
                    appendDebugLog("onPageStarted: " + url);
                }
                Log.i(TAG, "onPageStarted："+ url);
                Log.i(TAG, "Cache Mode: " + view.getSettings().getCacheMode());
                super.onPageStarted(view, url, favicon);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // --- 钩子调用 1 ---
                onPageStartedHook(url);
                appendDebugLog("injectPostMessagePatch: " + postMessagePatchScript);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view1, String jsurl) {
                if (debugMode) {
                    appendDebugLog("onPageFinished: " + jsurl);
                }
                Log.i(TAG, "onPageFinished："+jsurl);
                try {
                    // Same image-loading switch as on the platform view.
                    if (!x5WebView.getSettings().getLoadsImagesAutomatically()) {
                        x5WebView.getSettings().setLoadsImagesAutomatically(true);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }

                    // --- 钩子调用 2 ---
                    onPageLoaded(jsurl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler handler, com.tencent.smtt.export.external.interfaces.SslError error) {
                if (debugMode) {
                    appendDebugLog("onReceivedSslError: " + error.toString());
                }
                Log.e(TAG, "onReceivedSslError: " + error.toString());
                // As with the platform view, any certificate error cancels the load.
                handler.cancel();
            }

            @Override
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request, com.tencent.smtt.export.external.interfaces.WebResourceResponse errorResponse) {
                if (debugMode) {
                    appendDebugLog("onReceivedHttpError: " + errorResponse.getStatusCode() + " for URL: " + request.getUrl());
                }
                Log.e(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode() + " for URL: " + request.getUrl());
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request, com.tencent.smtt.export.external.interfaces.WebResourceError error) {
                if (debugMode) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        appendDebugLog("onReceivedError: " + error.getDescription() + " (Code: " + error.getErrorCode() + ") for URL: " + request.getUrl());
                    }
                }
                super.onReceivedError(view, request, error);
            }
        });
    }

    // --- 开放的钩子方法 (Hooks) ---

    /**
     * 在网页开始加载时调用。
     * 您可以重写此方法来处理页面加载开始时的逻辑（如记录日志、显示自定义加载动画等）。
     *
     * @param url 正在加载的页面URL
     */
    protected void onPageStartedHook(String url) {
        // 默认实现为空，子类可以覆盖。
    }

    /**
     * 在网页加载完成时调用。
     * 您可以重写此方法来处理页面加载完成后的逻辑（如记录日志等）。
     *
     * @param url 已加载完成的页面URL
     */
    protected void onPageLoaded(String url) {
        // 默认实现为空，子类可以覆盖。
    }

    /**
     * Runs on the main thread each time the page's bridge reports a finished load, whatever its
     * success flag.
     */
    protected void onPageCallback() {
        // 默认实现为空，子类可以覆盖。
    }

    /**
     * 拦截X5WebView的资源请求
     *
     * @return null，交给X5WebView进行加载url
     */
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView x5WebView1, String url) {
        // 默认实现返回null，允许子类重写以拦截请求。
        return null;
    }

    /**
     * 拦截原生WebView的资源请求
     *
     * @return null，交给WebView进行加载url
     */
    protected WebResourceResponse interceptNativeRequest(WebView webview, String url) {
        // 默认实现返回null，允许子类重写以拦截请求。
        return null;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // 默认实现为空，子类可以覆盖以处理扫码结果。
    }

    // 用于页面内容加载，带参数与url
    protected void loadContentWithParams(String url, String paramsUrl, String type) {
        // An empty url shows a toast and loads nothing.
        if (TextUtils.isEmpty(url)) {
            showErrorToast("网址为空！");
            return;
        }
        if (!TextUtils.isEmpty(paramsUrl)) {
            // Only the parameter part is escaped and appended; the base url is used as given.
            paramsUrl = StringUtils.escapeUrl(paramsUrl);
        }
        if (!TextUtils.isEmpty(paramsUrl)) {
            url = url + paramsUrl;
        }
        // Cookies are synced for the full url before loading. Type url loads it as an address,
        // text/html loads the string itself as page content, and any other type loads nothing.
        if (AppContextHolder.useX5Core) {
            WebViewUtils2.syncCookies(url, context);
            if ("url".equals(type)) {
                x5WebView.loadUrl(url);
            } else if ("text/html".equals(type)) {
                x5WebView.loadData(url, type, "utf-8");
            }
        } else {
            WebViewUtils.syncCookies(url, context);
            if ("url".equals(type)) {
                nativeWebView.loadUrl(url);
            } else if ("text/html".equals(type)) {
                nativeWebView.loadData(url, type, "utf-8");
            }
        }
    }

    // 页面内容加载方法（type=url或text/html）
    protected void loadContent(String url, String type) {
        if (TextUtils.isEmpty(url)) {
            showErrorToast("网址为空！");
            return;
        }
        // Unlike loadContentWithParams, the whole string is escaped, including when it is HTML
        // content.
        url = StringUtils.escapeUrl(url);
        if (AppContextHolder.useX5Core) {
            WebViewUtils2.syncCookies(url, context);
            if ("url".equals(type)) {
                x5WebView.loadUrl(url);
            } else if ("text/html".equals(type)) {
                x5WebView.loadData(url, type, "utf-8");
            }
        } else {
            WebViewUtils.syncCookies(url, context);
            if ("url".equals(type)) {
                nativeWebView.loadUrl(url);
            } else if ("text/html".equals(type)) {
                nativeWebView.loadData(url, type, "utf-8");
            }
        }
    }

    /**
     * 请求PIN码CA认证流程
     *
     * @param pageRequestCode 页面请求码，用于标识调用来源
     * @param userInfo        用户信息，用于校验身份
     */
    protected void requestPinCa(int pageRequestCode, String userInfo) {
        // 1. 参数有效性检查：如果userInfo为空，直接返回
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }

        // 2. 身份验证：只有当userInfo是当前登录用户的用户名时，才继续执行
        if (userInfo.equals(AppConstants.getUserName())) {
            // 3. 准备消息，发送到Handler处理
            Message message = handler.obtainMessage();
            // Reached only when userInfo equals the logged-in user's name; any other value is
            // ignored without feedback.
            message.what = 20260;

            // 4. 打包传递参数
            Bundle bundle = new Bundle();
            bundle.putInt("request_code", pageRequestCode);

            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * 请求打开医嘱列表
     *
     * @param pageRequestCode 页面请求代码，用于回调时识别来源
     * @param soldevikJsonStr  床位信息，JSON字符串格式
     */
    protected void requestElsaLor(int pageRequestCode, String soldevikJsonStr) {
        // Parse errors are caught and printed, so bad JSON simply opens no screen.
        try {
            // 1. 参数校验，如果床位信息为空，直接返回
            if (TextUtils.isEmpty(soldevikJsonStr)) {
                return;
            }

            // 2. 解析JSON字符串为Sickbed对象
            Soldevik soldevik = JSON.parseObject(soldevikJsonStr, Soldevik.class);
            // A JSON null yields no object and sends nothing.
            if (soldevik == null) return;

            // 3. 准备消息，发送到Handler处理
            Message message = handler.obtainMessage();
            message.what = 20150;

            // 4. 打包传递参数
            Bundle bundle = new Bundle();
            bundle.putInt("request_code", pageRequestCode);
            bundle.putSerializable("soldevik", soldevik);

            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求Medisign CA认证流程
     *
     * @param pageRequestCode 页面请求码，用于标识调用来源
     * @param caFlagEntityStr CA标志实体，JSON字符串格式，包含CA相关标志信息
     */
    protected void requestMedisignCa(int pageRequestCode, String caFlagEntityStr) {
        // 1. 参数有效性检查：如果CA标志实体字符串为空，直接返回
        if (TextUtils.isEmpty(caFlagEntityStr)) return;

        // 2. 解析JSON字符串为CaFlagEntity对象
        CaFlagEntity caFlagEntity = JSON.parseObject(caFlagEntityStr, CaFlagEntity.class);
        // 3. 校验CA类型：仅当CA类型为Medisign时，才继续执行
        if (caFlagEntity == null || !caFlagEntity.isMedisignCa()) return;

        // 4. 准备消息，发送到Handler处理
        Message message = handler.obtainMessage();
        // Only entities that parse and report Medisign go on. Parse exceptions are not caught here
        // and reach the caller.
        message.what = 20263;

        // 5. 打包传递参数
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", pageRequestCode);
        bundle.putSerializable("CaFlagEntity", caFlagEntity);

        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * 请求二维码CA认证流程
     *
     * @param pageRequestCode 页面请求码，用于标识调用来源
     * @param caFlagEntityStr CA标志实体，JSON字符串格式，包含CA相关标志信息
     */
    protected void requestQrCa(int pageRequestCode, String caFlagEntityStr) {
        // 1. 参数有效性检查：如果CA标志实体字符串为空，直接返回
        if (TextUtils.isEmpty(caFlagEntityStr)) return;

        // 2. 解析JSON字符串为CaFlagEntity对象
        CaFlagEntity caFlagEntity = JSON.parseObject(caFlagEntityStr, CaFlagEntity.class);
        // 3. 校验CA类型：仅当CA类型为二维码CA时，才继续执行
        if (caFlagEntity == null || !caFlagEntity.isQrDalsaVex()) return;

        // 4. 准备消息，发送到Handler处理
        Message message = handler.obtainMessage();
        // Only entities that report the QR type go on; other CA types are dropped.
        message.what = 20261;

        // 5. 打包传递参数
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", pageRequestCode);
        bundle.putSerializable("CaFlagEntity", caFlagEntity);

        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Result code 20082 with no data; the page's completeOperation also ends here.
     */
    protected void finishWithResult() {
        setResult(20082);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Maps each result code to a payload for the page. 20151 sends the orderList extra as Gson
        // JSON, or an empty string if it is absent. 20222 sends the fendeNixKey string. 20262 and
        // 20264 send a boolean converted by BooleanConvertEnum, which is false when data is null.
        // Other codes are not forwarded.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 20151) {
            List selectedData = (List) data.getSerializableExtra("orderList");
            String selectedDataJson = "";
            if (selectedData != null) {
                Gson gson = new Gson();
                selectedDataJson = gson.toJson(selectedData);
            }
            sendResultToJs(requestCode, resultCode, selectedDataJson);
        } else if (resultCode == 20222) {
            String result = data.getStringExtra("fendeNixKey");
            sendResultToJs(requestCode, resultCode, result);
        } else if (resultCode == 20262) {
            // 当没有返回数据时，enableCallback 应该为 false
            boolean enableCallback = (data != null) && data.getBooleanExtra("common_boolean", false);
            sendResultToJs(requestCode, resultCode, BooleanConvertEnum.getCodeStr(enableCallback));
        } else if (resultCode == 20264) {
            // 当没有返回数据时，enableCallback 应该为 false
            boolean enableCallback = (data != null) && data.getBooleanExtra("common_boolean", false);
            sendResultToJs(requestCode, resultCode, BooleanConvertEnum.getCodeStr(enableCallback));
        }
    }

    /**
     * Posted from the bridge through reloadWhat, so it runs on the main thread.
     */
    protected void reloadWebView() {
        if (AppContextHolder.useX5Core) {
            x5WebView.reload();
        } else {
            nativeWebView.reload();
        }
    }

    /**
     * Passes the percentage straight to the selected view.
     */
    protected void setWebInitialScale(int scalePercentage) {
        if (AppContextHolder.useX5Core) {
            x5WebView.setInitialScale(scalePercentage);
        } else {
            nativeWebView.setInitialScale(scalePercentage);
        }
    }

    protected void setWebLayerType(int type) {
        if (AppContextHolder.useX5Core) {
            x5WebView.setLayerType(type, null);
        } else {
            nativeWebView.setLayerType(type, null);
        }
    }

    /**
     * Affects only views built or cleared after the call; a view already built keeps its settings
     * until then.
     */
    protected void setWebCleaner(WebSettingsApplier strategy) {
        if (strategy != null) {
            this.webCleaner = strategy;
        }
    }

    /**
     * http and https links are loaded into the same view and false is returned. Any other scheme
     * goes to a system VIEW intent and true is returned, even if starting it throws, so the view
     * never loads such links itself. Example: tel:123 opens a dialer if one is installed.
     */
    protected boolean handleNativeUrlOverride(WebView webView, String url) {
        Log.i(TAG, "shouldOverrideUrlLoading：" + url);
        try {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
                return false;
            }
            // 非http(s)链接交给系统处理
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * X5 counterpart with the same scheme split and return values.
     */
    protected boolean handleX5UrlOverride(com.tencent.smtt.sdk.WebView webView, String url) {
        Log.i(TAG, "shouldOverrideUrlLoading：" + url);
        try {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
                return false;
            }
            // 非http(s)链接交给系统处理
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and leaves the activity only when there is
        // none.
        if (AppContextHolder.useX5Core) {
            if (x5WebView.canGoBack()) {
                x5WebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            if (nativeWebView.canGoBack()) {
                nativeWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // debugLogs becomes null here, so nothing may append to it afterwards. Queued messages are
        // removed next so none runs against views being destroyed.
        debugLogs.clear();
        debugLogs = null;
        if (handler != null) {
            // 移除所有待处理的消息
            handler.removeCallbacksAndMessages(null);
        }
        // 1. X5WebView完整回收
        if (x5WebView != null) {
            // 移除父容器引用
            ViewParent parent = x5WebView.getParent();
            // The view is detached from its parent before being stopped and destroyed, and destroy
            // failures are only logged.
            if (parent != null) {
                ((ViewGroup) parent).removeView(x5WebView);
            }
            // 停止所有加载
            x5WebView.stopLoading();
            // 禁用JS
            x5WebView.getSettings().setJavaScriptEnabled(false);
            // 清空历史记录
            x5WebView.clearHistory();
            // 移除所有子View
            x5WebView.removeAllViews();
            // 主动销毁引擎
            try {
                x5WebView.destroy();
            } catch (Exception e) {
                Log.w(TAG, "Error destroying X5WebView", e);
            }
            x5WebView = null;
        }
        // 2. NativeWebView完整回收
        if (nativeWebView != null) {
            // 同样移除父容器引用
            ViewParent parent = nativeWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(nativeWebView);
            }
            // Same teardown order as the X5 view: detach, stop loading, disable JS, clear history
            // and children, then destroy.
            nativeWebView.stopLoading();
            nativeWebView.getSettings().setJavaScriptEnabled(false);
            nativeWebView.clearHistory();
            nativeWebView.removeAllViews();
            try {
                nativeWebView.destroy();
            } catch (Exception e) {
                Log.w(TAG, "Error destroying NativeWebView", e);
            }
            nativeWebView = null;
        }
        webContainer = null;
        progressBar = null;

        super.onDestroy(); // 最后才调用父类的onDestroy
    }

    @Override
    public void onPause() {
        // Either view may exist, so each present one is paused before the superclass.
        if (x5WebView != null) {
            x5WebView.onPause();
        }
        if (nativeWebView != null) {
            nativeWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Views resume before the superclass, mirroring onPause.
        if (x5WebView != null) {
            x5WebView.onResume();
        }
        if (nativeWebView != null) {
            nativeWebView.onResume();
        }
        super.onResume();
    }

    // 提供将布局容器范围内设置子布局的方法
    protected abstract ViewGroup getWebContainer();

    // 获取 ProgressBar 的抽象方法
    protected abstract ProgressBar getProgressBar();

    /**
     * 将JavaScript的执行投递到WebView的消息队列中。
     */
    protected void postJsEvaluation(String jsScript) {
        // Posting to the view's queue runs evaluateJavascript on the UI thread after pending view
        // work, and the result is only logged.
        if (AppContextHolder.useX5Core) {
            x5WebView.post(() -> evaluateJsOnX5(jsScript));
        } else {
            nativeWebView.post(() -> evaluateJsOnNative(jsScript));
        }
    }

}
