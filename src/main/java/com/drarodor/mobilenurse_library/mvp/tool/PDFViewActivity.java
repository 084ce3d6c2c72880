/*
 * Displays a PDF inside a full-screen web view, using the pdf.js viewer page bundled in the app
 * assets. initBusinessData reads the "url" extra. It either opens that url in the viewer at once
 * or, when "common_boolean" is true, asks the presenter to download the file first. The presenter
 * reports back through onFileDownloaded, which opens the viewer with the returned location.
 * setupActivityComponent injects mPresenter, and this must happen before initBusinessData uses it.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import app.di.activity3.DaggerPDFViewComponent;

import app.tool.ToolDownloadView;

/**
 * PDF的Activity
 */
public class PDFViewActivity extends BasicWebViewActivity<ViewToolPresenter> implements ToolDownloadView {
    @BindView(R.id.pb_progress)
    ProgressBar mProsBar;
    @BindView(R.id.ll_full_webview_container)
    FrameLayout mContainer;

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_full_screen_webview;
    }

    @Override
    public void initBusinessData(@Nullable Bundle savedInstanceState) {
        super.initBusinessData(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // A missing flag defaults to false, so without it the url is shown directly.
        if(getIntent().getBooleanExtra("common_boolean", false)){
            mPresenter.downloadFile(url,"PDF");
        } else {
            // The url is encoded so that its own query characters stay inside the file parameter
            // of the viewer's query string.
            loadContentWithParams("file:///android_asset/pdfjs/web/viewer.html?file="+Uri.encode(url), null, "url");
        }
    }

    @Override
    protected void onPageLoaded(String url) {

    }

    @Override
    protected void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    protected void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mContainer;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return mProsBar;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPDFViewComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onFileDownloaded(String url) {
        // Takes the location reported after the presenter's download and loads the same viewer
        // page with it as the file parameter.
        loadContent("file:///android_asset/pdfjs/web/viewer.html?file="+url, "url");
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
