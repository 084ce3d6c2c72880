/*
 * Shows the operations of one patient and opens the handover form for an operation that is tapped
 * or scanned. A patient comes from the base class's selection, a lookup or a wristband scan. Each
 * path sets the info card and asks the presenter for operations, which come back in
 * showPatientOperations and refill the injected operations list before the adapter is notified.
 * Tapping a row or scanning an order number goes through handleOperationClick, which opens either
 * a web page or the native form with request code 20091, and a matching result in onActivityResult
 * reloads the list. Errors show as a dialog with sound or as a toast.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assess.AssessUtils;
import app.di.activity2.IxriRioListComponent;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.listener.DialogCallback;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.BrimeVoFormControlTypeEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.velteza.BS.BsVelteZaWebActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import ixririo.IxriRioView;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Activity: 患者手术转交单列表界面.
 *
 * Displays the patient operation list and opens the transfer form of an operation.
 */
@Route("mobilenurse://IxriRioListActivity")
public class IxriRioListActivity extends BasicSinglePatientActivity<IxriRioListPresenter>
        implements IxriRioView {

    // region Views
    @BindView(R2.id.srl_ixriRioList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_ixriRioList_patientInfo)
    PatientInfoCardView mPicv_patientInfo;
    @BindView(R2.id.rv_ixriRioList_operationList)
    RecyclerView mRv_operationList;
    // endregion

    // region [Configure]

    // region Data holder for all fields annotated with @Inject

    @Inject
    IxriRioAdapter operationAdapter;
    /**
     * The click listener uses row positions as indexes into this list, so its order must match the
     * rows operationAdapter shows. In this class only showPatientOperations refills it.
     */
    @Inject
    List<IxriRio> operations;
    // endregion

    // region [Views]

    private NoticeDialog noticeDialog;
    // endregion

    // region Override UI methods

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields operationAdapter and operations. initView and the view
        // callbacks dereference both, so this must run before them.
        IxriRioListComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_operation_list;
    }

    /**
     * Calls the base class first, then asks the presenter for the soldevik by patient and visit id.
     * The result arrives in showSoldevik.
     */
    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum operationType) {
        super.loadPatientGlobal(patientId, visitId, operationType);
        mPresenter.loadPatient(patientId, visitId);
    }

    /**
     * Shows the chosen patient and loads its operations with the loading dialog (mute false).
     * onPatientFound below does the same for a patient the base class found.
     */
    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        mPicv_patientInfo.setPatient(soldevik);
        mPresenter.loadOperationsFor(soldevik, false);
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        mPicv_patientInfo.setPatient(soldevik);
        mPresenter.loadOperationsFor(soldevik, false);
    }

    @Override
    protected void handleScannedPatient(ScanResultMsg scanResultMsg) {
        // The scan goes through the presenter query of loadPatientGlobal only when the function
        // code is "0039" and the emergency-group flag is set. Otherwise the base class's
        // loadPatient handles it, and a null commonFunction always takes that base path.
        if (commonFunction != null && "0039".equals(commonFunction.getFunctionCode())
                && AppConstants.isEmergencyGroup()) {
            // 通过接口查询患者
            loadPatientGlobal(scanResultMsg.getPatientId(), scanResultMsg.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        } else {
            loadPatient(scanResultMsg.getPatientId(), scanResultMsg.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(@NonNull String title, @Nullable String message) {
        // The dialog is built once and then reused, so later calls only swap the title and
        // message. The callback set here dismisses it on the positive button.
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismissDialog();
                }
            });
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.showDialog();
        showErrorVoice();
    }

    @Override
    public void showError(@NonNull String message) {
        // Single-message errors use a toast and play no sound. Callers such as showSoldevik add
        // showErrorVoice themselves.
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both openVelteZaWeb and openTransferForm use request code 20091, so either page
        // finishing with result 20092 or 20082 shows the success toast and reloads the list. Any
        // other result leaves the list unchanged.
        if (requestCode == 20091
                && (resultCode == 20092 || resultCode == 20082)) {
            showNormalToast(
                    ArmsUtils.getString(context, R.string.message_transferSuccess));
            // 交班成功后刷新患者手术转交单列表
            mPresenter.loadOperationsFor(getSoldevik(), false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        super.onScanResult(msg);
        // Only operation-order scans are matched. Every operation whose order id equals the
        // scanned number is opened with isScan true, so two matching rows would both open. An
        // empty order number or an empty list does nothing.
        if (msg.isOperationOrder()) {

            String orderNo = msg.getOrderNo();

            if (operations != null && !operations.isEmpty()) {
                if (!TextUtils.isEmpty(orderNo)) {
                    for (IxriRio operation : operations) {
                        if (orderNo.equals(operation.getOrderId())) {
                            handleOperationClick(operation, true);
                        }
                    }
                }
            }
        }
    }
    // endregion

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    /** Initialize views. */
    private void initView() {
        // 展示字段为 请扫患者腕带
        SpannableString emptyMsg = new SpannableString("请扫患者腕带");
        // Size and bold cover the whole text, but the color span starts at index 2. So the first
        // two characters keep the default color and the rest take color_00bb68.
        emptyMsg.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0 ,
                emptyMsg.length(), 0);
        emptyMsg.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2,
                emptyMsg.length(), 0);
        emptyMsg.setSpan(new StyleSpan(Typeface.BOLD), 0, emptyMsg.length(), 0);
        // The scan hint stays until showPatientOperations calls showContentPage.
        showEmptyPage(R.drawable.icon_common_scan_hint, emptyMsg);

        // RefreshLayout
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh to end as failed after 10 000 ms. When a Result arrives,
                // showPatientOperations ends it earlier. This fallback covers errors that go to
                // the presenter's errorHandler and never reach the view.
                mRefreshLayout.finishRefresh(10_000, false);
                // 下拉刷新时静默查询列表
                mPresenter.loadOperationsFor(getSoldevik(), true);
            }
        });

        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        mRv_operationList.setLayoutManager(layoutManager);
        mRv_operationList.setAdapter(operationAdapter);
        operationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Assumes the adapter's row positions follow the order of operations.
                IxriRio ixriRio = operations.get(position);
                handleOperationClick(ixriRio, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    // endregion

    // region [View callbacks]

    @Override
    public void showSoldevik(@NonNull Result<Soldevik> result) {
        // On failure the toast and the error sound both play, and the current patient stays
        // unchanged.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            showErrorVoice();
        } else {
            // Success marks the patient as scanned and stamps scanTime. openTransferForm later
            // reads isScanned to decide the scan-control flag.
            isScanned = true;
            scanTime = DateUtils.getCurrentTime();
            soldevik = result.getData();
            mPicv_patientInfo.setPatient(soldevik);
            // 执行语音播报
            speakPatientTts();
            mPresenter.loadOperationsFor(soldevik, false);
        }
    }

    @Override
    public void showPatientOperations(@NonNull Result<List<IxriRio>> result) {
        // Stops the pull-down indicator first, for both success and failure.
        mRefreshLayout.finishRefresh();
        if (result.isSuccessful()) {
            // The injected list is cleared and refilled in place rather than replaced. Null data
            // leaves it empty, and the content page shows even for zero operations.
            operations.clear();
            if (result.getData() != null) {
                operations.addAll(result.getData());
            }
            operationAdapter.notifyDataSetChanged();
            showContentPage();
        } else {
            // A failed result keeps the previous rows on screen.
            showError(result.getMessage());
        }
    }
    // endregion

    // region Operation click

    private void handleOperationClick(IxriRio ixriRio, boolean isScan) {
        // Nothing opens while commonFunction is null. A non-empty web URL takes priority over the
        // native form, whatever the handover document id is.
        if (commonFunction != null) {
            if (!TextUtils.isEmpty(ixriRio.getVelteZaHtmlUrl())) {
                // 有护理文书网页地址时, 用网页打开
                openVelteZaWeb(ixriRio);
            } else {
                // 否则, 用原生的交班界面
                openTransferForm(ixriRio, isScan);
            }
        }
    }

    /**
     * 用护理文书网页打开手术交班单
     */
    private void openVelteZaWeb(IxriRio operation) {
        // Patient fields come from the activity's soldevik, not from the operation.
        BsVelteZaPostMessageParams params = AssessUtils.createPostMessageParams(soldevik.getPatientId(),
                soldevik.getPatientName(), soldevik.getVisitNo());
        Intent intent = new Intent(context, BsVelteZaWebActivity.class);
        intent.putExtra("title_name", commonFunction.getFunctionName());
        intent.putExtra("BsVelteZaPostMessageParams", params);
        intent.putExtra("url", operation.getVelteZaHtmlUrl());
        startActivityForResult(intent, 20091);
    }

    private void openTransferForm(IxriRio ixriRio, boolean isScan) {
        // Without a handover document id no form opens. Instead the error dialog names the
        // operation, followed by "。\n" and the not-bound message.
        if (TextUtils.isEmpty(ixriRio.getHandoverDocId())) {
            showError(ArmsUtils.getString(context, R.string.title_dialog_error),
                    ixriRio.getOperationName() + "。\n" +
                            ArmsUtils.getString(context, R.string.message_operationNotBindTransferForm));
        } else {
            // 跳转到手术转交单
            Intent intent = new Intent(context, BrimeVoFormActivity.class);
            intent.putExtra("CommonFunctionBean", commonFunction);
            intent.putExtra("ixriRio", ixriRio);
            intent.putExtra("soldevik", getSoldevik());
            /*判断手术转交单是否需要扫描*/
            BrimeVoFormControlTypeEnum otfcte = DictCache.getInstance().getBrimeVoFormControlType();
            boolean bool;
            // Computes the flag sent as common_boolean. NO_CONTROL gives true and SCAN_PATIENT
            // gives isScanned. SCAN_PATIENT_AND_OPERATION needs both flags, so a scanned patient
            // whose row was tapped gives true && false = false. Any other type gives false.
            switch (otfcte) {
                case NO_CONTROL:
                    // 无需控制
                    bool = true;
                    break;
                case SCAN_PATIENT:
                    // 需要扫描患者
                    bool = isScanned;
                    break;
                case SCAN_PATIENT_AND_OPERATION:
                    // 需要扫描患者和手术, 且isScan为true
                    bool = isScanned && isScan;
                    break;
                default:
                    bool = false;
                    break;
            }
            intent.putExtra("common_boolean", bool);
            startActivityForResult(intent, 20091);
        }
    }
    // endregion

}
