/*
 * Loads the detail pages of one check report and shows them in a view pager. It also handles
 * moving between reports, opening images, and downloading PDFs. The constructor reads the patient
 * and the cached report list, takes the starting ReportBean from the view's intent, and calls
 * loadReportDetails. That request's ReportListCallback fills the shared reports list, binds a new
 * pager adapter and resets navigation. Navigation works on two levels: reportIndex picks an outer
 * report from reportList and triggers a reload, while the pager position picks a detail page
 * inside reports. Each action re-reads the current page through getCurrentDetails. Downloads ask
 * for permission through fileDownloader, and PdfDownloadCallback re-enables the download control
 * afterwards.
 */
package app.patient.presenter;

import com.rxjava.rxlife.RxLife;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ListUtils;
import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.util2.Logger;
import app.util2.PermissionDialog;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.CheckReportDetailsFragmentPagerAdapter;
import com.drarodor.ysz.patient.bean.CheckReportDetails;
import com.drarodor.ysz.patient.bean.GetCheckReprotDetailsArgs;
import com.drarodor.ysz.patient.bean.GetPetReportDetailsArgs;
import com.drarodor.ysz.patient.bean.PetReportDetailsBean;
import com.drarodor.ysz.patient.bean.ReportBean;

import data.store.ReportCache;
import app.router.RouterNavigator;
import app.patient.api.PatientDataApi;
import app.patient.api.PatientRecordRepository;
import app.storage.AppDirUtils;
import app.permission.PermissionHelper;
import app.patient.view.HomeView;
import app.home.AppStateUtil;
import app.view2.PagerView;
import hospital.cache.PatientCache;
import app.follow.ContactView;
import app.clinic2.DownloadPresenter;
import app.core.ConsultationArgsFiller;
import callbacks.TextCallback;
import app.network3.JsonCallback;
import app.network4.ApiObserver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the HomeView for the screen: the view calls its navigation, image and download methods,
 * and PdfDownloadCallback reports back to it.
 */
public class CheckReportPresenter implements HomeView {

    private PagerView view;
    private Context context;
    /**
     * Used by loadPetReport to bind its Rx subscription to this lifecycle through RxLife.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Detail pages of the report currently loaded; each successful response clears and refills
     * this instance, and getCurrentDetails indexes it by pager position.
     */
    private ArrayList<CheckReportDetails> reports;
    /**
     * 初始posi
     */
    private int reportIndex = 0;
    /**
     * 总条目数
     */
    private int reportCount = 0;

    /**
     * Reports of the requested type from ReportCache; reportIndex is a position in this list, and
     * reportCount is its size.
     */
    private List<ReportBean> reportList;

    /**
     * Rebuilt by showDicomPicker only when there is more than one dicom id; openCloudImage shows
     * it.
     */
    private OptionPopup dicomPicker;

    /**
     * A DownloadPresenter that asks for storage permission, runs file downloads and owns the
     * download dialog.
     */
    private ContactView fileDownloader;

    private String downloadDir;

    private HospitalizedPatient patient;

    /**
     * Outer report being shown; set from the intent and again by refreshReportAt. bindPagerAdapter
     * needs it non-null, and downloadPdf and openDicomImage read it.
     */
    private ReportBean reportBean;

    /**
     * Reassigned from the pager position at the start of most actions, so it follows the page on
     * screen.
     */
    private CheckReportDetails currentReport;

    private CheckReportDetailsFragmentPagerAdapter pagerAdapter;

    /**
     * Page chosen by setNextPageTarget or setPreviousPageTarget and then applied by showNextPage
     * or showPreviousPage; updateNavigation resets it to 0.
     */
    private int targetPosition;

