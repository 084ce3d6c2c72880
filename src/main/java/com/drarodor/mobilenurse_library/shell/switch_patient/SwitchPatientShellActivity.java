/*
 * Shows a web page for the current patient in an X5 WebView under a patient info card, and links
 * that page to native features. When the base class reports a found or selected patient,
 * loadPatientPage puts the patient on the card and loads the page URL taken from commonFunction.
 * It keeps that URL in url, which pull-to-refresh and the bridge's reload use later. Two
 * JavaScript bridges let the page ask for photos, ask for a reload and read the current patient.
 * Photos and scan results go back to the page through callJs as calls to onPicturesResult and
 * onScanResult. setupWebView must run before any load, because loadContent and loadUrlWithParams
 * use webView directly.
 */
package com.drarodor.mobilenurse_library.shell.switch_patient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.webbridge.ApplicationJsBridge;
import app.webbridge.WebViewJsBridge;

import java.util.List;

import org.json.JSONObject;

import app.ui.helper.ImageUtils;
import app.ui.helper.StringUtils;
import app.ui.helper.WebViewUtils2;

import webview.X5WebView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

/**
 * 带患者信息栏的webview
 */
@Route("mobilenurse://SwitchPatientShellActivity")
public class SwitchPatientShellActivity extends BasicSinglePatientActivity {

    /**
     * Created, and replaced on each call, by setupWebView; onDestroy destroys it and sets it to
     * null, and callJs does nothing while it is null.
     */
    protected X5WebView webView;
    @BindView(R2.id.fl_webView_container)
    FrameLayout mContainer;
    @BindView(R2.id.pcv_switchPatientShellPager_patientInfo)
    PatientInfoSimpleCardView mPatientInfoSimpleCardView;
    @BindView(R2.id.pb_webView)
    ProgressBar mProgressBar;
    @BindView(R2.id.srl_ixriRioList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private String jsMethodPrefix;//js调用前缀
    /**
     * Stays null until a patient page has loaded; refreshing before that reaches loadContent with
     * null and only shows the empty-URL toast.
     */
    private String url;//页面网址

    /**
     * @param soldevik 切换后患者
     */
    private void loadPatientPage(Soldevik soldevik) {
        // The card is updated before the commonFunction check, so the patient still shows when no
        // page is configured.
        mPatientInfoSimpleCardView.setPatient(soldevik);

        if (commonFunction == null) {
            return;
        }

        url = commonFunction.getUrl();

        jsMethodPrefix = commonFunction.getJsMethodPrefix();
        // Params are null here, so loadUrlWithParams loads the URL as given, with no escaping,
        // unlike loadContent.
        loadUrlWithParams(url, null, "url");

    }

    private void sendImageToWeb(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The decoded bitmap is scaled and compressed by ImageUtils with these arguments
            // before Base64 encoding, which keeps the string passed to JavaScript smaller.
            Bitmap compressedBitmap = ImageUtils.scaleAndCompress(bitmap, 200, 600.0F, 800.0F);
            String base64Bitmap = ImageUtils.encodeBitmapToBase64(compressedBitmap);

            if (!TextUtils.isEmpty(base64Bitmap)) {
                // The data-URI prefix lets the page use the string directly as an image source.
                base64Bitmap = "data:image/jpeg;base64," + base64Bitmap;
                callJs("onPicturesResult('" + base64Bitmap + "')");
            }
        } else {
            // With an empty path only the toast is shown and the page receives nothing.
            showErrorToast("图片获取失败");
        }

    }

