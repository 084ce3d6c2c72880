package com.drarodor.hrd.zljy.ui.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chenenyu.router.annotation.Route;
import com.drarodor.mobilenurse.R;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.photo.PhotoPickerPresenter;
import app.photo.PhotoPickerView;
import app.clinic2.MediaPickPresenter;
import callbacks.ObjectClickListener;
import app.permission.PermissionHelper;

@Route("login://TbsNetHosActivity")
public class TbsNetHosActivity extends AppCompatActivity implements PhotoPickerView {
    /**
     * Set to null in onDestroy, which is why the refresh click handler checks it before use.
     */
    private WebView webView;
    private ImageView backImg;
    private PhotoPickerPresenter chatPresenter;
    private app.follow.PhotoPickerView chatController;
    /**
     * Pending answer for the older openFileChooser path, which takes a single Uri; the newer
     * onShowFileChooser path uses uploadMessageAboveL, which takes a Uri array. Each is nulled as
     * soon as it has been answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Null until processDatas runs; deleteTempFiles tolerates that. May hold the same path more
     * than once.
     */
    private List<String> tempFiles;
    /**
     * Stored by requestRunPermission and handed to PermissionHelper when the permission result
     * arrives; a newer request replaces it.
     */
    private PermissionHelper.PermissionCallback permissionCallback;
    private String logTag = "QbSdk==";
    private String videoCallUrl;
    private TextView refreshText;
    private View titleLayout ;

