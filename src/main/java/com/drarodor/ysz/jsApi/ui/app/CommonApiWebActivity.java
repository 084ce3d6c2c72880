/*
 * Hosts a web page in a bridge-enabled WebView and connects it to native features: the title bar,
 * screen orientation, file picking and navigation. processDatas reads the intent extras, builds
 * the bridge and picker objects, configures the WebView settings and clients, registers the
 * JsBridge object and then loads the URL. URLs that CosUrlSigner recognises are signed with a
 * fetched token first. The WebViewClient serves two script requests from bundled assets and turns
 * custom-scheme URLs into native actions, while the WebChromeClient drives the progress bar, the
 * title and the file chooser. A chooser callback is held in afterL or afterM until the picker
 * returns a file through WeakActivityListener or a cancel answers it with null, and every returned
 * path is deleted in onDestroy.
 */
package com.drarodor.ysz.jsApi.ui.app;

import app.router.RouterNavigator;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.NativeCryptoHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.UrlParamUtils;
import app.util2.UserAgent;
import app.util2.WebViewConfigurator;

import callbacks.ObjectClickListener;

import app.clinic2.LoadCallback;
import app.clinic2.MediaPickPresenter;

import app.core.CosUrlSigner;



import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeCallback;

import app.jsbridge2.JsBridgeApi;

import app.permission.PermissionHelper;

import app.photo.PhotoPickerPresenter;
import app.photo.PhotoPickerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;
import com.drarodor.ysz.dsbridge.DWebView;
import com.drarodor.ysz.dsbridge.OnReturnValue;
import com.drarodor.ysz.hiJsApi.R;

import fragmentview.FragmentContainerView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(value =  "common://CommonApiWebActivity")
public class CommonApiWebActivity extends BaseActivity implements PhotoPickerView, FragmentContainerView {
    /**
     * True hides the native title bar and lets the web view start at the top; false reserves
     * web_titlebar_height for the visible native bar. It is read from the webHasTitlebar extra and
     * changed by showNavigationBar and hideNavigationBar.
     */
    protected boolean hasTitleBar = false ;
    protected DWebView webView ;
    private TextView noticeText;
    private ProgressBar progressBar;
    private View noContentLayout;
    private View contentLayout;
    private PhotoPickerPresenter photoPickerPresenter;
    private View backIcon;
    private TextView titleView;
    private ImageView rightIcon;
    private View titleLayout;
    private String title;
    private String url;
    private JsBridgeCallback jsBridgeCallback;
    /**
     * Single-Uri chooser callback from the legacy openFileChooser overloads. It is answered at
     * most once and then set to null.
     */
    private ValueCallback<Uri> afterL;
    /**
     * Uri-array chooser callback from onShowFileChooser. Like afterL, it is answered once, by
     * onFileSelected or resetFileCallbacks, and then cleared.
     */
    private ValueCallback<Uri[]> afterM;
    /**
     * Every path handed back to the page is recorded here so that onDestroy can delete it.
     */
    private List<String> tmpfiles;
    /**
     * Set once, just before the first load, so each onPageFinished reports the time since that
     * first load began.
     */
    private long initLoadStartTime=0;
    private app.follow.PhotoPickerView photoPickerView;
    private boolean loadWebTitle = true;
    private String funCode;
    /**
     * Becomes true the first time a redirect to a URL ending in webroot/decision/url/mobile is
     * loaded. A later redirect to such a URL then closes the activity instead.
     */
    private boolean theDecisionUrl = false;

    private void initHook(){
    }

    /**
     * Replaces the layout params with match_parent and a top margin of web_titlebar_height when
     * hasTitleBar is false, or 0 when it is true. This keeps the page below the native bar only
     * while that bar is shown. Needs webView from findId.
     */
    protected void updateWebViewLayout(){
        int pDimensionPixelOffset = 0;
        if (!hasTitleBar){
            pDimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.web_titlebar_height);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = pDimensionPixelOffset;
        webView.setLayoutParams(layoutParams);
    }

