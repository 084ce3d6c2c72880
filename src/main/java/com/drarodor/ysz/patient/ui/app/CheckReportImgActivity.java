/*
 * Collects one or more page URLs into urlList and shows them one at a time in the WebView.
 * processDatas picks the source. A non-empty "url" extra becomes the only page at once; otherwise
 * a report-image request is sent, and each answer item's non-empty mdUrl is appended before page 0
 * loads. Only showPage changes pageIndex, and only to an index inside the list, so the arrow taps
 * cannot move it out of range.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.network4.ApiObserver;
import app.patient.api.PatientRecordRepository;
import app.util2.ListUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.GetReportImgArgs;
import com.drarodor.ysz.patient.bean.ReportImgBean;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * A check report's images: an image-text report's page ("title", "url"), or the cloud images of a
 * DICOM study ("dicomId", "patientId", "patientName", "examClass") asked of the server and paged
 * through like the PET images.
 */
@Route(value = "hospitalizedpatient://CheckReportImgActivity")
public class CheckReportImgActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private TextView pageText;
    private View preImg;
    private View nextImg;

    /**
     * Filled once in processDatas and never cleared, so pages keep the order in which they
     * arrived.
     */
    private final List<String> urlList = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the page counter shows it plus one.
     */
    private int pageIndex;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_check_report_img);
    }

    @Override
    protected void findId() {
        webView = findViewById(R.id.wv);
        progressBar = findViewById(R.id.progressbar);
        pageText = findViewById(R.id.fast_report_page_text);
        preImg = findViewById(R.id.fast_pre_img);
        nextImg = findViewById(R.id.fast_next_img);
    }

    @Override
    protected void addOnListener() {
        preImg.setOnClickListener(v -> showPage(pageIndex - 1));
        nextImg.setOnClickListener(v -> showPage(pageIndex + 1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides from 80 percent up, so it is gone before the page reports a full
                // load; e.g. 79 shows it and 80 hides it.
                progressBar.setVisibility(newProgress < 80 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void processDatas() {
        // A missing extras bundle is replaced with an empty one, so the getString calls below
        // return null or their defaults instead of failing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String url = extras.getString("url");
        if (!StringUtils.isEmpty(url)) {
            setShownTitle(extras.getString("title", ""));
            urlList.add(url);
            showPage(0);
            // Returning here skips the image request entirely.
            return;
        }
        setShownTitle(extras.getString("examClass", ""));
        GetReportImgArgs args = new GetReportImgArgs();
        args.setDicomId(extras.getString("dicomId"));
        args.setPatientId(extras.getString("patientId"));
        // examClass sets only the title; it is not put into the request.
        args.setPatientName(extras.getString("patientName"));
        showLoadingDialog();
        PatientRecordRepository.getInstance().getReportImg(args).subscribe(new ApiObserver<List<ReportImgBean>>() {
            @Override
            public void onNext(List<ReportImgBean> images) {
                // If the page is already closing when the answer arrives, nothing is done, not
                // even closing the loading dialog.
                if (isFinishing()) {
                    return;
                }
                cancelLoadingDialog();
                if (!ListUtils.isListEmpty(images)) {
                    for (ReportImgBean image : images) {
                        // Items with an empty mdUrl are skipped, so three images with one missing
                        // URL give two pages.
                        if (!StringUtils.isEmpty(image.getMdUrl())) {
                            urlList.add(image.getMdUrl());
                        }
                    }
                }
                // Also covers a null or empty answer. A toast says so, and the page stays blank
                // with no counter set.
                if (urlList.isEmpty()) {
                    ToastUtils.showShortToast("该影像还未成功上传至云端");
                    return;
                }
                showPage(0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isFinishing()) {
                    cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Loads the page at index; past either end a toast tells so and the page stays.
     */
    private void showPage(int index) {
        // Keeps the arrow taps silent when no page was ever loaded, e.g. after a failed request.
        if (urlList.isEmpty()) {
            return;
        }
        if (index < 0 || index >= urlList.size()) {
            ToastUtils.showShortToast(index < 0 ? "已是第一页" : "已是最后一页");
            return;
        }
        pageIndex = index;
        webView.loadUrl(urlList.get(index));
        // e.g. index 1 of 3 pages shows 2/3.
        pageText.setText((index + 1) + "/" + urlList.size());
    }
}
