package com.drarodor.ysz.jsApi.ui.app;

import app.router.RouterNavigator;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.NativeCryptoHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.UrlParamUtils;
import app.util2.UserAgent;
import app.util2.WebViewConfigurator;

import app.photo.PhotoPickerPresenter;
import app.photo.PhotoPickerView;
import app.follow.PhotoPickerView.ImagePickerCallback;
import app.clinic2.MediaPickPresenter;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeCallback;
import app.jsbridge2.JsBridgeApi;
import callbacks.ObjectClickListener;
import app.permission.PermissionHelper;
import fragmentview.FragmentContainerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.dsbridge.DWebView;
import com.drarodor.ysz.dsbridge.OnReturnValue;
import com.drarodor.ysz.hiJsApi.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route("common://CommonApiWebFragment")
public class CommonApiWebFragment extends BaseFragment implements PhotoPickerView, FragmentContainerView {

    /**
     * Bridged web view, used both to call page handlers (callHandler) and to expose native objects
     * (addJavascriptObject).
     */
    protected DWebView webView;
    private String url;
    private String functionId;
    private View contentLayout;
    private View noContentLayout;
    private TextView noticeText;

    /**
     * Every path handed to the page is recorded here so onDestroy can delete it; the list is
     * created in bindListeners.
     */
    private List<String> tempFilePaths;
    private String category;

    /**
     * Pending upload callback for the Uri[] chooser; at most one of the two slots is answered per
     * pick, and both are set back to null once answered or cancelled.
     */
    private ValueCallback<Uri[]> fileUploadCallbacks;
    private ValueCallback<Uri> fileUploadCallback;
    private PhotoPickerPresenter mediaPicker;
    private JsBridgeCallback jsBridge;
    private ProgressBar progressBar;
    private app.follow.PhotoPickerView pluginManager;
    /**
     * Set just before the first load; onPageFinished subtracts it to log load time in seconds.
     */
    private long pageStartTime = 0;
    private Bundle arguments;

    // 是否抵达决策页面，生命周期内只有一次机会退出
    private boolean reachedDecisionPage = false;

    private void refresh() {

    }