    private void initView() {
        SpannableString spannableString = new SpannableString("请扫患者腕带");
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, "请扫患者腕带".length(), 0);
        // Size and bold cover all six characters, while the green colour starts at index 2, so
        // only the last four characters are coloured.
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, "请扫患者腕带".length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, "请扫患者腕带".length(), 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, spannableString);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after a 10000 ms delay and marks it unsuccessful,
                // and the reload starts at once.
                mRefreshLayout.finishRefresh(10000, false);
                loadContent(url, "url");
            }
        });
        // onInitContent has already built a WebView, so this call destroys it and creates a new
        // one. The bridges below must be added after this call, or they would go to the destroyed
        // instance.
        setupWebView();
        // The page reaches this bridge as the global common_js_interface; photo requests lead back
        // into dispatchPhotoPath or dispatchPhotoPathList.
        addJsInterface(new WebViewJsBridge(new WebViewJsBridge.WebViewHost() {
            @Override
            public void selectPhotosFromAlbum() {
                openDocumentPicker();
            }

            @Override
            public void takePictures() {
                takePhotoWithTimestamp();
            }

            public void onJsMessage(String message) {
            }

            @Override
            public void reload() {
                loadContent(url, "url");
            }
        }), "common_js_interface");
        // Exposed as bll_js_interface; getCurrentPatient returns the patient JSON from
        // getSoldevikJson.
        addJsInterface(new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {
            public String getUserInfo() {
                return getUserInfo();
            }

            public String getWardInfo() {
                return getWardInfo();
            }

            @Override
            public String getCurrentPatient() {
                return SwitchPatientShellActivity.this.getSoldevikJson();
            }

            public String getDeptInfo() {
                return getDeptInfo();
            }
        }), "bll_js_interface");
    }

    /**
     * 添加js接口到webView
     *
     * @param object     对象
     * @param objectName 引用名称
     */
    @SuppressLint("JavascriptInterface")
    protected void addJsInterface(Object object, String objectName) {
        webView.addJavascriptInterface(object, objectName);
    }

    /**
     * 调用js方法。
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void callJs(String pMethod) {
        if (webView == null) {
            return;
        }
        // Runs pMethod as script in the current page through a javascript: URL, so the caller must
        // pass a complete, valid expression.
        webView.loadUrl("javascript:" + pMethod);
    }


    protected void setupWebView() {
        // The old instance is destroyed first so that only one WebView is alive at a time.
        if (webView != null) {
            webView.destroy();
        }
        webView = new X5WebView(context);
        webView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setClipToPadding(true);
        webView.setFitsSystemWindows(true);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setBackgroundColor(Color.TRANSPARENT);

        WebViewUtils2.configureWebView(webView);
        if (mContainer != null) {
            // The container is cleared so it holds only the new WebView.
            mContainer.removeAllViews();
            mContainer.addView(webView);
        }
        if (mProgressBar != null) {
            // The maximum is set to 100 to match the 0 to 100 range of newProgress in
            // onProgressChanged.
            mProgressBar.setMax(100);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String s) {
                Log.i(TAG, "onLoadResource：" + s);
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Log.i(TAG, "onPageFinished：" + url);
                try {
                    if (!SwitchPatientShellActivity.this.webView.getSettings().getLoadsImagesAutomatically()) {
                        // If image loading is off when the page finishes, it is turned on so the
                        // page's images then load.
                        SwitchPatientShellActivity.this.webView.getSettings().setLoadsImagesAutomatically(true);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    // Hook for subclasses; the surrounding catch keeps an exception here from
                    // leaving the client callback.
                    onPageLoaded(webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                Log.i(TAG, "onPageStarted：" + s);
                super.onPageStarted(webView, s, bitmap);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not loaded.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading：" + url);
                try {
                    // http and https links load in this same WebView and return false. Any other
                    // scheme, such as tel:, is handed to the system with ACTION_VIEW and returns
                    // true. If no app can handle it, the exception from startActivity is caught
                    // and logged.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url);
                        return false;
                    }
                    // Otherwise allow the OS to handle it
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_switch_patient_shell_pager;
    }

    /**
     * 加载内容
     *
     * @param content 内容
     * @param type    类型（url/text）
     */
    protected void loadContent(final String content, String type) {
        if (TextUtils.isEmpty(content)) {
            showErrorToast("网址为空！");
            return;
        }
        // Only the escaped form is used for the cookie sync and the load. A type other than "url"
        // or "text/html" loads nothing.
        final String escapedUrl = StringUtils.escapeUrl(content);
        WebViewUtils2.syncCookies(escapedUrl, context);

        if ("url".equals(type)) {
            webView.loadUrl(escapedUrl);
        } else if ("text/html".equals(type)) {
            webView.loadData(escapedUrl, type, "utf-8");
        }
    }

    /**
     * 加载带参数的链接
     *
     * @param pUrl    网址
     * @param pParams 参数
     * @param type    类型（url/text）
     */
    protected void loadUrlWithParams(String pUrl, String pParams, String type) {
        if (TextUtils.isEmpty(pUrl)) {
            showErrorToast("网址为空！");
            return;
        }
        String url = pUrl;
        // Only the params are escaped, not the base URL. They are then joined with no separator,
        // so pParams must bring its own "?" or "&".
        if (!TextUtils.isEmpty(pParams)) {
            pParams = StringUtils.escapeUrl(pParams);
        }
        if (!TextUtils.isEmpty(pParams)) {
            url = url + pParams;
        }

        WebViewUtils2.syncCookies(url, context);

        if ("url".equals(type)) {
            webView.loadUrl(url);
        } else if ("text/html".equals(type)) {
            webView.loadData(url, type, "utf-8");
        }
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // initView calls setupWebView again, so the WebView built here is replaced there.
        setupWebView();
        initView();
    }

    @Override
    protected void dispatchPhotoPathList(List photoPaths) {
        super.dispatchPhotoPathList(photoPaths);
        // Null and non-String entries are skipped, and each path is sent separately, so the page
        // gets one onPicturesResult call per photo.
        if (photoPaths != null && !photoPaths.isEmpty()) {
            for (Object photoPath : photoPaths) {
                if (photoPath == null || !(photoPath instanceof String)) {
                    continue;
                }
                sendImageToWeb((String) photoPath);
            }

        }
    }

    @Override
    protected void dispatchPhotoPath(String photoPath) {
        super.dispatchPhotoPath(photoPath);
        sendImageToWeb(photoPath);
    }

    @Override
    protected void onPatientFound(Soldevik patient) {
        // A scanned patient and a picked patient both go through the same load path.
        loadPatientPage(patient);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        loadPatientPage(soldevik);
    }

    protected void onPageLoaded(WebView pWebview, String pUrl) {

    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and closes the activity only when the
        // WebView has no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and has JavaScript turned off before it is
            // destroyed. Clearing the field afterwards makes callJs return early.
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Setting these to null makes any late progress or page callbacks skip their null-checked
        // view updates.
        mContainer = null;
        mProgressBar = null;
        super.onDestroy();
    }


    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // The base class handles the message first. A null message is then ignored.
        super.onScanResult(scanResultMsg);
        if (scanResultMsg == null) {
            return;
        }
        String scanResult = scanResultMsg.getContent();
        if (TextUtils.isEmpty(scanResult)) {
            // After the toast the call still runs, and the page receives the quoted empty string
            // "".
            showErrorToast("二维码/条码内容为空");
        }
        // 扫码内容作为js字符串字面量传入，避免注入
        callJs("onScanResult(" + JSONObject.quote(scanResult) + ")");
    }

}