    //绑定点击事件
    private void bindClickListeners() {
        // The back image walks the page history first and closes the activity only when there is
        // nothing left to go back to.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    webView.reload();
                }
            }
        });
    }

    //初始化控件
    private void initView() {
        webView = (WebView) findViewById(R.id.tbs_webview);
        backImg = (ImageView) findViewById(R.id.back_img);
        refreshText = (TextView) findViewById(R.id.refresh_text);
        // The title bar is looked up through a different R class than the other three views;
        // setTitleVisible shows or hides it.
        titleLayout = findViewById(com.iflytek.voicedemo.R.id.title_layout);
    }

    /**
     * Returns "" for null, empty or malformed input. Base64.decode throws IllegalArgumentException
     * on malformed input, and that is caught here.
     */
    private String decodeBase64(String text) {
        // Empty input skips decoding entirely, and an UnsupportedEncodingException also falls
        // through to the final empty return. Callers can therefore test the result with
        // TextUtils.isEmpty alone.
        if (!TextUtils.isEmpty(text)) {
            byte[] textByte;
            try {
                textByte = Base64.decode(text, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return "";
            }
            try {
                return new String(textByte, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Bridges the picker's upload events to the activity's file chooser callbacks. Saves are
     * ignored. A failure answers the pending chooser as dismissed.
     */
    static class UploadCallback implements app.follow.PhotoPickerView.ImagePickerCallback {
        /**
         * The constructor reads the referent once into the strong activity field; the null checks
         * below test that field, not the weak reference.
         */
        private WeakReference<TbsNetHosActivity> activityRef;
        private TbsNetHosActivity activity;

        public UploadCallback(TbsNetHosActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onFileReady(File file, int flag) {
        }

        @Override
        public void onUploaded(String localFilePath, String remoteUrl, int type) {
            // onUploaded and onNameChanged both forward the same path, so one file may be
            // added to tempFiles twice. Deleting it a second time is a no-op.
            if (null != activity) {
                activity.onFileChosen(localFilePath, remoteUrl);
            }
        }

        @Override
        public void onNameChanged(String localFilePath, String remoteUrl, int type) {
            if (null != activity) {
                activity.onFileChosen(localFilePath, remoteUrl);
            }
        }

        @Override
        public void onFailed(String remoteUrl, String localFilePath, int type) {
            if (null != activity) {
                activity.cancelFileChooser();
            }
        }
    }

    /**
     * Callable when nothing is pending; each callback is answered at most once because it is
     * nulled right after.
     */
    private void cancelFileChooser() {
        if (uploadMessageAboveL != null) {
            // A null value tells the WebView that the chooser was dismissed. Until it gets an
            // answer, the page cannot open another chooser. The fields are cleared after use.
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    /**
     * Empty paths and files that no longer exist are skipped, and the result of delete is ignored,
     * so a failed delete goes unreported.
     */
    private void deleteLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void deleteTempFiles() {
        // A path listed twice is harmless: after the first delete, exists() is false and the
        // second pass skips it.
        if (tempFiles != null && tempFiles.size() != 0) {
            for (String filePath : tempFiles) {
                deleteLocalFile(filePath);
            }
        }
    }

    /**
     * 解析URL中的参数
     *
     * @param url
     * @return map
     */
    public static Map<String, Object> parseQueryParams(String url) {
        // The whole URL is decoded before splitting, so an encoded %26 or %3D inside a value
        // becomes a real separator. Everything after the first '?' is split on '&', and each pair
        // is cut at its first '='. For example, "x?k=v=w&m=n" gives k -> "v=w" and m -> "n". A
        // later duplicate key overwrites an earlier one. A fragment is not stripped, so
        // "x?a=1#/chat" gives a -> "1#/chat".
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String param = URLDecoder.decode(url, "utf-8");
            if (param.indexOf('?') != -1) {
                String keyValues = param.substring(param.indexOf('?') + 1);
                String[] keyValuesArr = keyValues.split("&");
                for (int i = 0; i < keyValuesArr.length; i++) {
                    // A pair with no '=' makes indexOf return -1, and substring throws. The outer
                    // catch stops parsing there, leaving only the pairs before it in the map.
                    String key = keyValuesArr[i].substring(0, keyValuesArr[i].indexOf("="));
                    String value = keyValuesArr[i].substring(keyValuesArr[i].indexOf("=") + 1);
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 获取URL中的参数值
     *
     * @param url
     * @return value
     */
    public static String getQueryParam(String url, String key) {
        // A missing URL, the literal text "null" (in any case) or a key that is absent all give
        // "", never null.
        if (TextUtils.isEmpty(url) || "null".equalsIgnoreCase(url)) {
            return "";
        }
        Map<String, Object> params = parseQueryParams(url);
        if (null != params) {
            try {
                if (0 != params.size() && params.containsKey(key)) {
                    return (String) params.get(key);
                } else {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    //启动微信小程序
    private void launchMiniProgram(String miniProgramType, String path, String username) {
        // Only the result of sendReq is logged. The user sees nothing if the request is not sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        // Callers pass the decoded path, and decodeBase64 returns "" when the parameter is
        // missing, so in that case the path is simply left unset.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        // The strings "0", "1" and "2" map to the same numbers. Anything else, including null or
        // "", falls back to 0.
        if ("0".equals(miniProgramType)) {
            req.miniprogramType = 0;
        } else if ("1".equals(miniProgramType)) {
            req.miniprogramType = 1;
        } else if ("2".equals(miniProgramType)) {
            req.miniprogramType = 2;
        } else {
            req.miniprogramType = 0; //可选打开 开发版，体验版和正式版
        }
        boolean success = api.sendReq(req);
        Log.d(logTag, "sucess==" + success);
    }

    private void initWebView() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccess(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setSupportMultipleWindows(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Any certificate error stops the load outright, with no prompt to continue.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AbsNimLog.d(logTag, "url=" + url);
                if (url.equalsIgnoreCase("HOLOKE://appBack")) {
                    // Closes the activity at once, without walking the page history the way the
                    // back image does.
                    finish();
                } else if (url.equalsIgnoreCase("HOLOKE://showAppNav")) {
                    setTitleVisible(true);
                } else if (url.equalsIgnoreCase("HOLOKE://hiddenAppNav")) {
                    setTitleVisible(false);
                } else if (url.startsWith("HOLOKE://openWxMiniApp") || url.startsWith("holoke://openWxMiniApp")) {
                    //启动微信小程序
                    String userName = TbsNetHosActivity.getQueryParam(url, "userName");
                    // userName and path arrive Base64-encoded, while miniProgramType is read as
                    // plain text. A missing or malformed userName decodes to "" and leads to the
                    // failure toast instead of a launch.
                    String userNameNew = TbsNetHosActivity.this.decodeBase64(userName);
                    String path = TbsNetHosActivity.getQueryParam(url, "path");
                    String pathNew = TbsNetHosActivity.this.decodeBase64(path);
                    String miniProgramType = TbsNetHosActivity.getQueryParam(url, "miniProgramType");
                    Log.d(logTag, "userName=" + userNameNew + "  path=" + pathNew + "  miniProgramType=" + miniProgramType);
                    if (!TextUtils.isEmpty(userNameNew)) {
                        launchMiniProgram(miniProgramType, pathNew, userNameNew);
                    } else {
                        Toast.makeText(TbsNetHosActivity.this, "打开小程序失败", Toast.LENGTH_LONG).show();
                    }
                } else if (url.startsWith("HOLOKE://osBrowserOpenURL") || url.startsWith("holoke://osBrowserOpenURL")) {
                    // 系统浏览器打开网页
                    String outSidePath = TbsNetHosActivity.getQueryParam(url, "url");
                    // A missing or malformed url parameter decodes to "", which is still passed to
                    // openInBrowser.
                    String outSideUrl = TbsNetHosActivity.this.decodeBase64(outSidePath);
                    Log.d(logTag, "outSideUrl=" + outSideUrl);
                    TbsNetHosActivity.this.openInBrowser(outSideUrl);
                } else if (url.contains("#/chat")) {
                    // Gives the same result as the final else branch.
                    TbsNetHosActivity.this.webView.loadUrl(url);
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // Handed to whatever app handles the scheme. When none is installed,
                    // startActivity throws, and the dialog offers an install page instead.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        TbsNetHosActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        new AlertDialog.Builder(TbsNetHosActivity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        TbsNetHosActivity.this.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                } else {
                    TbsNetHosActivity.this.webView.loadUrl(url);
                }
                return true;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                Log.d(logTag, "onShowFileChooser For Android 5.0");

                // Returning true tells the WebView the app will answer this callback, and it is
                // answered later by onFileChosen or cancelFileChooser.
                uploadMessageAboveL = uploadMsg;
                // 调用选择图片
                chatPresenter.show();
                return true;
            }

            // For Android 4.1
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.d(logTag, "openFileChooser For Android 4.1");
                // Older WebView entry point; the parked callback takes a single Uri rather than an
                // array.
                uploadMessage = uploadMsg;
                // 调用选择图片
                chatPresenter.show();

            }
        });
    }

    private void onFileChosen(String localFilePath, String remoteUrl) {
        // An empty path leaves any pending chooser unanswered.
        if (TextUtils.isEmpty(localFilePath)) {
            return;
        }
        // Recorded before the pending-callback check, so the file is deleted on destroy even when
        // no chooser is waiting for it.
        tempFiles.add(localFilePath);

        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }
        // If both callbacks are pending, only uploadMessage is answered and uploadMessageAboveL
        // stays set.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(Uri.fromFile(new File(localFilePath)));
            // Cleared after use so the same callback is not answered twice. That would happen
            // because both onUploaded and onNameChanged forward here.
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(localFilePath))});
            uploadMessageAboveL = null;
        }
    }

    private void openInBrowser(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // Wrapped in a chooser so the user picks the browser. Any exception while starting it,
            // such as a malformed URL, shows the toast instead.
            this.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Exception ex) {
            Toast.makeText(this, "非法的url地址,跳转失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 是否显示标题
     *
     * @param visible
     */
    private void setTitleVisible(boolean visible) {
        if (visible) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE releases the title bar's space, so the web content can
            // grow into it.
            titleLayout.setVisibility(View.GONE);
        }
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void requestPermissions(String[] objects, PermissionHelper.PermissionCallback aCallback) {
        // Delegates to requestRunPermission, which records the callback before asking.
        requestRunPermission(objects, aCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the picker finish its camera or album step, or cancel the pending chooser.
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Only calls super, so the system back key closes the activity rather than walking the
        // page history as the back image does.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nethos);
        initView();
        initWebView();
        bindClickListeners();
        processDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Temporary upload files are removed first. The WebView is then emptied, destroyed and
        // nulled, so the refresh handler skips it afterwards.
        deleteTempFiles();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result to the most recently stored callback.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback);
    }

    protected void processDatas() {
        // Creates tempFiles and the picker pair, both of which the file-chooser path needs before
        // the page can request a file.
        tempFiles = new ArrayList<>();
        chatController = new MediaPickPresenter(this, this);
        chatPresenter = new PhotoPickerPresenter(this, chatController, PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);
        // Any item click the presenter reports answers the pending chooser as dismissed.
        chatPresenter.setCallback(new ObjectClickListener() {
            @Override
            public void onItemClick(Object data) {
                TbsNetHosActivity.this.cancelFileChooser();
            }
        });
        chatPresenter.setCancelable(false);
        // Upload results from the controller reach onFileChosen or cancelFileChooser through this
        // callback.
        chatController.setCallback(new UploadCallback(TbsNetHosActivity.this));
        try {
            // videoCallUrl is only read and logged; the page loaded is the fixed URL below. Any
            // exception in this block is swallowed, leaving the WebView with no page.
            videoCallUrl = this.getIntent().getStringExtra("videoCallUrl");
            Log.d(logTag, "url=" + videoCallUrl);
            String url  = "https://web.example/webdemo/h5/index.html#/chat?hosId=478&userflag=2&registerId=2106241264581275740&HzPatientId=2296357&token=YOUR_TOKEN";
            webView.loadUrl(url);
        } catch (Exception e) {
        }

    }

    /**
     * The PhotoPickerView display hooks from here to setLoadMessage all have empty bodies.
     */
    @Override
    public void showNoContent(String message) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showMyLoadingDialog() {

    }

    @Override
    public void cancelMyLoadingDialog() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void setLoadMessage(String message) {

    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != chatController) {
            // A cancelled camera or album screen answers the chooser before the result is
            // forwarded, so the page is not left waiting. chatController is null only before
            // processDatas has run.
            if (resultCode == RESULT_CANCELED) {
                cancelFileChooser();
            }
            chatController.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback aCallback) {
        // The callback is stored before the request so onRequestPermissionsResult can find it when
        // the result arrives.
        permissionCallback = aCallback;
        PermissionHelper.requestPermissions(permissions, aCallback, this);
    }
}
