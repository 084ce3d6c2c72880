/*
 * Hosts a single web page in the TBS SDK WebView as a routed activity. The view fields are filled
 * by findId, and setup in processDatas depends on them. processDatas reads the title and funCode
 * extras, configures the WebView, and loads the page. The WebViewClient serves two bridge scripts
 * from assets, routes custom-scheme and inpatient links, and closes the screen on exit URLs. Back
 * presses step through WebView history before asking to quit, and onDestroy releases the WebView
 * and deletes any cached temp file paths.
 */
package com.drarodor.hrd.zljy.ui.app;

import app.router.RouterNavigator;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.util2.LogUtil2;
import utils.AppConfig;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.UrlParamUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.iflytek.voicedemo.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The router opens this activity by this path string.
 */
@Route("common://TbsWebActivity")
public class TbsWebActivity extends BaseActivity implements BaseView {
    private WebView webView;
    private ProgressBar progressBar;
    private View noContentLayout;
    private View contentLayout;
    private View backIcon;
    private View titleLayout;
    private ImageView rightIcon;
    private AutofitTextView titleText;
    private String title;
    private String url;
    private View loadingView;
    /**
     * Set just before the initial loadUrl and never reset, so every onPageFinished, including
     * later pages and redirects, measures its time from this one moment.
     */
    private long pageStartTime = 0;

    /**
     * Read from the intent; the value FUNCTION_009 makes initWebSettings wipe every cookie before
     * the page loads.
     */
    private String funCode;
    //是否带标题栏
    private boolean hasTitleBar = false;
    //判断是否访问过webroot/decision/url/mobile,两次都是webroot/decision/url/mobile，直接关闭页面
    private boolean homeVisited = false;

    //********************文件操作相关变量*****************************************************************

    //回调文件数组(android 5.0)
    private ValueCallback<Uri[]> filePathCallback;
    // 回调文件单个(android 4.1)
    private ValueCallback<Uri> uploadMessage;
    //缓存的临时文件paht数组(本地文件)
    private List<String> tempFilePaths;

    @Override
    protected void addOnListener() {

        // The right icon rotates the screen; onPageFinished makes it visible 300 ms after each
        // page finishes.
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrientation();
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back icon and the hardware back key share handleBackPress, so both
                // behave the same.
                handleBackPress();
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(com.huawei.updatesdk.R.id.content_layout);
        backIcon = findViewById(R.id.web_rl_back_icon);
        titleLayout = findViewById(R.id.title_layout);
        rightIcon = findViewById(R.id.web_iv_right);
        titleText = findViewById(R.id.web_title);
    }

    /**
     * 切换屏幕显示
     */
    public void toggleOrientation() {
        // Portrait requests landscape; landscape or an undefined orientation requests portrait. A
        // requested fixed orientation stays locked until the icon is tapped again.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    protected void loadActivityLayout() {
        setContentView(com.drarodor.mobilenurse.R.layout.tbs_web_activity);
        setCommonImmersive(true);
        setTitleBarIsShow(false);
    }

