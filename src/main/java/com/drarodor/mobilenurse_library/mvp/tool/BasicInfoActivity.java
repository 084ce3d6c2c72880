/*
 * Shows the device's brand, model, Android release and SDK level, together with the WebView user
 * agent. initBusinessData creates either an X5WebView or a platform WebView, depending on
 * AppContextHolder.useX5Core, and reads the user agent from that view. It also starts a background
 * thread that builds the device text. Every text update is posted through a main-looper Handler,
 * and the loading dialog opened at start is dismissed once the device text is shown.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.nurse.core.AppContextHolder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.tencent.smtt.sdk.WebViewClient;

import webview.X5WebView;

import scan2.ScanResultMsg;

/**
 * 显示本机设备信息及WebView版本
 */
public class BasicInfoActivity extends BasicBusinessActivity {

    /**
     * Only one of tbsWebView and webView is created, chosen by useX5Core. The other stays null, so
     * any code reading either one must check the same flag.
     */
    protected X5WebView tbsWebView;
    protected WebView webView;
    private TextView webViewInfoView;
    /**
     * Bound to the main looper, so runnables posted from the worker thread or from a WebView
     * callback touch views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleCenterText("本机基本信息");
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showLoadingDialog();
        if (AppContextHolder.useX5Core) {
            tbsWebView = new X5WebView(context);
        } else {
            webView = new WebView(context);
        }
        webViewInfoView = findViewById(R.id.tv_webviewinfo);
        // Must come after both the WebView creation and the webViewInfoView lookup, since it uses
        // both immediately.
        showWebViewInfo();
        // loadInfoTask builds the info on this background thread and posts view updates to the UI thread.
        new Thread(loadInfoTask).start();
    }

    /**
     * Only the string building runs off the UI thread. The view lookup, the text update and the
     * dialog dismissal are posted back, because views may only be touched from the UI thread.
     */
    private Runnable loadInfoTask = new Runnable() {
        @Override
        public void run() {
            String deviceInfoStr = buildDeviceInfo();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    TextView tv = findViewById(R.id.tv_basicinfo);
                    tv.setText(deviceInfoStr + "");
                    dismissLoadingDialog();
                }
            });
        }
    };

    private String buildDeviceInfo() {
        StringBuilder sbInfo = new StringBuilder();
        sbInfo.append("设备品牌: " + Build.BRAND).append("\n");
        sbInfo.append("设备型号: " + Build.MODEL).append("\n");
        sbInfo.append("Android 版本: " + Build.VERSION.RELEASE).append("\n");
        sbInfo.append("SDK 版本: " + Build.VERSION.SDK_INT).append("\n");
        return sbInfo.toString();
    }

    private void showWebViewInfo() {
        if (AppContextHolder.useX5Core) {
            // For X5, the user agent is read in the client's callback once the about:blank load
            // finishes, and only then posted to the main looper.
            tbsWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    String agent = webView.getSettings().getUserAgentString();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webViewInfoView.setText("WebView版本: 腾讯WebView " + agent);
                        }
                    });
                }
            });
            tbsWebView.loadUrl("about:blank");
        } else {
            String agent = webView.getSettings().getUserAgentString();
            String info = "WebView版本: 原生WebView " + agent;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webViewInfoView.setText(info);
                }
            });
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
