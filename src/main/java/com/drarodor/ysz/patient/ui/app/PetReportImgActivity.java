/*
 * Shows a list of report pages given as URLs in one WebView, one page at a time, with previous and
 * next buttons and a "current/total" page counter. The list arrives as the serializable intent
 * extra "urlList". Once any page has finished loading, the screen brightness is raised to full and
 * raised again on each resume. Pausing or destroying the activity returns the brightness to the
 * system default. Whether a watermark is shown depends on the hospital configuration.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util2.ListUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.patient.HospitalConfig;

import java.util.List;

@Route(value = "hospitalizedpatient://PetReportImgActivity")
public class PetReportImgActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private View backImg;
    private TextView pageText;
    private View preImg;
    private View nextImg;

    /**
     * Read once in processDatas; paging reads it, so it has to be set before any page button is
     * pressed.
     */
    private List<String> urlList;
    /**
     * Zero-based index into urlList of the page on screen.
     */
    private int pageIndex;

    /**
     * Set on the first finished page load and never reset, so later resumes raise the brightness
     * even while a new page is still loading.
     */
    private boolean pageFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watermark is off only for the hospital that HospitalConfig reports through
        // isXy3Hospital.
        if(HospitalConfig.getInstance().isXy3Hospital()){
            setWaterMarks(false);
        }else{
            setWaterMarks(true);
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_pet_img);
        //图片界面，透明状态栏，去除顶部title控件
        setTitleBarIsShow(false);
        // Devices at KitKat or older get the non-immersive status bar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setCommonImmersive(false);
        } else {
            setCommonImmersive(true);
        }
    }

    @Override
    protected void processDatas() {
        initWebView();
        urlList = (List<String>) getIntent().getSerializableExtra("urlList");
        pageIndex = 0;
        // An empty or missing list loads nothing and leaves the page counter untouched.
        if (!ListUtils.isListEmpty(urlList)) {
            webView.loadUrl(urlList.get(pageIndex));
            updatePageText();
        }
        // Set after the first load starts; it hides the status bar for this window.
        setFullScreenFlag();
    }

    private void setFullScreenFlag() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void findId() {
        webView = (WebView) findViewById(R.id.wv);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        backImg = findViewById(R.id.this_back_img);
        pageText = findViewById(R.id.fast_report_page_text);
        preImg = findViewById(R.id.fast_pre_img);
        nextImg = findViewById(R.id.fast_next_img);
    }

    @Override
    protected void addOnListener() {
        backImg.setOnClickListener(this::onBackClick);
        nextImg.setOnClickListener(this::onNextClick);
        preImg.setOnClickListener(this::onPreClick);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("TAG", "onConfigurationChanged");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView是否使用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //多窗口
        webSettings.setSupportMultipleWindows(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);// 缓存最多 5MB
        webSettings.setAppCacheEnabled(true);
        //启用Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);

        //开启DOM缓存
        webSettings.setDomStorageEnabled(true);
        //开启地理定位
        webSettings.setGeolocationEnabled(true);
        //单列显示，优化WEBVIEW
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //是否支持缩放,默认支持，但是用户看到的可能是缩放按钮，这里设为true可以支持双指收缩，否则无法收缩
        webSettings.setSupportZoom(true);

        //设置内置缩放控件为true,默认会看到的是缩放按钮，加上这一行后，双指点击也可以缩放,否则无法缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏自带的缩放控件
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(-1);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setClickable(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // The flag is set before the brightness call because applyFullBrightnessIfLoaded
                // checks it.
                pageFinished = true;
                applyFullBrightnessIfLoaded();
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links are loaded inside this same WebView, and the result of the base class is
                // returned.
                webView.loadUrl(s);
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows below 80 percent and hides from 80 percent up; for example, 50
                // shows it and 85 hides it.
                if (newProgress < 80) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时，恢复屏幕初始亮度
        resetBrightness();
    }

    private void resetBrightness() {
        //恢复系统默认亮度
        setScreenBrightness(this, -1.0f);
    }

    /**
     * 页面加载完成后将屏幕亮度调节至最亮
     */
    private void applyFullBrightnessIfLoaded() {
        if(pageFinished){
            setScreenBrightness(this, 1.0f);
        }
    }

    /**
     * @param brightness 取值 0~1, 设置为 -1 为系统默认亮度, 1 为最亮
     */
    private void setScreenBrightness(Activity mActivity, float brightness) {
        // A null activity does nothing.
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // Follows the window brightness rule: a value from 0 to 1 overrides the screen, and a
        // negative value hands control back to the system.
        localLayoutParams.screenBrightness = brightness;
        window.setAttributes(localLayoutParams);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        showNextPage();
    }

    private void showNextPage() {
        int size = urlList.size();
        // Stops at the last index; for example, with 3 URLs, next works from index 0 and 1 and
        // shows a toast at index 2.
        if (pageIndex != size - 1) {
            pageIndex = pageIndex + 1;
            String url = urlList.get(pageIndex);
            webView.loadUrl(url);
            updatePageText();
        } else {
            ToastUtils.showShortToast("已是最后一页");
        }
    }

    private void updatePageText() {
        // Shows a one-based position; for example, index 0 of 3 URLs reads "1/3".
        pageText.setText((pageIndex + 1) + "/" + urlList.size());
    }

    private void onPreClick(View view) {
        showPreviousPage();

    }

    private void showPreviousPage() {
        // Stops at index 0 with a toast instead of going below the start of the list.
        if (pageIndex != 0) {
            pageIndex = pageIndex - 1;
            String url = urlList.get(pageIndex);
            webView.loadUrl(url);
            updatePageText();
        } else {
            ToastUtils.showShortToast("已是第一页");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brightness is applied again here because onPause reset it to the system default.
        applyFullBrightnessIfLoaded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //退出时，恢复屏幕初始亮度
        resetBrightness();
    }
}