    /**
     * Needs titleLayout from findId first; a null Boolean would throw when unboxed.
     */
    public void setTitleBarVisible(Boolean isShow) {
        if (!isShow) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * 处理返回键事件
     */
    private void handleBackPress() {
        // Pages in the WebView history are popped first, and the quit dialog appears only at the
        // first page; the "continue" listener is empty, so that button just closes the dialog.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            AlertDialogUtil.showConfirmDialog(this, "是否退出" + AppConfig.get("APP_NAME") + "?",
                    "继续使用", "退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape sets the fullscreen window flag to hide the status bar, and portrait clears it
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            iv_right.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        super.onConfigurationChanged(newConfig);

        Log.e("TAG", "onConfigurationChanged");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy so the page stops and releases its
        // resources.
        if (webView != null) {
            webView.destroy();
        }
        // Only when the activity was opened with this exact title is an event with code 2104
        // posted to EventBus subscribers.
        if ("帮助与反馈".equals(title)) {
            MsgEvent<String> msgEvent = new MsgEvent<>(2104);
            EventBusHelper.post(msgEvent);
        }
        // Removes any cached local files listed in tempFilePaths.
        deleteTempFiles();
    }

    @Override
    protected void processDatas() {

        // Shows the TBS core version and the X5 extension object in a toast each time the page
        // opens.
        ToastUtils.showShortToast(QbSdk.getTbsVersion(this) + "  =version=" + webView.getX5WebViewExtension());
        tempFilePaths = new ArrayList<>();
        // Runs outside the try block, so an exception here is not turned into the no-content view.
        readIntentExtras();

        // Any exception thrown during setup or loading is logged and the no-content layout is
        // shown instead.
        try {
            hasTitleBar = getIntent().getBooleanExtra("webHasTitlebar", false);
            hasTitleBar = true;
            // Must run after hasTitleBar is assigned because it reads that flag; with the flag
            // true the WebView gets a top margin of 0.
            setContentTopMargin();
            initData();
            url = getIntent().getStringExtra("url");
            //初始化webView设置
            initWebSettings();
            // Start time for the load duration that onPageFinished logs.
            pageStartTime = System.currentTimeMillis();
            // Navigations started from this page then pass through shouldOverrideUrlLoading below.
            webView.loadUrl("https://im.example/static/im-h5/index.html#/chat?v=20211028&uid=dev478-2-2363514&sdktoken=&sessionId=dev478-1-202104201225534101&endTime=null&userflag=2&keyboardflag=&operationTime=1619485931000&registerId=2104270430124847585&patSex=1&registerState=2&receptionMode=4&truePatient=testPatient&validityTime=24&sysCode=1001037&hosId=478&type=1&token=YOUR_TOKEN&HzPatiendId=");
        } catch (Exception e) {
            LogUtil2.error("e=" + e.getMessage());
            showNoContentLayout();
        }

    }

    @Override
    public void setShownTitle(String title) {
        titleText.setText(title);
    }

    private void initData() {
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String noContentStr) {
    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {
    }

    /**
     * Only reveals the empty-state view; the WebView stays as it was.
     */
    private void showNoContentLayout() {
        noContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or missing title sets a default text and leaves the title bar visibility unchanged,
     * while a given title also makes the bar visible.
     */
    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        funCode = getIntent().getStringExtra("funCode");
        if (TextUtils.isEmpty(title)) {
            setTitleText("音视频通话测试");
        } else {
            setTitleBarVisible(true);
            setTitleText(title);
        }

    }


    /**
     * Guards against a null title and against titleText not yet being found.
     */
    private void setTitleText(String title) {
        if (title != null && titleText != null) {
            titleText.setText(title);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebSettings() {

        WebSettings webSettings = webView.getSettings();

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setSupportMultipleWindows(true);  //多窗口
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //缓存
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        // The size set above is 1024 * 1024 * 5 = 5,242,880 bytes of application cache.
        webSettings.setAppCacheEnabled(true);

        //允许js代码
        webSettings.setJavaScriptEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);

        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        //允许SessionStorage/LocalStorage存储
        webSettings.setDomStorageEnabled(true);
        // Lets pages ask for the device location through the geolocation API.
        webSettings.setGeolocationEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        // Pinch zoom is handled by the WebView, and the next line hides the on-screen zoom
        // buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setDatabaseEnabled(true);

        //FUNCTION_009 时清除所有Cookie
        if ("FUNCTION_009".equals(funCode)) {
            // Runs before the clients are set and before loadUrl, so the first request carries no
            // stored cookies.
            CookieManager.getInstance().removeAllCookie();
        }

        //设置视图客户端（主要用于处理各种通知、请求事件）
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Example: a start at 1000 ms and an end at 3500 ms logs (3500 - 1000) / 1000 =
                // 2.5 seconds.
                long pageDoneTime = System.currentTimeMillis();
                // After a 300 ms delay this shows the rotate icon and hides the loading view if
                // one exists.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rightIcon.setVisibility(View.VISIBLE);
                        hideLoadingView();
                    }
                }, 300);
                LogUtil2.info("网页加载耗时=" + ((double) (pageDoneTime - pageStartTime) / 1000));
                // Only whether cookies exist is logged; their value is replaced by a placeholder.
                String cookies = CookieManager.getInstance().getCookie(url);
                LogUtil2.infoWithTag("Cookies", "Cookies = " + (cookies != null ? "[hidden]" : null));
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // Cancelling stops any page with a certificate error from loading instead of
            // proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时不继续加载
                handler.cancel();
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                // An empty URL gets the default handling at once.
                if (StringUtils.isEmpty(url)) {
                    return super.shouldInterceptRequest(webView, url);
                }

                //使用本地的js文件
                if (url.contains("dsbridge.js")) {
                    // The match uses contains, so any request whose URL includes "dsbridge.js"
                    // anywhere is answered from the bundled asset; if the asset cannot be opened,
                    // execution falls through to the network load at the end.
                    try {
                        LogUtil2.info("加载本地js：dsbridge");
                        return new WebResourceResponse("application/x-javascript",
                                "utf-8", getAssets().open("hiApi/dsbridge.js"));

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "加载本地js错误：" + e.toString());
                    }
                } else if (url.contains("hiapi.js")) {
                    // Same asset substitution for hiapi.js, with the same fallback to the network
                    // on IOException.
                    try {
                        return new WebResourceResponse("application/x-javascript",
                                "utf-8", getAssets().open("hiApi/hiapi.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "加载本地js错误：" + e.toString());
                    }
                }
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil2.info("重定向地址==" + url);
                // This exact scheme string, matched in any letter case, closes the activity
                // instead of navigating.
                if (url.equalsIgnoreCase("holoke://window.history.back(-1)")) {
                    finishActivityWithAnim();
                } else if (isInpatientUrl(url)) {
                    //跳转住院病人详情
                    String patientId = UrlParamUtils.getDecodedUrlParam(url, "patientId");
                    // A missing patientId only shows a toast and the page stays put. Otherwise the
                    // patient page opens with scope HOSPITAL and editing set to "No".
                    if (StringUtils.isEmpty(patientId)) {
                        ToastUtils.showShortToast("患者数据异常");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("patientId", patientId);
                        bundle.putString("scope", "HOSPITAL");
                        bundle.putString("canEdit", "No");
                        RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientHomePageActivity", bundle, TbsWebActivity.this);
                    }
                } else {
                    //第二次访问webroot/decision/url/mobile时直接关闭页面
                    if (homeVisited && url.endsWith("webroot/decision/url/mobile")) {
                        // The flag is set on the first matching URL, so only a second visit to
                        // this path closes the screen; the first is loaded normally.
                        finishActivityWithAnim();
                        return true;
                    }
                    if (url.endsWith("webroot/decision/url/mobile")) {
                        homeVisited = true;
                    }
                    // Every other URL, of any scheme, is loaded in this same WebView, and
                    // returning true stops the default handling from running as well.
                    webView.loadUrl(url);
                }
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 50 keeps the bar visible, while progress 85 hides it even
                // though loading has not reached 100.
                if (newProgress < 80) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }

            /**
             * android5.0调用
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                LogUtil2.info("onShowFileChooser For Android 5.0");
                // The callback is kept in a field. Returning true tells the WebView the app will
                // deliver the chosen files through it.
                TbsWebActivity.this.filePathCallback = filePathCallback;
                return true;
            }

            /**
             * android4.0-4.1调用
             */
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                LogUtil2.info("openFileChooser For Android 4.1");
                // Older path: the single-file callback is kept in uploadMessage for later use.
                uploadMessage = valueCallback;
            }
        });
    }

    /**
     * 动态调整内容距离顶部距离，如果标题栏仍然显示，
     * 则内容距离顶部为将标题栏的高度，如果标题隐藏，则内容顶部紧吸顶部
     */
    private void setContentTopMargin() {
        // The margin is added only when hasTitleBar is false. Example: true gives 0 px, and false
        // gives the web_titlebar_height dimension in pixels.
        int mTitleBarHeight = 0;
        if (!hasTitleBar) {
            mTitleBarHeight = getResources().getDimensionPixelOffset(R.dimen.web_titlebar_height);
        }

        // FrameLayout params assume the WebView's parent in tbs_web_activity is a FrameLayout.
        ViewGroup.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) params).topMargin = mTitleBarHeight;

        webView.setLayoutParams(params);
    }


    /**
     * 判断是否是住院病人详情页面跳转地址
     *
     * @param url 跳转过来的url
     * @return true 是
     */
    private boolean isInpatientUrl(String url) {
        // Null or empty URLs are never treated as inpatient links.
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("Holoke://Inpatient?")

                || url.startsWith("holoke://inpatient?");
    }

    /**
     * loadingView may be null, so the call is skipped then.
     */
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 删除文件，本地临时文件用于视频图片拍摄时缓存使用
     *
     * @param path 文件路径
     */
    private void deleteLocalFile(String path) {
        // Empty or null paths are ignored, and paths that no longer exist are skipped without
        // error.
        if (TextUtils.isEmpty(path))
            return;
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * 删除临时缓存文件
     */
    private void deleteTempFiles() {
        // A null or empty list means nothing was cached, so nothing is deleted.
        if (tempFilePaths != null && tempFilePaths.size() != 0) {
            Iterator iterator = tempFilePaths.iterator();
            String path;
            while (iterator.hasNext()) {
                path = (String) iterator.next();
                deleteLocalFile(path);
            }
        }
    }
}
