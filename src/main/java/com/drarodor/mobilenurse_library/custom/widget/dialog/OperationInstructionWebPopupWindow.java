/*
 * Shows help content in a full-screen, transparent popup that holds an X5WebView built in code
 * rather than taken from the layout. The constructor inflates the layout, binds the container,
 * close text and shadow view, and then adds and configures the web view. Both showHtml and loadUrl
 * go through loadContent, which picks the load call from a type string. Tapping the close text or
 * the shadow area dismisses the popup. release should be the last call, because it unbinds the
 * views and sets webView to null; any later load would then fail on that null field.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R2;

import app.core.handle.Releasable;

import app.ui.helper.WebViewUtils2;

import webview.X5WebView;

/**
 * 操作指南Html内容展示框
 */
public class OperationInstructionWebPopupWindow extends PopupWindow implements Releasable {

    @BindView(R2.id.fl_webView_container)
    FrameLayout mContainer;

    @BindView(R2.id.tv_close)
    TextView mTvClose;

    @BindView(R2.id.view_empty)
    View mViewShadow;

    /**
     * Holds the binding returned by ButterKnife so that release can clear the bound view fields.
     */
    private Unbinder unbinder;
    private Activity activity;


    public OperationInstructionWebPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setUp();
    }

    private void setUp() {
        //初始化popupWindow
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_operation_instruction_webview, null);

        // Binding has to come before anything below touches mContainer, mTvClose or mViewShadow,
        // because those fields stay null until this call.
        unbinder = ButterKnife.bind(this, contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The background is fully transparent, so only the inflated layout decides what is drawn.
        setBackgroundDrawable(new ColorDrawable(0X00000000));

        setFocusable(true);   //设置PopupWindow可获得焦点
        setOutsideTouchable(true);  //设置PopupWindow外部可触摸

        // The web view is created here and added to the container, so this popup owns its whole
        // lifetime, and release destroys it.
        webView = new X5WebView(activity);
        webView.setClipToPadding(true);
        webView.setFitsSystemWindows(true);

        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        // Software rendering is forced for this web view only; other views keep their own layer
        // type.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mContainer.addView(webView);

        // The shared configuration runs first, so the three settings that follow override whatever
        // it chose for wide viewport, zoom and overview mode.
        WebViewUtils2.configureWebView(webView);
        /** 不使用宽视口 */
        webView.getSettings().setUseWideViewPort(false);

        /** 不支持缩放 */
        webView.getSettings().setSupportZoom(false);

        /** 不以概览模式加载页面 */
        webView.getSettings().setLoadWithOverviewMode(false);

        mTvClose.setOnClickListener(view -> onCloseClick(view));

        mViewShadow.setOnClickListener(view -> onShadowClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onShadowClick(View view) {
        dismiss();
    }

    /**
     * Dispatches on loadType. "url" loads content as an address, and "text/html" renders content
     * as markup in UTF-8 with no base URL or history URL. Any other type is silently ignored.
     */
    private void loadContent(String content, String loadType) {
        if ("url".equals(loadType)) {
            webView.loadUrl(content); // 加载网址
        } else if ("text/html".equals(loadType)) {
            webView.loadDataWithBaseURL(null, content,
                    "text/html", "utf-8", null);
        }
    }

    /**
     * Assigned in setUp and reset to null in release. Every load method reads it without a null
     * check.
     */
    X5WebView webView;

    public void showHtml(String content) {
        loadContent(content, "text/html");
    }

    public void loadUrl(String url) {
        loadContent(url, "url");
    }

    @Override
    public void release() {
        // Unbinder.EMPTY is skipped because it holds no bindings to clear.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        if (webView != null) {
            // The web view is detached from its parent before it is stopped and destroyed, so the
            // container no longer holds a destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            // JavaScript is turned off and the history and child views are cleared before destroy.
            // Setting the field to null afterwards keeps the destroyed instance from being reused.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