    @Override
    protected void findId() {
        webView = findViewById(R.id.webView);
        noticeText = findViewById(R.id.notice_text);
        progressBar = findViewById(R.id.progress);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
        backIcon = findViewById(R.id.web_rl_back_icon);
        titleLayout = findViewById(R.id.title_layout);
        rightIcon = findViewById(R.id.web_iv_right);
        titleView =  findViewById(R.id.web_title);
    }
    public void toggleOrientation(){
        // Any orientation other than portrait, including undefined, requests portrait; only
        // portrait requests landscape.
        int mOrientation = getResources().getConfiguration().orientation;
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @Override
    protected void addOnListener() {
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrientation();
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });
        // Calls the page-side addValue handler with 3 and 4 and logs whatever value the page
        // returns.
        webView.callHandler("addValue", new Object[]{3,4}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer value) {
                LogUtil2.info( "addValue result:" + value);
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.common_api_web_activity);
        setCommonImmersive(true);
        setTitleBarIsShow(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the media picker can deliver a captured or chosen file.
        dispatchActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape switches the window to fullscreen, and returning to portrait clears that flag
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            iv_right.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        super.onConfigurationChanged(newConfig);
        Log.e("TAG","onConfigurationChanged");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy. Pages opened with the two titles below
        // then post their event codes, and the recorded temp files are removed.
        if (webView!= null){
            webView.destroy();
        }
        if ("帮助与反馈".equals(title)){
            EventBusHelper.post(new MsgEvent<>(2104));
        }else if ("不良事件".equals(title)){
            EventBusHelper.post(new MsgEvent<>(2177));
        }
        deletePendingFiles();
    }

