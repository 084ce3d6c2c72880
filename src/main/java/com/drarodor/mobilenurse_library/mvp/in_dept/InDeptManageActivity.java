/*
 * Shows four pending counts (new admission, transfer in, transfer out, discharge) for the current
 * user and routes from them to patient lists or patient documents. On start it sets up the title
 * bar, hint text and counter taps, then asks the presenter for an InDeptInfoBean. showInDeptInfo
 * stores that bean, fills the counters and decides what the bottom query button does. A scanned
 * patient wristband code goes to the presenter only when the stored bean allows assessment, and
 * showSoldevik then opens the admission assessment, a nursing web record or a static VelteZa page.
 * The stored inDeptInfo is the shared state that every one of these routing choices reads.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.assess.AssessUtils;

import app.indept.InDeptView;

import app.injection.InDeptManageComponentImpl;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.InDeptInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.assess.web.NursingWebActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.BS.BsVelteZaWebActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessActivity;

import hospital.cache.FunctionConfigCache;

import scan2.ScanResultMsg;

/**
 * 病人住院信息 页面
 */
@Route("mobilenurse://InDeptManageActivity")
public class InDeptManageActivity extends BasicBusinessActivity<InDeptManagePresenter>
        implements InDeptView {

    /**
     * Each of the four LinearLayout and TextView pairs below is one counter: the layout is the tap
     * target wired in initView, and the TextView shows the number set in showInDeptInfo.
     */
    @BindView(R2.id.ll_inDeptManage_stayNewIn)
    LinearLayout llStayNewIn;
    @BindView(R2.id.tv_inDeptManage_stayNewInNum)
    TextView mTvStayNewInNum;
    @BindView(R2.id.ll_inDeptManage_stayTransferIn)
    LinearLayout llStayTransferIn;
    @BindView(R2.id.tv_inDeptManage_stayTransferInNum)
    TextView mTvStayTransferInNum;
    @BindView(R2.id.ll_inDeptManage_stayTransfer)
    LinearLayout llStayTransfer;
    @BindView(R2.id.tv_inDeptManage_stayTransferNum)
    TextView mTvStayTransferNum;
    @BindView(R2.id.ll_inDeptManage_stayOut)
    LinearLayout llStayOut;
    @BindView(R2.id.tv_inDeptManage_stayOutNum)
    TextView mTvStayOutNum;
    @BindView(R2.id.tv_inDeptManage_operateHint)
    TextView mTvOperateHint;
    @BindView(R2.id.tv_inDeptManage_query)
    TextView mTvQuery;
    /**
     * Holds mTvQuery; updateBottomLayout shows or hides it and sets what the query button does.
     */
    @BindView(R2.id.ll_inDeptManage_bottomLayout)
    LinearLayout mLlBottomLayout;

    /**
     * Stays null until a load returns data, and is replaced on each later load; onScanResult,
     * updateBottomLayout and openPatientDocument all branch on it.
     */
    private InDeptInfoBean inDeptInfo;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_in_dept_manage;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Title and counter listeners are wired before the request starts, so the screen is usable
        // while loading; the counts only appear once the presenter calls showInDeptInfo.
        initTitle();
        initView();
        mPresenter.loadInDeptInfo();
    }

    @Override
    public void showInDeptInfo(InDeptInfoBean inDeptInfo) {
        // A load with no data keeps the previous counts, field and button behaviour unchanged.
        if (inDeptInfo == null) {
            return;
        }
        this.inDeptInfo = inDeptInfo;
        mTvStayNewInNum.setText(String.valueOf(inDeptInfo.getPreAdmissionNew()));
        mTvStayTransferInNum.setText(String.valueOf(inDeptInfo.getPreAdmissionTransfer()));
        mTvStayTransferNum.setText(String.valueOf(inDeptInfo.getPreTransfer()));
        mTvStayOutNum.setText(String.valueOf(inDeptInfo.getPreDischarged()));

        // Must run after the field assignment above, because it reads the stored bean rather than
        // the parameter.
        updateBottomLayout();
    }

    @Override
    public void showSoldevik(Result<Soldevik> result) {
        // The presenter passes the whole Result, so both a failed request and an empty patient
        // lookup end here as error toasts.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        Soldevik soldevik = result.getData();
        if (soldevik == null) {
            showError(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            return;
        }
        openPatientDocument(soldevik);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Any non-patient code gets a prompt to scan a patient code. A patient code is dropped
        // without a message when no info has loaded or when neither assessment flag is set, since
        // no document could be chosen.
        if (scanResultMsg.isPatientCode()) {
            if (inDeptInfo != null && (inDeptInfo.onlyOneDeptInfoAssessment()
                    || inDeptInfo.multiDeptInfoAssessment())) {
                mPresenter.querySoldevik(scanResultMsg.getPatientId(), scanResultMsg.getVisitId());
            }
        } else {
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes the activity itself into the module builder before injecting, which fills the
        // fields this screen's presenter calls rely on.
        InDeptManageComponentImpl.builder().appComponent(appComponent).inDeptManageModule(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    /**
     * The presenter calls showLoading and hideLoading around each request; they map onto the base
     * class loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    /**
     * The string passed selects the list in FennoViaListActivity: "0" new admission, "1"
     * transfer in, "2" transfer out, "3" discharge, matching the four counters.
     */
    private void onNewInClick(View view) {
        openPatientList("0");
    }

    private void onTransferInClick(View view) {
        openPatientList("1");
    }

    private void onTransferClick(View view) {
        openPatientList("2");
    }

    private void onOutClick(View view) {
        openPatientList("3");
    }

    private void onQueryClick(View view) {
        openAdmissionAssessment(null);
    }

    private void initTitle() {
        // Back finishes the screen; the scan icon opens the scanner, whose result returns through
        // onScanResult.
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleCenterText("患者住院信息");

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    private void initView() {
        // Span ends are exclusive, so 1 to 3 colours characters 1 and 2 (扫描) and 14 to 19 colours
        // characters 14 to 18 (或点击按钮); editing the text means moving these offsets.
        SpannableString spString = new SpannableString("请扫描患者腕带填写转科单；\n或点击按钮进行查询");
        spString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 1, 3, 0);
        spString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 14, 19, 0);
        mTvOperateHint.setText(spString);

        llStayNewIn.setOnClickListener(this::onNewInClick);
        llStayTransferIn.setOnClickListener(this::onTransferInClick);
        llStayTransfer.setOnClickListener(this::onTransferClick);
        llStayOut.setOnClickListener(this::onOutClick);
    }

    /**
     * All four counters open the same list screen, and only the "operationType" extra differs.
     */
    private void openPatientList(String operationType) {
        Intent intent = new Intent(context, FennoViaListActivity.class);
        intent.putExtra("operationType", operationType);
        launchActivity(intent);
    }

    private void updateBottomLayout() {
        if (inDeptInfo == null) {
            return;
        }
        // The multi-department flag is checked first, so when both flags are true the button opens
        // the assessment. The listener is reassigned on every load, so a newer bean replaces the
        // older behaviour.
        if (inDeptInfo.multiDeptInfoAssessment()) {
            mLlBottomLayout.setVisibility(View.VISIBLE);
            mTvQuery.setOnClickListener(this::onQueryClick);
        } else if (inDeptInfo.onlyOneDeptInfoAssessment()) {
            mLlBottomLayout.setVisibility(View.VISIBLE);
            mTvQuery.setOnClickListener(this::openSolriFenRecord);
        } else {
            // Neither flag set means there is no query action, so the whole bottom bar is removed
            // from the layout.
            mLlBottomLayout.setVisibility(View.GONE);
        }
    }

    private void openPatientDocument(Soldevik soldevik) {
        // Guards against a missing bean by asking the user to leave and retry instead of opening
        // anything.
        if (inDeptInfo == null) {
            showError("转送单信息获取错误，请退出该界面重试");
            return;
        }
        if (inDeptInfo.multiDeptInfoAssessment()) {// 打开入出转评估文档
            openAdmissionAssessment(soldevik);
        } else {// 打开转送单
            // TextUtils.isEmpty treats both null and "" as no URL, which falls back to the nursing
            // record screen keyed by document type; a URL opens the static page instead.
            if (TextUtils.isEmpty(inDeptInfo.getVelteZaHtmlUrl())) {
                // 跳转至护理病历
                Intent intent = new Intent(context, NursingWebActivity.class);
                intent.putExtra("soldevik", soldevik);
                intent.putExtra("docType", inDeptInfo.getDocTypeId());// 入出转文档类型编码
                intent.putExtra("docTypeName", inDeptInfo.getDocTypeName());// 文档类型名称
                // The document type name is sent both as the type name and as the module name.
                intent.putExtra("moduleName", inDeptInfo.getDocTypeName());
                launchActivity(intent);
            } else {// 打开护理文书静态页
                openBsVelteZaWeb(soldevik, inDeptInfo.getVelteZaHtmlUrl(), inDeptInfo.getDocTypeName());
            }
        }
    }

    private void openAdmissionAssessment(Soldevik soldevik) {
        // Looks up the home function configured under this code. If none is configured, a toast is
        // shown and no screen opens.
        CommonFunctionBean moduleBean = FunctionConfigCache.getInstance().findHomeFunction("0081");
        if (moduleBean == null) {
            showErrorToast("未找到转运交接功能配置！");
            return;
        }
        Intent intent = new Intent(context, AdmAssessActivity.class);
        intent.putExtra("CommonFunctionBean", moduleBean);
        // A null soldevik opens the assessment screen with no patient preselected, as from the
        // query button.
        if (soldevik != null) {
            intent.putExtra("patientId", soldevik.getPatientId());
            intent.putExtra("visitId", soldevik.getVisitId());
            intent.putExtra("visitNo", soldevik.getVisitNo());
        }
        launchActivity(intent);
    }

    private void openBsVelteZaWeb(Soldevik soldevik, String url, String titleName) {
        // Returns without any message when there is no patient.
        if (soldevik == null) {
            return;
        }
        // The post-message parameters carry patient id, patient name and visit number, and go out
        // with the page URL and title.
        BsVelteZaPostMessageParams postMessageParams = AssessUtils.createPostMessageParams(soldevik.getPatientId(), soldevik.getPatientName(), soldevik.getVisitNo());
        Intent intent = new Intent(context, BsVelteZaWebActivity.class);
        intent.putExtra("title_name", titleName);
        intent.putExtra("BsVelteZaPostMessageParams", postMessageParams);
        intent.putExtra("url", url);
        launchActivity(intent);
    }

    /**
     * Sends no extras, so the view argument only satisfies the click listener signature.
     */
    private void openSolriFenRecord(View view) {
        Intent intent = new Intent(context, SolriFenRecordActivity.class);
        launchActivity(intent);
    }
}