    /**
     * Order matters: initData sets patient and the report counter before loadReportDetails builds
     * its request from them, and loadReportFromIntent also stores reportBean in the field that
     * bindPagerAdapter later requires.
     */
    public CheckReportPresenter(PagerView checkReportView, Context context, LifecycleOwner lifecycle) {
        this.view = checkReportView;
        this.context = context;
        this.lifecycleOwner = lifecycle;
        fileDownloader = new DownloadPresenter(checkReportView, context);
        reports = new ArrayList<>();
        downloadDir = AppDirUtils.getDownloadDir();
        initData();
        // This local variable shadows the field, but loadReportFromIntent has already assigned the
        // field the same object.
        ReportBean reportBean = loadReportFromIntent();
        loadReportDetails(reportBean);
        if (reportBean != null) {
            // The float window is shown only when isHuZhouAreaReport is false; a null report shows
            // nothing.
            if (!reportBean.isHuZhouAreaReport()) {
                checkReportView.showFloatWindow();
            }
        }
    }

    /**
     * Falls back to 0 when the view or its pager is missing, so the counters then describe the
     * first page.
     */
    private int getCurrentPosition() {
        if (this.view != null) {
            if (view.getViewPager() != null) {
                return view.getViewPager().getCurrentItem();
            }
        }
        return 0;
    }

    /**
     * Returns null when the intent carries no "reportBean" extra; loadReportDetails then returns
     * without a request.
     */
    private ReportBean loadReportFromIntent() {
        Intent intent = view.getReportIntent();
        reportBean = (ReportBean) intent.getSerializableExtra("reportBean");
        return reportBean;
    }