    @Override
    protected void processDatas() {
        // One JsBridgeApi acts as both presenter and bridge callback. It must exist before the
        // JsBridge is built from it further down.
        presenter = jsBridgeCallback = new JsBridgeApi(this,this,this) ;
        tmpfiles = new ArrayList<>();
        // MediaPickPresenter handles the activity results. PhotoPickerPresenter offers the
        // take-photo and pick-album choices, whose flags are added together.
        photoPickerView = new MediaPickPresenter(this, this);
        photoPickerPresenter = new PhotoPickerPresenter(this,
                photoPickerView,
                PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);
        // When the picker's listener fires, any pending chooser callback is answered with null so
        // the page is not left waiting.
        photoPickerPresenter.setCallback(new ObjectClickListener() {
            @Override
            public void onItemClick(Object obj) {
                resetFileCallbacks();
            }
        }) ;
        photoPickerPresenter.setCancelable(false);
        // Picker results reach onFileSelected through this listener.
        photoPickerView.setCallback(new WeakActivityListener(this)) ;

        // Must run before configureWebView, which reads the funCode set here to decide whether to
        // clear cookies.
        readIntentExtras();

        // Any exception in setup shows the no-content view, using the exception message or the
        // default text when the message is empty.
        try {
            // Read before updateWebViewLayout so that the top margin matches the bar state.
            hasTitleBar = getIntent().getBooleanExtra("webHasTitlebar" ,false) ;
            updateWebViewLayout();
            initHook();
            url = getIntent().getStringExtra("url" );
            loadWebTitle = getIntent().getBooleanExtra("loadWebTitle" , true) ;
            configureWebView() ;
            initLoadStartTime = System.currentTimeMillis() ;
            LogUtil2.info(url) ;
            // Registered before any loadUrl so that the page's scripts can reach the bridge on
            // their first run.
            webView.addJavascriptObject(new JsBridge(jsBridgeCallback),null);
            if (!StringUtils.isEmpty(url)) {
                // Signed URLs load asynchronously: on success the signed URL is loaded and content
                // shown, a null token loads nothing, and failure shows the no-content message. An
                // empty url loads nothing at all.
                if (CosUrlSigner.isCosHttpUrl(url)){
                    CosUrlSigner.fetchTokenAsync(new LoadCallback<CosTokenBean>() {
                        @Override
                        public void loadSucess(CosTokenBean data) {
                            if (data != null) {
                                String newUrl = CosUrlSigner.signUrl(url, data);
                                webView.loadUrl(newUrl);
                                showContent();
                            }
                        }

                        @Override
                        public void loadFailed(String msgInfo) {
                            showNoContent("私密链接解密失败，无法加载");
                        }
                    });
                }else{
                    webView.loadUrl(url);
                    showContent();
                }

            }
        }catch (Exception e){
            String err = "加载失败";
            if (!StringUtils.isEmpty(e.getMessage())){
                err = e.getMessage();
                LogUtil2.error("e="+e.getMessage());
            }
            showNoContent(err);
        }
    }
    /**
     * Ignores the call when webView is null or the url is empty.
     */
    public void loadUrlIfValid(String url){
        if (webView!= null && !StringUtils.isEmpty(url)){
            LogUtil2.info("url="+url);
            webView.loadUrl(url);
        }
    }
    /**
     * Skips empty paths and missing files; the result of delete is not checked.
     */
    private void deleteTempFile(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            File file = new File(dirPath);
            if (file.exists()) file.delete();
        }
    }

    /**
     * Returns early when nothing was recorded; otherwise each recorded path is deleted in turn.
     */
    private void deletePendingFiles() {
        if (tmpfiles == null || tmpfiles.size() == 0){
            return;
        }
        for (String f : tmpfiles) {
            deleteTempFile(f);
        }
    }
    private void configureWebView() {
        //设置WebView属性，能够执行JavaScript脚本
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 1024 * 1024 * 5 = 5,242,880 bytes of app cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        webSettings.setAppCacheEnabled(true);
        // 打开js支持
        webSettings.setJavaScriptEnabled(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // 默认加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 启用地理定位
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        WebViewConfigurator.configure(webView);
        // 允许使用缩放机制
        webSettings.setSupportZoom(true);
        // 显示放大缩小的操作按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);// 设置不显示WebView的缩放控件

        //设置缓存
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式，不加载不安全的脚本
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // When params is present it is encrypted and appended to the agent as " Params/<value>",
        // so agent "UA" with params p becomes "UA Params/<encrypted p>". If encryption throws, the
        // unencrypted params are appended instead.
        String params = getIntent().getStringExtra("params") ;
        String userAgent = UserAgent.getUserAgent();
        if (!TextUtils.isEmpty(params)){
            try {
                params = NativeCryptoHelper.commonEncrypt(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            userAgent = userAgent+" Params/"+params;
        }
        LogUtil2.info("userAgentStr="+userAgent);
        webSettings.setUserAgentString(userAgent);

        /**
         * 删除所有cookie
         */
        if("FUNCTION_009".equals(funCode)){
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtil2.info("onLoadResource：url = " + url);
                super.onLoadResource(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil2.info("onPageFinished：url = " + url);
                super.onPageFinished(view, url);
                long loadEndTime =  System.currentTimeMillis() ;
                // After 500 ms the right icon is shown and the native bar is re-synced to
                // hasTitleBar, which may have changed while the page loaded.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rightIcon.setVisibility(View.VISIBLE);
                        boolean finalHasTitleBar = hasTitleBar;
                        setTitleBarVisible(!finalHasTitleBar);
                    }
                },500);
                // Milliseconds converted to seconds for the log, so 1500 ms logs 1.5.
                double t = loadEndTime - initLoadStartTime ;
                LogUtil2.info(url+"\n网页加载耗时="+t/1000d);
                final String CURRENT_TAG = "Cookies" ;
                String cookie = CookieManager.getInstance().getCookie(url);
                LogUtil2.debug(CURRENT_TAG, "Cookies = " + cookie);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil2.info("onPageStarted：url = " + url);
                super.onPageStarted(view, url, favicon);
            }

            // 当加载资源请求时调用，可设置本地资源
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtil2.info("shouldInterceptRequest：url = " + url);
                if (StringUtils.isEmpty(url)){
                    return super.shouldInterceptRequest(view, url);
                }
                // Matching is done on the lowercased URL. If opening an asset throws, control
                // falls through to the default network load.
                String pUrl = url.toLowerCase() ;
                // Any URL containing hiapi.min.js is answered with the bundled hiApi/dsbridge.js.
                if (pUrl.contains("hiapi.min.js")){
                    try {
                        LogUtil2.info("加载本地js：dsbridge");
                        return new WebResourceResponse("application/x-javascript","utf-8",getAssets().open("hiApi/dsbridge.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "加载本地js错误：" + e.toString());
                    }
                }else if (pUrl.contains("https://res.wx.qq.com/open/js/jweixin") && pUrl.endsWith(".js")){
                    try {
                        LogUtil2.info("加载本地js：jweixin-1.6.0.js");
                        return new WebResourceResponse("application/x-javascript","utf-8",getAssets().open("hiApi/jweixin-1.6.0.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "加载本地js错误：" + e.toString());
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil2.info("重定向地址=="+url) ;
                // The first three branches are custom-scheme commands matched without regard to
                // case: go back closes the activity, and hiddennav and shownav change the native
                // bar after 500 ms.
                if (url.equalsIgnoreCase("holoke://window.history.back(-1)")){
                    finishActivityWithAnim();
                } else if (url.equalsIgnoreCase("holoke://hiddennav")){
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideNavigationBar();
                        }
                    }, 500);
                }else if (url.equalsIgnoreCase("holoke://shownav")){
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showNavigationBar();
                        }
                    }, 500);
                }else if (isInpatientUrl(url)){
                    //住院
                    String patientId = UrlParamUtils.getDecodedUrlParam(url,"patientId");
                    if (StringUtils.isEmpty(patientId)){
                        ToastUtils.showShortToast("患者数据异常");
                    }else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("patientId", patientId);
                        mBundle.putString("scope","HOSPITAL");
                        mBundle.putString("canEdit","No");
                        RouterNavigator.navigateWithBundleReversed
                                (
                                        "hospitalizedpatient://PatientHomePageActivity",
                                        mBundle,
                                        CommonApiWebActivity.this
                                );
                    }
                }else if (theDecisionUrl && url.endsWith("webroot/decision/url/mobile")){
                    finishActivityWithAnim();
                }else{
                    // Every other URL is loaded explicitly in this WebView. Returning true for
                    // every branch means the WebView never loads a redirect on its own.
                    if (url.endsWith("webroot/decision/url/mobile")) theDecisionUrl = true;
                    webView.loadUrl(url);
                }
                return true;
            }


            //监听SSL错误，并进行处理
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtil2.info("onReceivedSslError：error = " + error.toString());
                // Cancelling makes any load with a certificate error fail rather than proceed.
                handler.cancel();
            }

        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible below 80 and hides from 80 up, so a value of 79 shows it
                // and 80 hides it.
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
                // Page titles are ignored while hasTitleBar is true, and titles that start with
                // "http" are also skipped.
                if(hasTitleBar){
                    return;
                }
                if(!StringUtils.isEmpty(title) && !title.startsWith("http")) {
                    setShownTitle(title) ;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                LogUtil2.info("onShowFileChooser For Android 5.0") ;
                afterM = filePathCallback;
                photoPickerPresenter.show();
                return true;
            }

            // For Android 3.0+
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                LogUtil2.info("openFileChooser2 For Android 3.0+ 1");
                afterL = filePathCallback;
                photoPickerPresenter.show();
            }
            // For Android 3.0+
            public void openFileChooser( ValueCallback filePathCallback, String acceptType ) {
                LogUtil2.info("openFileChooser2 For Android 3.0+ 2");
                afterL = filePathCallback;
                photoPickerPresenter.show();
            }
            //For Android 4.1
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                LogUtil2.info("openFileChooser For Android 4.1");
                afterL = uploadFile;
                photoPickerPresenter.show();
            }
        });
    }

    private boolean isInpatientUrl(String url) {
        // Accepts only the two exact prefix casings shown, each including the trailing "?".
        return !StringUtils.isEmpty(url) && (url.startsWith("Holoke://Inpatient?") || url.startsWith("holoke://inpatient?"));
    }

    @Override
    public void setShownTitle(String t){
        titleView.setText(t);
    }
    @Override
    public void showContent(){
        noContentLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }
    @Override
    public void showMyLoadingDialog(){
        showLoadingDialog();
    }
    @Override
    public void cancelMyLoadingDialog(){
        cancelLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(msg);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setOrientation(String msg) {
        int orientation = getResources().getConfiguration().orientation;
        // Toggles only when the requested orientation differs from the current one: portrait with
        // "landscape", or landscape with "portrait". Any other string does nothing.
        boolean toggle = (orientation == Configuration.ORIENTATION_PORTRAIT && TextUtils.equals("landscape",msg))||(orientation == Configuration.ORIENTATION_LANDSCAPE && TextUtils.equals("portrait",msg));
        if (toggle){
            toggleOrientation();
        }
    }

    /**
     * Clearing hasTitleBar restores the top margin and shows the native bar.
     */
    @Override
    public void showNavigationBar() {
        hasTitleBar = false ;
        updateWebViewLayout();
        setTitleBarVisible(true);
    }
    @Override
    public void hideNavigationBar(){
        hasTitleBar = true ;
        updateWebViewLayout();
        setTitleBarVisible(false);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil2.info("requestCode =" + requestCode + "====resultCode====" + resultCode);
        // A resultCode of 0 (cancel) answers the pending chooser with null before the result is
        // forwarded, so the WebView can open a chooser again.
        if (photoPickerView != null) {
            if(resultCode == 0){
                resetFileCallbacks();
            }
            photoPickerView.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Both callbacks receive null and are cleared. Without this step a cancelled pick would keep
     * the page's file input waiting.
     */
    private void resetFileCallbacks() {
        if (afterM != null) {
            afterM.onReceiveValue(null);
            afterM = null;
        }
        if (afterL != null) {
            afterL.onReceiveValue(null);
            afterL = null;
        }
    }

    private void onFileSelected(String uri, String msg) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        tmpfiles.add(uri);
        boolean shouldNul1 = afterL == null;
        boolean shouldNul2 = afterM == null;
        if (shouldNul1 & shouldNul2) {
            return;
        } else if (afterL != null) {
            afterL.onReceiveValue(Uri.fromFile(new File(uri)));
            afterL = null;
        } else if (afterM != null) {
            afterM.onReceiveValue(new Uri[]{Uri.fromFile(new File(uri))});
            afterM = null;
        }
    }
    /**
     * onUploaded and onFailed both forward the given path to onFileSelected through the activity
     * captured at construction. The other two callbacks do nothing.
     */
    static class WeakActivityListener implements app.follow.PhotoPickerView.ImagePickerCallback{
        private CommonApiWebActivity activity ;
        private WeakReference<CommonApiWebActivity> activityRef;
        public WeakActivityListener(CommonApiWebActivity activity) {
            this.activityRef = new WeakReference<>(activity) ;
            this.activity = activityRef.get() ;
        }

        @Override
        public void onUploaded(String imagePath, String imageName, int mediaType) {
            if (activity != null){
                activity.onFileSelected(imagePath, imageName) ;
            }
        }

        @Override
        public void onFailed(String videoPath, String videoName, int mediaType) {
            if (activity != null){
                activity.onFileSelected(videoPath, videoName) ;
            }
        }

        @Override
        public void onNameChanged(String s, String s1, int i) {

        }

        @Override
        public void onFileReady(File file, int i) {

        }
    }

    private void readIntentExtras() {
        // With an empty title the text is set to "" and the bar's visibility is left alone; a
        // non-empty title also shows the bar.
        title = getIntent().getStringExtra("title" );
        funCode = getIntent().getStringExtra("funCode");
        if (TextUtils.isEmpty(title)) {
            applyTitle("");
        } else {
            setTitleBarVisible(true);
            applyTitle(title);
        }
    }

    private void applyTitle(String titleText) {
        // Skipped for a null text or before findId has bound titleView.
        if (titleText == null || titleView == null) {
            return;
        }
        titleView.setText(titleText);
    }

    private void goBackOrFinish() {
        // Walks back through WebView history, and closes the activity only when no earlier page
        // exists.
        if (!webView.canGoBack()) {
            finishActivityWithAnim();
            return;
        }
        webView.goBack();
    }

    public void setTitleBarVisible(Boolean visible) {
        // Switches the bar between GONE and VISIBLE.
        if (!visible) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Permission requests from the bridge are passed on to the activity's own runtime-permission
     * flow.
     */
    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback  listener) {
        requestRunPermission(permissions, listener);
    }
}
