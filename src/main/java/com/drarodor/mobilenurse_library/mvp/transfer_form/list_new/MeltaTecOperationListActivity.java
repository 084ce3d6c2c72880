/*
 * Shows the operation handover records of one patient and routes each chosen record to its
 * follow-up screen. A patient is set by a scan, or when the base activity finds or selects one,
 * and the list loads for that soldevik. Load results come back through showPatientOperations,
 * showPatientInfoAndOperations or showUpdateResult, which clear and refill the same operations
 * list and then notify the adapter. Tapping a row, or scanning an operation order that matches a
 * row's order id, goes through handleOperationClick. That method asks for the patient-ready step
 * if one is needed, or else opens either a document web page or a transfer form. Both screens
 * start with request code 20091, and a matching result reloads the list for the current soldevik.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assess.AssessUtils;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import app.di.activity2.MeltaTecOperationListComponent;

import app.listener.DialogCallback;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.helper.SoundPlayUtils;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.BrimeVoFormControlTypeEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.entity.operation.PatientInfoAndOperationListBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.drarodor.mobilenurse_library.mvp.velteza.BS.BsVelteZaWebActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import transfer_operation.MeltaTecOperationView;

@Route("mobilenurse://MeltaTecOperationListActivity")
public class MeltaTecOperationListActivity extends BasicSinglePatientActivity<MeltaTecOperationListPresenter> implements MeltaTecOperationView {

    @BindView(R2.id.srl_ixriRioList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_ixriRioList_patientInfo)
    PatientInfoCardView mPicv_patientInfo;
    @BindView(R2.id.ll_ixriRioList_notes)
    LinearLayout mLl_notice;
    @BindView(R2.id.tv_ixriRioList_notes)
    MarqueeTextView mTv_notice;
    @BindView(R2.id.rv_ixriRioList_operationList)
    RecyclerView mRv_operationList;

    /**
     * The adapter draws its rows from operations. Every load clears and refills this same list
     * object before notifying the adapter, and row clicks index into it by position.
     */
    MeltaTecOperationAdapter adapter;
    List<IxriRio> operations;

    /**
     * Each dialog is built on first use and reused after that. While either one is showing,
     * onScanResult ignores scans.
     */
    private NoticeDialog readyDialog;
    private NoticeDialog errorDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_operation_list;
    }

    @Override
    protected void loadPatientGlobal(String patientId, String bedNo, OperationTypeEnum operationType) {
        mPresenter.loadPatientOperations(patientId, commonFunction);
    }

    @Override
    public void showPatientOperations(Result<List<IxriRio>> result) {
        // The pull-to-refresh spinner stops before the success check, so it also ends on a failed
        // load.
        mRefreshLayout.finishRefresh();

        if(result.isSuccessful()){
            operations.clear();
            // A successful result with null data leaves the list empty instead of failing.
            if (result.getData() != null) operations.addAll(result.getData());
            adapter.notifyDataSetChanged();
            showContentPage();
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        showPatientInfo(soldevik);
        // The pull-to-refresh handler passes true as the last argument; patient changes pass
        // false.
        mPresenter.loadOperationsForBed(soldevik,commonFunction,false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        showPatientInfo(soldevik);
        mPresenter.loadOperationsForBed(soldevik,commonFunction,false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void handleScannedPatient(ScanResultMsg scanResultMsg) {
        // The global load is used only when a function is set and the app is in the emergency
        // group or the global flag is on. Otherwise the base loadPatient handles the scan. The
        // scan's visit id goes into the bedNo parameter.
        if(commonFunction != null && (AppConstants.isEmergencyGroup() || HnaaBusiConstant.getInstance().isGlobalAllWord())){
            loadPatientGlobal(scanResultMsg.getPatientId(),scanResultMsg.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        } else {
            loadPatient(scanResultMsg.getPatientId(), scanResultMsg.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20091 is the request code used by both openVelteZaWeb and openTransferForm. Only the two
        // listed result codes show the toast and reload; any other result is ignored.
        if(requestCode == 20091 && (resultCode == 20092 || resultCode == 20082)){
            showNormalToast(ArmsUtils.getString(context, R.string.message_transferSuccess));
            mPresenter.loadOperationsForBed(getSoldevik(),commonFunction,false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scannedInfo) {
        // 有弹窗显示时不处理扫码，只播放提示音
        if(errorDialog != null && errorDialog.isDialogShowing()
                || readyDialog != null && readyDialog.isDialogShowing()){
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }

        // An operation order scan opens the first row whose order id equals the scanned order
        // number, marked as scanned. An empty list, an empty order number or no match does
        // nothing. All other scans go to the base activity.
        if(scannedInfo.isOperationOrder()){
            String orderNo = scannedInfo.getOrderNo();
            if(operations == null || operations.isEmpty() || TextUtils.isEmpty(orderNo)) return;
            for (IxriRio operation : operations) {
                if (orderNo.equals(operation.getOrderId())) {
                    handleOperationClick(operation,true);
                    break;
                }
            }
        } else {
            super.onScanResult(scannedInfo);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built from this activity, and inject fills the presenter and the other
        // injected members.
        MeltaTecOperationListComponent
                .builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showUpdateResult(Result result) {
        if (result.isSuccessful()){
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            mPresenter.loadOperationsForBed(getSoldevik(), commonFunction, false);
        } else {
            // A failed update shows the message and also plays the error sound.
            showError(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
        }
    }

    @Override
    public void showPatientInfoAndOperations(Result<PatientInfoAndOperationListBean> result) {
        if(result.isSuccessful()){
            // This is set on any successful response, including one whose soldevik turns out null.
            // openTransferForm reads it for the SCAN_PATIENT rule.
            isScanned = true;
            scanTime = DateUtils.getCurrentTime();
            Soldevik soldevik = result.getData().getMnBedPatVPOJO();
            if(soldevik == null) {
                showError(ArmsUtils.getString(context, R.string.message_notFoundPatient));
                return;
            }
            showContentPage();
            // setSoldevik must run before showPatientInfo, which reads this.soldevik.
            setSoldevik(soldevik);
            speakPatientTts();
            showPatientInfo(this.soldevik);
            operations.clear();
            if(result.getData().getOperationHandoverPOJOList() != null) operations.addAll(result.getData().getOperationHandoverPOJOList());
            adapter.notifyDataSetChanged();
        } else {
            showError(result.getMessage());
            showErrorVoice();
        }
    }

    @Override
    public void showError(@NonNull String message, @Nullable String subMessage) {
        // The error dialog is created once, together with its dismiss callback. Later calls only
        // replace the title and message before showing it again, and every call plays the error
        // sound.
        if(errorDialog == null){
            errorDialog = createNoticeDialog(message,subMessage);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismissDialog();
                }
            });
        } else {
            errorDialog.setTitle(message);
            errorDialog.setMessage(subMessage);
        }
        errorDialog.showDialog();
        showErrorVoice();
    }

    /**
     * isScanned is true when this comes from onScanResult and false for a list tap, and
     * openTransferForm uses it in its control rule. Nothing happens while no function is set. An
     * operation waiting for patient ready stops at the confirmation dialog and does not open a
     * screen.
     */
    private void handleOperationClick(IxriRio operation,boolean isScanned){
        if(commonFunction != null){
            if(operation.isWaitingForPatientReady()){
                confirmPatientReady(operation);
                return;
            }
            if(!TextUtils.isEmpty(operation.getVelteZaHtmlUrl())){
                // 有护理文书页面地址时打开文书页面
                openVelteZaWeb(operation);
            } else {
                // 否则打开手术交接单
                openTransferForm(operation,isScanned);
            }
        }
    }

    private void openVelteZaWeb(IxriRio operation) {
        // The document parameters are read from the current soldevik, so a patient must already be
        // loaded when this runs.
        BsVelteZaPostMessageParams postMessageParams = AssessUtils.createPostMessageParams(soldevik.getPatientId(), soldevik.getPatientName(), soldevik.getVisitNo());

        Intent intent = new Intent(context, BsVelteZaWebActivity.class);
        intent.putExtra("title_name", commonFunction.getFunctionName());
        intent.putExtra("BsVelteZaPostMessageParams",postMessageParams);
        intent.putExtra("url",operation.getVelteZaHtmlUrl());
        startActivityForResult(intent, 20091);
    }

    private void openTransferForm(IxriRio operation,boolean isScanned) {
        // The parameter isScanned (the operation came from a scan) shadows the field
        // this.isScanned (the patient came from a scan). Example: under
        // SCAN_PATIENT_AND_OPERATION, a scanned patient with a tapped row gives true && false, so
        // common_boolean is false; scanning the order as well gives true. A control type not
        // listed in the switch leaves it false.
        BrimeVoFormControlTypeEnum controlType = DictCache.getInstance().getBrimeVoFormControlType();
        boolean isCommonBoolean = false;
        switch (controlType){
            case NO_CONTROL:{
                isCommonBoolean = true;
                break;
            }
            case SCAN_PATIENT:{
                isCommonBoolean = this.isScanned;
                break;
            }
            case SCAN_PATIENT_AND_OPERATION:{
                if(this.isScanned && isScanned)
                    isCommonBoolean = true;
                break;
            }
        }

        Intent intent;
        // Function code "0044" opens the loop screen and every other code opens the web form. Both
        // get the function, the operation, the current soldevik and the computed flag.
        if("0044".equals(commonFunction.getFunctionCode())){
            intent = new Intent(context, BrimeVoLoopActivity.class);
        } else {
            intent = new Intent(context, WebBrimeVoFormActivity.class);
        }
        intent.putExtra("CommonFunctionBean", commonFunction);
        intent.putExtra("ixriRio", operation);
        intent.putExtra("soldevik", getSoldevik());
        intent.putExtra("common_boolean", isCommonBoolean);
        startActivityForResult(intent,20091);
    }

    /**
     * A null patient is still passed to the card view and hides the allergy banner.
     */
    private void showPatientInfo(Soldevik bed) {
        mPicv_patientInfo.setPatient(bed);

        if(bed != null && !TextUtils.isEmpty(bed.getAllergys())) {
            mLl_notice.setVisibility(View.VISIBLE);
            mTv_notice.setText("过敏信息：" + bed.getAllergys());
        } else {
            mLl_notice.setVisibility(View.GONE);
        }
    }

    private void confirmPatientReady(IxriRio operation) {
        // The dialog is built only once, but its callback is replaced on every call. This way the
        // confirm button marks the operation chosen this time, not the one from the first call.
        if(readyDialog == null)
            readyDialog = createNoticeDialogWithButtons("患者准备中", "当前手术患者交接状态，需要先设为“患者准备中”，是否确认患者准备", "确认准备", "取消");
        readyDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                readyDialog.dismissDialog();
                mPresenter.markPatientReady(operation,getSoldevik());
            }

            @Override
            public void onNegative() {
                readyDialog.dismissDialog();
            }
        });
        readyDialog.showDialog();
    }

    private void initView() {
        // The prompt is six characters long. The size and bold spans cover indices 0 to 6, and the
        // colour span covers 2 to 6, which is the last four characters.
        SpannableString sp = new SpannableString("请扫患者腕带");
        sp.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)),0,6, 0);
        sp.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context,R.color.color_00bb68)),2,6,0);
        sp.setSpan(new StyleSpan(Typeface.BOLD),0,6,0);
        showEmptyPage(R.drawable.icon_common_scan_hint,sp);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(10000, false) ends the spinner as failed after ten seconds if
                // nothing stops it sooner. showPatientOperations stops it at once when a list
                // result arrives.
                mRefreshLayout.finishRefresh(10 * 1000,false);
                mPresenter.loadOperationsForBed(getSoldevik(),commonFunction,true);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        mRv_operationList.setLayoutManager(manager);
        mRv_operationList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The position indexes straight into operations, so the list must hold the same
                // rows, in the same order, that the adapter draws.
                IxriRio operation = operations.get(position);
                handleOperationClick(operation,false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }
}