    /**
     * 获取dicom分页码
     */
    private void showDicomPicker() {
        if (currentReport == null) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> dicomList = currentReport.getDicomList();
        String examClass = currentReport.getExamClass();
        // The listener reads this separate list, which holds the ids as they were when the popup
        // was built.
        final List<String> items = new ArrayList<>();
        if (dicomList == null || dicomList.size() == 0) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] options = new String[dicomList.size()];
        for (int i = 0; i < dicomList.size(); i++) {
            items.add(dicomList.get(i));
            options[i] = "第" + (i + 1) + "页";
        }
        if (dicomList.size() == 1) {
            openDicomImage(items.get(0), examClass, -1);
            return;
        }
        dicomPicker = new OptionPopup(context);
        Resources resources = context.getResources();
        dicomPicker.setCompact();
        dicomPicker.setOptions(options);
        dicomPicker.setOptionColors(new int[]{resources.getColor(R.color.common_default_text_black), resources.getColor(R.color.common_default_text_black),
                resources.getColor(R.color.common_default_text_black)});
        dicomPicker.setCancelTextColor(resources.getColor(R.color.common_default_text_black));
        dicomPicker.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                String dicomId = items.get(index);
                openDicomImage(dicomId, examClass, index);
                dicomPicker.dismiss();
            }
        });
    }

    /**
     * Shows a 1-based "current/total" label; for example, pager index 1 of 3 pages reads "2/3".
     * The indicator is hidden when there are no pages.
     */
    private void updateImageCounter() {
        if (reports == null || reports.size() == 0) {
            view.setPageIndicatorVisible(false);
            return;
        }
        view.setPageIndicatorVisible(true);
        int p = getCurrentPosition() + 1;
        String positionName = p + "/" + reports.size();
        view.setPageIndicatorText(positionName);
    }

    /**
     * 刷新检查报告
     */
    private void refreshReport(ReportBean report) {
        if (report == null) return;
        loadReportDetails(report);
    }

    /**
     * Takes a zero-based index; index 0 with reportCount 5 shows "1/5".
     */
    private void updateReportCounter(int p) {
        String positionName = (p + 1) + "/" + reportCount;
        view.setReportIndexText(positionName);
    }

    /**
     * 请求数字影像（pet）
     */
    private void loadPetReport(String dicomId) {
        if (patient == null || StringUtils.isEmpty(dicomId)) {
            ToastUtils.showShortToast("该影像还未成功上传至云端");
            return;
        }
        GetPetReportDetailsArgs args = new GetPetReportDetailsArgs();
        ConsultationArgsFiller.fillConsultationArgs(args, patient, false);
        args.setDicomId(dicomId);
        args.setExamClass(currentReport.getExamClass());
        args.setPatientName(patient.getName());
        args.setPatientId(patient.getPatientId());
        view.showMyLoadingDialog();
        // RxLife.as ties the subscription to lifecycleOwner, so it is disposed of with that
        // lifecycle.
        PatientRecordRepository.getInstance().getPetReportDetails(args).as(RxLife.as(lifecycleOwner)).subscribe(new ApiObserver<List<PetReportDetailsBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both callbacks return early without a view and otherwise close the loading
                // dialog shown above.
                if(view == null){
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<PetReportDetailsBean> beanList) {
                super.onNext(beanList);
                if(view == null){
                    return;
                }
                view.cancelMyLoadingDialog();
                if (ListUtils.isListEmpty(beanList)) {
                    ToastUtils.showShortToast("该影像还未成功上传至云端");
                    return;
                }
                ArrayList<String> urlList = new ArrayList<>();
                for (PetReportDetailsBean petReportDetailsBean : beanList) {
                    if (!StringUtils.isEmpty(petReportDetailsBean.getMdUrl())) {
                        urlList.add(petReportDetailsBean.getMdUrl());
                    }
                }
                if (ListUtils.isListEmpty(urlList)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("urlList", urlList);
                RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PetReportImgActivity", bundle, context);
            }
        });
    }

    /**
     * The patient is taken from ReportCache first and from PatientCache only when that is null.
     * Without an intent, reportList stays null and reportCount stays 0, so showNextReport never
     * advances.
     */
    private void initData() {
        //患者信息
        patient = ReportCache.getInstance().getPatient();
        if (patient == null) {
            patient = PatientCache.getInstance().getPatient();
        }
        Intent intent = view.getIntent();
        if (intent == null) {
            return;
        }
        // The integer argument is only the fallback used when the intent has no report type extra.
        int reportType = intent.getIntExtra("checkReprotType", 249);
        reportList = ReportCache.getInstance().getReportsByType(reportType);
        this.reportIndex = intent.getIntExtra("selectedPosition", 0);
        if (reportList != null) {
            reportCount = reportList.size();
        }
        updateReportCounter(reportIndex);
    }

    /**
     * 刷新当前页面动态tab
     */
    private void refreshCurrentDetails() {
        // The dynamic tabs are refreshed only when the current page has a details object.
        currentReport = getCurrentDetails();
        if (view != null && currentReport != null) {
            view.refreshDynamicTabs(true);
        }
    }

    /**
     * 刷新某一页
     */
    private void refreshReportAt(int position) {
        if (reportList == null || reportList.size() == 0) {
            return;
        }
        reportBean = reportList.get(position);
        refreshReport(reportBean);
    }

    /**
     * 关闭加载弹框
     */
    private void cancelLoadingDialog() {
        view.cancelMyLoadingDialog();
    }

    private void setCurrentPage(int position) {
        if (view.getViewPager() != null) {
            view.getViewPager().setCurrentItem(position);
        }
    }

    /**
     * The target path is downloadDir, the separator and fileName joined together. The URL must
     * begin with "http", a test that also accepts https, or errMsg is shown instead. The report's
     * order text is passed to the downloader with the request.
     */
    private void downloadPdf(String fileName, String url, String errMsg) {
        currentReport = getCurrentDetails();
        String fileDownloadPath = downloadDir + File.separator + fileName;
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(fileDownloadPath)) {
            Toast.makeText(context, "获取文件下载路径失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until PdfDownloadCallback calls onPdfDownloaded or onPdfDownloadCancelled, so that the same
        // file cannot be downloaded twice at once.
        view.setDownloadEnabled(false);
        fileDownloader.showPatientInfo(url, fileDownloadPath, reportBean.getOrderTxt(), 1,
                new PdfDownloadCallback(CheckReportPresenter.this));
    }

    /**
     * The adapter is bound before refreshCurrentDetails so that the pager position it reads refers
     * to the new pages.
     */
    private void showReports(ArrayList<CheckReportDetails> reports) {
        if (reports == null || reports.size() == 0) {
            view.showNoContent("暂未出报告");
            return;
        }
        view.showContent();
        bindPagerAdapter(reports);
        refreshCurrentDetails();
    }

    /**
     * Uses the pager's current item as an index into reports, which works because the adapter is
     * built from the same pages. When there are no pages it shows a toast and returns null, which
     * every caller checks.
     */
    private CheckReportDetails getCurrentDetails() {
        if (reports != null && reports.size() != 0) {
            int position = view.getViewPager().getCurrentItem();
            Logger.d("posi===" + position);
            return reports.get(position);
        }
        Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Pages forward. setNextPageTarget must run first because setCurrentPage reads the targetPosition it
     * sets; the counter is refreshed after the page change so that it shows the new position.
     */
    @Override
    public void showNextPage() {
        if (reports != null && reports.size() > 1) {
            setNextPageTarget();
            setCurrentPage(targetPosition);
            updateImageCounter();
        }
    }

    /**
     * The file name contains the page index, so each page gets its own file; exam number "A1" on
     * page 2 gives "A1_2_tuwen.pdf". The PDF comes from getFormatPdfUrl.
     */
    public void requestImageTextPdf() {
        if (fileDownloader != null) {
            fileDownloader.showPickerResult(new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    CheckReportDetails checkReportDetails = getCurrentDetails();
                    int position = view.getViewPager().getCurrentItem();
                    if (checkReportDetails != null) {
                        String fileName = checkReportDetails.getExamNo() + "_" + position + "_tuwen.pdf";
                        downloadPdf(fileName, checkReportDetails.getFormatPdfUrl(), "该图文报告还未成功上传至云端");
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {
                    PermissionDialog.showPermissionDialogWithMessage(context, "需要开启存储权限才能正常使用此功能");
                }
            });
        }

    }

    /**
     * On the last page the target stays the same; with 3 reports on page 0 it becomes 1 and
     * previous is enabled. This method only enables buttons and never disables them.
     */
    @Override
    public void setNextPageTarget() {
        if (reports != null && reports.size() > 1) {
            int size = reports.size();
            int max = size - 1;
            int posi = getCurrentPosition();
            targetPosition = posi;
            if (posi < max) {
                targetPosition = posi + 1;
            }
            if (targetPosition > 0) {
                view.setPreviousEnabled(true);
            }
        }
    }

    /**
     * Mirror of setNextPageTarget: targetPosition moves one page back, or stays at 0 on the first page.
     * For 3 reports on page 1 it becomes 0, and next is enabled because 0 is below the last index
     * 2.
     */
    @Override
    public void setPreviousPageTarget() {
        if (reports != null && reports.size() > 1) {
            int size = reports.size();
            int max = size - 1;
            int posi = getCurrentPosition();
            targetPosition = posi;
            if (posi >= 1 && posi <= max) {
                targetPosition = posi - 1;
            }
            if (targetPosition < max) {
                view.setNextEnabled(true);
            }
        }
    }

    @Override
    public void downloadStandalonePdf() {
        requestStandalonePdf();
    }

    /**
     * Re-enables the download control that downloadPdf disabled.
     */
    @Override
    public void onPdfDownloaded() {
        if (view != null) {
            view.setDownloadEnabled(true);
        }
    }

    /**
     * Runs after each response. Zero or one page hides the indicator. With more pages, next is
     * enabled and the counter is shown; 4 pages start at "1/4".
     */
    public void updateNavigation() {
        targetPosition = 0;
        if (reports == null) {
            return;
        }
        int size = reports.size();
        if (size == 1 || size == 0) {
            view.setPageIndicatorVisible(false);
        } else if (size > 1) {
            view.setNextEnabled(true);
            updateImageCounter();
        }
    }

    /**
     * HTML-style reports open getPdfUrl in the image activity with a title. Other reports go
     * through the permission prompt and download getFormatPdfUrl as a file.
     */
    @Override
    public void openImageTextReport() {
        currentReport = getCurrentDetails();
        if (currentReport == null) {
            return;
        }
        boolean isHtmlMode = currentReport.isTuwenReportHtml();
        if (isHtmlMode) {
            String url = currentReport.getPdfUrl();
            if (StringUtils.isEmpty(url) || !url.startsWith("http")) {
                ToastUtils.showShortToast("该图文报告还未上传至云端");
            } else {
                Bundle bd = new Bundle();
                bd.putString("title", "图文报告");
                bd.putString("url", url);
                RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://CheckReportImgActivity", bd, context);
            }
        } else {
            requestImageTextPdf();
        }
    }

    /**
     * The patient id comes from reportBean, or from the cached patient when that id is empty; the
     * name always comes from the cached patient. The position is sent 1-based as text, so index 2
     * becomes "3" and the single-dicom -1 becomes "0".
     */
    public void openDicomImage(String dicomId, String examClass, int position) {
        if (TextUtils.isEmpty(dicomId)) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bd = new Bundle();
        bd.putString("dicomId", dicomId);
        bd.putString("examClass", examClass);
        String patientId = "";
        String patientName = "";
        if (reportBean != null) {
            patientId = reportBean.getPatientId();
        }
        if (patient != null) {
            if (StringUtils.isEmpty(patientId)) {
                patientId = patient.getPatientId();
            }
            patientName = patient.getName();
        }
        bd.putString("patientId", patientId);
        bd.putString("patientName", patientName);
        bd.putString("dicomId", dicomId);
        bd.putString("position", (position + 1) + "");
        RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://CheckReportImgActivity", bd, context);
    }

    /**
     * Stops at the first report. The counter is updated before the reload starts.
     */
    @Override
    public void showPreviousReport() {
        if (this.reportIndex > 0) {
            this.reportIndex--;
            updateReportCounter(reportIndex);
            refreshReportAt(reportIndex);
        }
    }

    /**
     * Pages backward, in the same order as showNextPage.
     */
    @Override
    public void showPreviousPage() {
        if (reports != null && reports.size() > 1) {
            setPreviousPageTarget();
            setCurrentPage(targetPosition);
            updateImageCounter();
        }
    }

    /**
     * Not available on the hospital intranet. dicomPicker is cleared first, so only a popup built
     * in this call is shown; the single-dicom path opens the image directly and leaves it null.
     */
    @Override
    public void openCloudImage() {
        if (AppStateUtil.isIntranet()) {
            ToastUtils.showShortToast("医院内网环境下暂不支持云影像查看");
            return;
        }
        currentReport = getCurrentDetails();
        dicomPicker = null;
        showDicomPicker();
        if (dicomPicker != null) {
            dicomPicker.showBottom();
        }
    }

    /**
     * Stops at reportCount - 1; with reportCount 0 the condition is false and nothing happens.
     */
    @Override
    public void showNextReport() {
        if (reportIndex < reportCount - 1) {
            reportIndex++;
            updateReportCounter(reportIndex);
            refreshReportAt(reportIndex);
        }
    }

    /**
     * The constructor casts the given HomeView to CheckReportPresenter, so only a presenter may be
     * passed in.
     */
    static class ReportListCallback implements JsonCallback {

        private WeakReference<HomeView> view;
        private CheckReportPresenter presenter;

        public ReportListCallback(HomeView mainActPresenter) {
            this.view = new WeakReference<>(mainActPresenter);
            this.presenter = (CheckReportPresenter) this.view.get();
        }

        /**
         * The loading dialog is closed before the result is checked. A failed result or a missing
         * data array shows the no-content message. For isHuZhouAreaReport reports, every parsed
         * page is marked with ifJkhz "1" and given the outer report's hospital name.
         */
        @Override
        public void onResult(JSONObject result, int loadType) {
            presenter.cancelLoadingDialog();
            if(view == null){
                return;
            }
            if (!JsonUtils.isSuccess(result)) {
                presenter.view.showNoContent("请求失败");
                return;
            }
            com.alibaba.fastjson.JSON dataJson = JsonUtils.getArraySafe("data", result);
            if (dataJson != null) {
                ArrayList<CheckReportDetails> reports = JsonUtils.parseList(dataJson.toJSONString(),
                        CheckReportDetails.class);
                if (!ListUtils.isListEmpty(reports) && presenter.reportBean != null && presenter.reportBean.isHuZhouAreaReport()) {
                    for (CheckReportDetails report : reports) {
                        report.setIfJkhz("1");
                        report.setHospitalName(presenter.reportBean.getHospitalName());
                    }
                }
                // Clearing before addAll stops pages from the previous report staying in the
                // shared list.
                presenter.reports.clear();
                presenter.reports.addAll(reports);
                // The adapter is bound before updateNavigation so that the counter and buttons
                // reflect the new pages.
                presenter.showReports(reports);
                presenter.updateNavigation();
            } else {
                presenter.view.showNoContent("请求失败");
            }
        }

        /**
         * A network failure ends the same way as a failed result: the dialog is closed and the
         * no-content message is shown.
         */
        @Override
        public void onFailure(Call call, Exception e) {
            presenter.cancelLoadingDialog();
            if(view == null){
                return;
            }
            presenter.view.showNoContent("请求失败");
        }

    }

    /**
     * Closes the downloader's dialog.
     */
    @Override
    public void cancelDownload() {
        if (fileDownloader != null) {
            fileDownloader.dismissDialog();
        }
    }

    /**
     * The file name has no page index, so each exam gets one file, for example "A1_danji.pdf". The
     * URL comes from getGpPdfUrl.
     */
    public void requestStandalonePdf() {
        if (fileDownloader != null) {
            fileDownloader.showPickerResult(new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    CheckReportDetails checkReportDetails = getCurrentDetails();
                    if (checkReportDetails != null) {
                        String fileName = checkReportDetails.getExamNo() + "_" + "danji.pdf";
                        downloadPdf(fileName, checkReportDetails.getGpPdfUrl(), "暂未上传单机版报告");
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {
                    PermissionDialog.showPermissionDialogWithMessage(context, "需要开启存储权限才能正常使用此功能");
                }
            });
        }
    }

    /**
     * Refreshes currentReport first because loadPetReport reads its exam class.
     */
    @Override
    public void openPetReport() {
        currentReport = getCurrentDetails();
        if (currentReport == null) {
            return;
        }
        //查询PET报告的逻辑
        loadPetReport(currentReport.getDicomId());
    }

    /**
     * Re-enables the download control, just as a completed download does.
     */
    @Override
    public void onPdfDownloadCancelled() {
        if (view != null) {
            view.setDownloadEnabled(true);
        }
    }

    @Override
    public void onAction() {
        if (this.fileDownloader != null) {
            this.fileDownloader.onAction();
        }
    }

    /**
     * The cast produces the ArrayList that putStringArrayList requires. The key image URLs open in
     * the shared image reader.
     */
    @Override
    public void openKeyImages() {
        currentReport = getCurrentDetails();
        if (currentReport == null) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> list = (ArrayList<String>) currentReport.getKeyPicList();
        if (list == null || list.size() == 0) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgUrlList", list);
        bundle.putString("fromWhere", "关键影像");
        RouterNavigator.navigateWithBundleReversed("common://CommonImgReaderActivity", bundle, context);
    }

    /**
     * Returns without binding when there is no reportBean. A new adapter is built on every call.
     * An offscreen limit of 4 keeps up to four pages on each side of the current page alive, and
     * the old child views are removed before the new adapter is set.
     */
    public void bindPagerAdapter(ArrayList<CheckReportDetails> reports) {
        if (view == null || reports == null) {
            return;
        }
        if (reportBean == null) {
            return;
        }
        if (view == null) {
            return;
        }
        pagerAdapter = null;
        pagerAdapter = new CheckReportDetailsFragmentPagerAdapter(reports, reportBean, context, view.getPagerFragmentManager());
        view.getViewPager().setOffscreenPageLimit(4);
        view.getViewPager().removeAllViews();
        view.getViewPager().setAdapter(pagerAdapter);
    }

    /**
     * The title uses the group key for isHuZhouAreaReport reports and the group time text
     * otherwise. The report time is formatted, and the raw value is kept when formatting returns
     * the marker text checked below. The loading dialog is shown after the request is sent, and
     * ReportListCallback closes it.
     */
    public void loadReportDetails(ReportBean report) {
        GetCheckReprotDetailsArgs args = new GetCheckReprotDetailsArgs();
        if (report == null || view == null) {
            return;
        }
        String reportDateTime = "";
        if(report.isHuZhouAreaReport()){
            view.setReportTitle(report.getHuZhouAreaGroupKey());
        }else {
            view.setReportTitle(report.getCheckGroupTimeStr());
        }
        args.setOrderId(report.getOrderId());
        if (!StringUtils.isEmpty(report.getReportDateTime())) {
            reportDateTime = DateUtils2.formatTimestamp(report.getReportDateTime(),
                    "yyyy-MM-dd HH:mm:ss");
            if ("未知时间".equals(reportDateTime)) {
                reportDateTime = report.getReportDateTime();
            }
        }
        args.setReportDateTime(reportDateTime);
        if (patient != null) {
            // Extra patient and visit fields are added only when patient is non-null and
            // HospitalCode.isGuiZhouYiKeDa is true.
            if (HospitalCode.isGuiZhouYiKeDa()) {
                args.setDateFlag("");
                args.setPatientId(patient.getPatientId());
                args.setVisitNo(report.getVisitNoSmart());
                args.setBabyNo(patient.getBabyNo() + "");
                args.setHealthcareRecordNo(report.getLocalHealthcareRecordNo());
                args.setOrderClass(report.getLocalOrderClass());
            }
        }

        // For isHuZhouAreaReport reports the formatted time is set again without the raw fallback,
        // along with the hospital code and flag.
        if (report.isHuZhouAreaReport()) {
            args.setReportDateTime(DateUtils2.formatTimestamp(report.getReportDateTime(), "yyyy-MM-dd HH:mm:ss"));
            args.setHospitalCode(report.getHospitalCode());
            args.setIfJkhz("1");
        }
        ConsultationArgsFiller.fillConsultationArgs(args, patient, false);
        ReportListCallback callback = new ReportListCallback(this);
        PatientDataApi.getInstance().getCheckReportDetails(args, callback);
        view.showMyLoadingDialog();
    }

    /**
     * Takes the view from the weak reference once, when constructed. A finished download calls
     * onPdfDownloaded and a cancelled one calls onPdfDownloadCancelled, and both re-enable the
     * download control.
     */
    public static class PdfDownloadCallback implements TextCallback {

        private HomeView view;
        private WeakReference<HomeView> viewRef;

        public PdfDownloadCallback(HomeView mainActPresenter) {
            this.viewRef = new WeakReference<>(mainActPresenter);
            this.view = viewRef.get();
        }

        @Override
        public void onText(String response) {
            view.onPdfDownloaded();
        }

        @Override
        public void onCancel() {
            view.onPdfDownloadCancelled();
        }
    }

}