    /**
     * Calls the page handler "addValue" with 3 and 4 and logs whatever Integer the page returns;
     * the result depends entirely on the page's handler.
     */
    @Override
    public void initData() {
        webView.callHandler("addValue", new Object[]{3, 4}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer value) {
                LogUtil2.info("addValue result:" + value);
            }
        });
    }

    /**
     * Does nothing for a null or empty path or a missing file; the result of delete is not
     * checked.
     */
    private void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void deleteTempFiles() {
        if (tempFilePaths != null && tempFilePaths.size() != 0) {
            for (String path : tempFilePaths) deleteFile(path);
        }
    }

    /**
     * Needs webView and arguments to be set already, since it reads the "params" argument and
     * installs both clients on the view.
     */
    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 20 * 1024 * 1024 / 4 = 5,242,880 bytes, i.e. 5 MB of app cache.
        settings.setAppCacheMaxSize(20 * 1024 * 1024 / 4);
        settings.setAppCacheEnabled(true);
        // 与js交互
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false); // 放行网络图片
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // The zoom settings below are applied after this helper runs, so they take effect last for
        // those options.
        WebViewConfigurator.configure(webView);
        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(true);  //启用内置缩放装置
        settings.setDisplayZoomControls(false); //是否显示缩放按钮


        settings.setDatabaseEnabled(true);                  //启用数据库


        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, and third-party
            // cookies are accepted for this view.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // arguments must be non-null here; bindListeners sets it before calling this method.
        String params = arguments.getString("params");

        String userAgentStr = UserAgent.getUserAgent();
        // 参数加密后附加到UserAgent中传递
        if (!TextUtils.isEmpty(params)) {
            try {
                params = NativeCryptoHelper.commonEncrypt(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a default agent "UA" and encrypted params "X" give "UA Params/X", which
            // the page reads from the User-Agent header.
            userAgentStr = userAgentStr + " Params/" + params;
        }

        LogUtil2.info("userAgentStr=" + userAgentStr);
        settings.setUserAgentString(userAgentStr);

        if ("FUNCTION_009".equals(functionId)) {
            // For this function id all cookies are cleared before the clients are installed and
            // the page loads.
            CookieManager.getInstance().removeAllCookie();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For example, a load that finishes 2350 ms after pageStartTime logs 2.35.
                long lastTime = System.currentTimeMillis();
                LogUtil2.info(url + "\n网页加载耗时=" + ((lastTime - pageStartTime) / 1000.0));

                String cookie = CookieManager.getInstance().getCookie(url);
                // Logs only whether cookies exist for the URL, never their values.
                LogUtil2.infoWithTag("Cookies", "Cookies = " + (TextUtils.isEmpty(cookie) ? "" : "[hidden]"));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so a page with a certificate error does not
                // display.
                handler.cancel();
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (StringUtils.isEmpty(url)) {
                    return super.shouldInterceptRequest(view, url);
                }
                // Any request whose URL contains "hiapi.min.js", in any letter case, is answered
                // from the asset hiApi/dsbridge.js; if opening the asset fails, the request falls
                // through to the network.
                if (url.toLowerCase().contains("hiapi.min.js")) {
                    try {
                        LogUtil2.info("加载本地js：dsbridge");
                        WebResourceResponse response = new WebResourceResponse("application/x-javascript", "utf-8", getActivity().getAssets().open("hiApi/dsbridge.js"));
                        return response;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "加载本地js错误：" + e.toString());
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil2.info("重定向地址==" + url);
                if (url.equalsIgnoreCase("holoke://window.history.back(-1)")) {
                    finishActivityWithAnim();
                } else if (url.equalsIgnoreCase("holoke://hiddennav")) {
                    // Both the hide and show links run after a 500 ms delay on the view's thread.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideNavigationBar();
                        }
                    }, 500);
                } else if (url.equalsIgnoreCase("holoke://shownav")) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showNavigationBar();
                        }
                    }, 500);
                } else if (isInpatientUrl(url)) {
                    String patientId = UrlParamUtils.getDecodedUrlParam(url, "patientId");
                    if (StringUtils.isEmpty(patientId)) {
                        ToastUtils.showShortToast("患者数据异常");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("patientId", patientId);
                        bundle.putString("scope", "HOSPITAL");
                        bundle.putString("canEdit", "No");
                        RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientHomePageActivity", bundle, getContext());
                    }
                } else {
                    // The first link ending in webroot/decision/url/mobile loads and sets the
                    // flag; any later link to that path closes the activity, so the decision page
                    // is left only once per fragment lifetime.
                    if (reachedDecisionPage && url.endsWith("webroot/decision/url/mobile")) {
                        finishActivityWithAnim();
                    } else {
                        if (url.endsWith("webroot/decision/url/mobile")) {
                            reachedDecisionPage = true;
                        }

                        webView.loadUrl(url);
                    }
                }

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 79 keeps the bar visible and 80 hides it; the value is set in both
                // cases.
                if (newProgress < 80) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


            //扩展支持5.0+ (新版本)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                LogUtil2.info("onShowFileChooser For Android 5.0");
                // Returning true commits this client to answering uploadMsg later, through
                // deliverFileResult after a pick or resetFileCallbacks on cancel.
                fileUploadCallbacks = uploadMsg;
                mediaPicker.show();
                return true;
            }

            // For Android  > 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                LogUtil2.info("openFileChooser2 For Android 3.0+ 1");
                fileUploadCallback = valueCallback;
                mediaPicker.show();
            }

            // For Android  > 3.0
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                LogUtil2.info("openFileChooser2 For Android 3.0+ 2");
                fileUploadCallback = valueCallback;
                mediaPicker.show();
            }

            // For Android 4.1+
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                LogUtil2.info("openFileChooser For Android 4.1");
                fileUploadCallback = uploadFile;
                mediaPicker.show();
            }
        });
    }

    /**
     * 处理文件上传取消的情况
     */
    private void resetFileCallbacks() {
        // A null value tells the WebView the choice was cancelled, which lets the page open its
        // file input again; both slots are cleared so a late result is not delivered twice.
        if (fileUploadCallbacks != null) fileUploadCallbacks.onReceiveValue(null);
        if (fileUploadCallback != null) fileUploadCallback.onReceiveValue(null);
        fileUploadCallbacks = null;
        fileUploadCallback = null;
    }

    /**
     * 是否为住院患者链接
     */
    private boolean isInpatientUrl(String url) {
        if (StringUtils.isEmpty(url)) return false;
        return url.startsWith("Holoke://Inpatient?") || url.startsWith("holoke://inpatient?");
    }

    private void deliverFileResult(String path, String previewUrl) {
        if (TextUtils.isEmpty(path)) return;

        // The path is recorded before the callback check, so a file that arrives with no pending
        // chooser is still deleted in onDestroy.
        tempFilePaths.add(path);
        if (fileUploadCallback == null & fileUploadCallbacks == null) return;

        // The single-Uri callback takes precedence over the Uri[] one, and whichever is answered
        // is cleared so each chooser gets exactly one result.
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(Uri.fromFile(new File(path)));
            fileUploadCallback = null;
        } else if (fileUploadCallbacks != null) {
            fileUploadCallbacks.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
            fileUploadCallbacks = null;
        }
    }


    /**
     * Adapts picker events to the fragment: both a successful and a failed upload deliver the
     * local path to the page, and name-change and file-ready events are ignored. The fragment is
     * read from the weak reference once, in the constructor.
     */
    static class WeakFragmentCallback implements ImagePickerCallback {
        private WeakReference<CommonApiWebFragment> fragmentRef;
        private CommonApiWebFragment fragment;

        public WeakFragmentCallback(CommonApiWebFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onNameChanged(String path, String url, int index) {
        }

        @Override
        public void onFileReady(File file, int index) {
        }

        @Override
        public void onUploaded(String path, String url, int index) {
            if (fragment != null) fragment.deliverFileResult(path, url);
        }

        @Override
        public void onFailed(String path, String url, int index) {
            if (fragment != null) fragment.deliverFileResult(path, url);
        }
    }

    @Override
    public void preInit() {
        // The WebView and progress bar found here are used later by configureWebView and its
        // clients.
        webView = (DWebView) findViewById(R.id.webView);
        noticeText = (TextView) findViewById(R.id.notice_text);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void setOrientation(String message) {
    }

    @Override
    public void showNoContent(String content) {
        // Replaces the web view with a message view; used when loading throws.
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(content);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_api_web_fragment;
    }

    @Override
    public void bindListeners() {
        // Order matters: arguments, tempFilePaths and pluginManager must exist before
        // configureWebView runs and before the picker can return results, and pluginManager must
        // exist before it is passed to PhotoPickerPresenter.
        arguments = getArguments();
        jsBridge = new JsBridgeApi(getContext(), this, this);
        // The bridge also becomes the base fragment's presenter.
        presenter = jsBridge;
        tempFilePaths = new ArrayList<>();
        pluginManager = new MediaPickPresenter(getContext(), this);

        // The photo-taking flag plus the album-picking flag is passed as the picker's mode.
        mediaPicker = new PhotoPickerPresenter(getContext(), pluginManager, PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);

        mediaPicker.setCallback(new ObjectClickListener() {

            @Override
            public void onItemClick(Object object) {
                // Any click reported by the picker cancels the page's pending upload.
                resetFileCallbacks();
            }
        });

        mediaPicker.setCancelable(false);

        pluginManager.setCallback(new WeakFragmentCallback(this));

        try {
            refresh();

            url = arguments.getString("url");
            configureWebView();
            pageStartTime = System.currentTimeMillis();
            LogUtil2.info(url);
            // Registered before loadUrl with a null namespace, so page scripts can reach the
            // bridge as soon as they run.
            webView.addJavascriptObject(new JsBridge(jsBridge), null);
            // With an empty url nothing loads and the content view is never shown.
            if (!StringUtils.isEmpty(url)) {
                webView.loadUrl(url);
                showContent();
            }
        } catch (Exception e) {
            // Any failure during setup shows the exception message, or "加载失败" when the message is
            // empty.
            if (!StringUtils.isEmpty(e.getMessage())) {
                LogUtil2.error("e=" + e.getMessage());
                showNoContent(e.getMessage());
            } else {
                showNoContent("加载失败");
            }
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil2.info("requestCode =" + requestCode + "====resultCode====" + resultCode);
        // pluginManager is null until bindListeners runs; a cancelled result first answers the
        // page with null and is then still forwarded to the picker.
        if (pluginManager != null) {
            if (resultCode == Activity.RESULT_CANCELED) resetFileCallbacks();
            pluginManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed, then an event is posted for the two known categories, then
        // recorded temporary files are deleted.
        if (webView != null) webView.destroy();
        // Posts MsgEvent 2104 or 2177 depending on category; any other category, including null,
        // posts nothing.
        if ("帮助与反馈".equals(category)) {
            EventBusHelper.post(new MsgEvent<>(2104));
        } else if ("不良事件".equals(category)) {
            EventBusHelper.post(new MsgEvent<>(2177));
        }
        deleteTempFiles();
    }

    @Override
    public void hideNavigationBar() {
        refresh();
    }

    @Override
    public void showNavigationBar() {
        refresh();
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public PackageManager getPackageManager() {
        return getActivity().getPackageManager();
    }

    @Override
    public ContentResolver getContentResolver() {
        return getActivity().getContentResolver();
    }

}
