/*
 * Runs the drug tracing screen. A patient is chosen by patient code scan, order scan or the
 * patient picker, the presenter loads that patient's drug list for the chosen day, and each
 * scanned trace code is matched against the list and committed. Scans arrive in onScanResult,
 * which routes them by hospital id either to the patient path or to matchTraceCode. Presenter
 * answers come back through showPatientTorriRio and showTorriRioResult, which rebuild or update
 * drugEntities and the matched/total counter. The shared query object holds the patient id,
 * barcode and day range for each loadPatientTrace call. Before the patient changes,
 * confirmIfNotAllMatched asks for confirmation while any drug is still short of its quantity.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import ui.datepicker.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.TorriRioAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.storage.PrefsHelper;

import app.drug.di.DaggerTorriRioComponent;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;

import torririo.TorriRioView;

import scan2.ScanResultMsg;

import callback.Callback;

/**
 * 药品追溯
 */
@Route("mobilenurse://TorriRioActivity")
public class TorriRioActivity extends BasicBusinessActivity<TorriRioPresenter> implements TorriRioView {
    //扫描阶段
    private ScanStage scanStage = ScanStage.INITIAL;
    /**
     * Set to PATIENT_SCANNED after a scan goes through onPatientScan, and back to INITIAL when a
     * patient is chosen in the picker.
     */
    private enum ScanStage {
        INITIAL,
        PATIENT_SCANNED
    }

    @BindView(R2.id.tv_torriRio_timeCondition)
    TextView mTv_timeCondition;
    @BindView(R2.id.tv_torriRio_matchedVsTotal)
    TextView mTv_matchedVsTotal;
    @BindView(R2.id.rv_torriRio_drugList)
    RecyclerView mRv_drugList;
    @BindView(R2.id.queryEmptyDataLayout)
    ConstraintLayout mEmptyDataLayout;
    @BindView(R2.id.piscv_torriRio_patientCard)
    PatientInfoSimpleCardView mPatientCard;
    @BindView(R2.id.srl_torriRio_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * None of adapter, query or drugEntities is assigned in this class, yet initBusinessData
     * already uses adapter and query, so they must hold values before it runs.
     */
    TorriRioAdapter adapter;
    /**
     * Holds patient id, order barcode and type, and the chosen day's start and stop millis; every
     * loadPatientTrace call here comes after updating it.
     */
    PatientTorriRioQuery query;

    /**
     * Rebuilt from each successful patient load, passed to the picker and to commitTraceCode, and
     * set to null by clearPatient.
     */
    private Soldevik patient;
    /**
     * Taken from the launching menu item; it stays null without one, which makes isScanOnly false.
     */
    private String operationType;//操作类型

    /**
     * Rows shown in the list; in this class the list is only changed in place (clear, addAll,
     * rotate) and followed by an adapter notify call, never replaced.
     */
    List<TorriRioEntity> drugEntities;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_trace;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        String hint = "请扫患者腕带";
        // Size and bold span the whole hint, while the green colour starts at index 2, so the
        // first two characters keep the default colour.
        SpannableString showText = new SpannableString(hint);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1));
        showText.setSpan(sizeSpan, 0, hint.length(), 0);
        showText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, hint.length(), 0);
        showText.setSpan(new StyleSpan(Typeface.BOLD), 0, hint.length(), 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint,showText);
        // Starts on the scan hint view; content is shown only once a patient is loaded or chosen.
        showEmptyLayout();
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mTv_timeCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        mRv_drugList.setLayoutManager(new LinearLayoutManager(context));
        mRv_drugList.setAdapter(adapter);
        // Runs last so the time label and query are ready; it sets today's range and loads only if
        // query already holds a patient id.
        applyDateRange(DateUtils.getNowDate());
    }

    @Override
    protected void applyTitleBar(){
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        Intent intent = getIntent();
        // The menu item extra supplies both the title and operationType; without it the default
        // title is used and operationType stays null.
        CommonFunctionBean menuBean = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
        if (menuBean != null){
            setTitleCenterText(menuBean.getFunctionName());
        }else {
            setTitleCenterText(ArmsUtils.getString(context,R.string.title_activity_torriRio));
        }
        if(menuBean != null) {
            operationType = menuBean.getOperationType();
        }
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
        initTitleBar();
    }

    private void initTitleBar() {
        setTitleRight2Visible(true);
        setTitleRight2Icon(R.mipmap.ic_title_switch_patient);
        setTitleRight2ClickListener(this::onSwitchPatientClick);
    }

    private void onSwitchPatientClick(View view) {
        openPatientPicker();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Passes true, where every other load in this class passes false.
        mPresenter.loadPatientTrace(true);
        // Ends the refresh animation after 10000 ms even if no answer comes; showPatientTorriRio
        // ends it earlier.
        mRefreshLayout.finishRefresh(10000, false);
    }

    //选择患者回调方法
    private void onPatientChosen(Soldevik patient, Object[] extra) {
        // Clearing isScanPatient means that in scan-only mode trace codes are refused again until
        // a patient code is scanned.
        this.isScanPatient = false;//切换患者
        showContentView();
        showPatientCard(patient);
        query.setPatientId(patient.getPatientId());
        // The answer arrives in showPatientTorriRio, which rebuilds the patient card and the drug
        // rows.
        mPresenter.loadPatientTrace(false);
        scanStage = ScanStage.INITIAL;
    }

    private void onDatePicked(Date date, View view) {
        applyDateRange(date);
    }

    private void onTimePickerDismissed(Object source) {
        mTv_timeCondition.setSelected(false);
    }

    /**
     * Used when a load fails or returns no data. It drops the patient and its id from query and
     * empties the list, so a later date change triggers no reload.
     */
    private void clearPatient() {
        patient = null;
        query.setPatientId(null);
        drugEntities.clear();
        adapter.notifyDataSetChanged();
        showEmptyLayout();
    }

    private void applyDateRange(Date date) {
        // A null date leaves the label and the range unchanged.
        if (date == null){
            return;
        }
        mTv_timeCondition.setText(DateUtils.formatDate(date));
        // The range covers the whole chosen day, from getDayStart to getDayEnd, in epoch
        // milliseconds.
        query.setStartDateTime(DateUtils.getDayStart(date).getTime());
        query.setStopDateTime(DateUtils.getDayEnd(date).getTime());
        // Reloads only when a patient id is set; otherwise the range is just stored for the next
        // load.
        if(!TextUtils.isEmpty(query.getPatientId())) {
            mPresenter.loadPatientTrace(false);
        }
    }

    private void openPatientPicker() {
        Intent intent = new Intent(context, SelectPatientDialogActivity.class);
        intent.putExtra("soldevik",patient);
        intent.putExtra("canSelectedAll", false);
        // Request code 20101 is checked in onActivityResult together with result code 20102.
        startActivityForResult(intent, 20101);
        overridePendingTransition(R.anim.slide_in_from_right, 0);
    }

    private void showWarning(@NonNull String messageAll) {
        showErrorToast(messageAll);
        // Every warning pairs the error toast with the execute-result sound.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    /**
     * Built on first need, then reused for every later confirmation.
     */
    private NoticeDialog noticeDialog;

    //确认后执行的回调
    private Callback pendingCallback;

    public boolean isScanOnly(){
        // A null operationType compares false here, so without a menu item the screen is never
        // scan-only.
        if(OperationTypeEnum.ONLY_SCAN.operationTypeId().equals(operationType)) {
            return true;
        }
        return false;
    }

    private boolean isScanPatient;//是否扫描过患者 扫描过为true

    /**
     * Replaces patient with a new Soldevik built from the loaded bean and refills drugEntities
     * from its drug summary list; a null list leaves no rows.
     */
    private void bindPatientTrace(PatientTorriRioBean bean2Enhanced) {
        showContentView();
        patient = new Soldevik();
        patient.setPatientId(bean2Enhanced.getPatientId());
        patient.setPatientName(bean2Enhanced.getName());
        patient.setPatientAge(bean2Enhanced.getAge());
        patient.setPatientSex(bean2Enhanced.getSex());
        patient.setBedLabel(bean2Enhanced.getBedLabel());
        patient.setNursingClass(bean2Enhanced.getNursingClassCode());
        showPatientCard(patient);
        drugEntities.clear();
        if (bean2Enhanced.getDrugSummaryList() != null){
            drugEntities.addAll(bean2Enhanced.getDrugSummaryList());
        }

        adapter.notifyDataSetChanged();
        //显示空数据
        if (drugEntities.isEmpty()){
            mEmptyDataLayout.setVisibility(View.VISIBLE);
            mRv_drugList.setVisibility(View.GONE);
        }else {
            mEmptyDataLayout.setVisibility(View.GONE);
            mRv_drugList.setVisibility(View.VISIBLE);
        }
        // The counter is rebuilt after every reload so it matches the new rows.
        refreshMatchCount();
    }

    private void showPatientCard(Soldevik patient) {
        // A null patient leaves the card showing whatever it showed before.
        if(patient != null) {
            mPatientCard.setPatient(patient);
        }
    }

    private void showTimePicker() {
        Calendar calendar = DateUtils.getCalendar();
        // The picker opens on the day of the current query start, and only the year, month and day
        // columns are enabled.
        Date dateStart = new Date(query.getStartDateTime());
        calendar.setTimeInMillis(dateStart.getTime());
        final TimePickerView build = new TimePickerBuilder(context, (date, v) -> onDatePicked(date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(calendar)
                .isDialog(true)
                .build();
        Window window = build.getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The dialog takes half the screen in each direction, e.g. 540 x 960 pixels on a 1080 x
        // 1920 display.
        layoutParams.width = (int) (dm.widthPixels * 0.5);
        layoutParams.height = (int) (dm.heightPixels * 0.5);
        window.setAttributes(layoutParams);
        // The label stays selected while the picker is open; the dismiss listener clears it.
        mTv_timeCondition.setSelected(true);
        build.setOnDismissListener((source) -> onTimePickerDismissed(source));
        build.show();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request with result 20102 is handled; a missing intent, or a patient
        // without an id, changes nothing.
        if (requestCode == 20101 && resultCode == 20102) {
            if (data == null) {
                return;
            }
            Soldevik patient = (Soldevik) data.getSerializableExtra("soldevik");
            if (patient == null || StringUtils.isEmpty(patient.getPatientId())) {
                return;
            }
            //切换病人时，药品条码流程重新初始化
            confirmIfNotAllMatched(args -> onPatientChosen(patient, args));

        }
    }

    /**
     * 追溯码匹配
     * @param traceCode 追溯码
     */
    private void matchTraceCode(String traceCode) {
        // An empty code or an empty list returns without any warning.
        if (TextUtils.isEmpty(traceCode) || drugEntities.isEmpty()) {
            return;
        }
        TorriRioEntity tempDrug;
        // Only the first drug whose matchTraceCode accepts the code is committed; if A and B both
        // accept it, only A is sent and B is never checked.
        for (int i = 0; i < drugEntities.size(); i++) {
            tempDrug = drugEntities.get(i);
            if (tempDrug.matchTraceCode(traceCode)) {
                //按追溯码的情况提交追溯码数据
                mPresenter.commitTraceCode(patient,tempDrug, traceCode);
                // Returning here means the no-match warning below runs only when no drug accepted
                // the code.
                return;

            }
        }
        //扫码后无匹配
        showWarning("("+traceCode+")" + ArmsUtils.getString(context, R.string.message_torriRioCodeNotMatched));
    }

    private void refreshMatchCount() {
        // Sums quantities and matched counts over all rows. Quantities 2 and 3 with 2 and 1
        // matched show 3/5 in red. An empty list shows 0/0 in green, because 0 >= 0.
        int total = 0;
        int matchedCount = 0;
        TorriRioEntity tempItem;
        for (TorriRioEntity item : drugEntities) {
            tempItem = item;
            total += tempItem.getQuantity();
            matchedCount += tempItem.getMatchedCount();
        }
        mTv_matchedVsTotal.setText(matchedCount + "/" + total);
        if (matchedCount >= total) {
            mTv_matchedVsTotal.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
        } else {
            mTv_matchedVsTotal.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5040));
        }
    }

    private boolean isAllMatched() {
        // An empty list counts as fully matched, so confirmIfNotAllMatched runs its callback at
        // once when there are no rows.
        if (drugEntities.isEmpty()) {
            return true;
        }
        for (TorriRioEntity drug : drugEntities) {
            // A drug counts as done once its matched count reaches its quantity.
            if (drug.getMatchedCount() < drug.getQuantity()) {
                return false;
            }
        }
        return true;
    }

    private void confirmIfNotAllMatched(Callback callback) {
        // When everything is matched, or no rows exist, the callback runs right away without a
        // dialog; a null callback is allowed.
        if (isAllMatched()) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }

        // Kept in a field because the dialog listener is attached only once, and it must run the
        // latest callback rather than the one in place when the dialog was built.
        pendingCallback = callback;
        if(noticeDialog == null) {
            noticeDialog = createNoticeDialog(
                    ArmsUtils.getString(context, R.string.title_dialog_warning),
                    ArmsUtils.getString(context, R.string.message_torriRioListNotAllMatched)
            );
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    // Cancelling only closes the dialog; the pending action is not run.
                    noticeDialog.dismiss();
                }

                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                    if (pendingCallback != null) {
                        pendingCallback.invoke();
                    }
                }
            });
        }

        noticeDialog.show();
    }

    @Override
    public void showTorriRioResult(Result<TorriRioEntity> baseResult) {
        // A failed commit only warns; the rows and the counter stay as they were.
        if (!baseResult.isSuccessful()) {
            showWarning(baseResult.getMessage());
        } else {
            TorriRioEntity torriRioResult = baseResult.getData();
            TorriRioEntity tempItem;
            if (torriRioResult != null) {
                for (int i = 0; i < drugEntities.size(); i++) {
                    tempItem = drugEntities.get(i);
                    // Rows are matched by non-empty drug trade code, and only the first such row
                    // takes the returned matched trace code list.
                    if (!TextUtils.isEmpty(tempItem.getDrugTradeCode())
                            && tempItem.getDrugTradeCode().equals(torriRioResult.getDrugTradeCode())) {
                        tempItem.setMatchedTraceCodeList(torriRioResult.getMatchedTraceCodeList());
                        //参考一致的药品，弱提示醒目
                        adapter.setCheckedPosition(i);
                        //将匹配的药品移到列表顶部
                        Collections.rotate(drugEntities.subList(0, i + 1), 1);
                        // Rotating the sublist 0..i by one moves row i to the top and shifts the
                        // rows above it down one. For i = 2, [A, B, C, D] becomes [C, A, B, D],
                        // which is the single move notifyItemMoved(i, 0) reports.
                        adapter.notifyItemMoved(i,0);
                        break;
                    }
                }
            }
            //全部核对完毕时播放提示音
            if (isAllMatched()) {
                showNormalToast(ArmsUtils.getString(context, R.string.message_torriRioIsAllMatched));
                SoundPlayUtils.getInstance().playSoundOk();
            } else {
                showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            }
            // Runs even when no row matched the returned trade code or the data was null, so the
            // counter reflects the current rows.
            refreshMatchCount();
        }
    }

    @Override
    public void showPatientTorriRio(Result<PatientTorriRioBean> result) {
        // Ends the pull-refresh animation on every answer, including loads that did not start from
        // a refresh.
        mRefreshLayout.finishRefresh(true);
        if (!result.isSuccessful()) {
            showWarning(result.getMessage());
            // A failed load, or one with no data, clears the patient, so the screen falls back to
            // the empty layout.
            clearPatient();
        } else {
            PatientTorriRioBean patientTorriRio = result.getData();
            if(patientTorriRio == null) {
                showWarning(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                clearPatient();
                return;
            }
            bindPatientTrace(patientTorriRio);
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
    public void onScanResult(ScanResultMsg scanCode) {
        LogUtil2.debug("onScanResult codetype="+scanCode.getCodeType()+" b="+ scanCode.isPatientCode() + " c="+scanCode.isCommonOrderCode());
        // For hospital id "532", a patient code, or an order code that is not full length, is
        // treated as a patient scan, and any other full length code as a trace code. Because &&
        // binds tighter than ||, a patient code always counts as a patient scan. All other
        // hospitals use patientCode and torriRioCode instead.
        if ("532".equals(PrefsHelper.getString("hospitalId"))){
            if (scanCode.isPatientCode() || scanCode.isCommonOrderCode() && !scanCode.isFullLengthContent()) {
                onPatientScan(scanCode);
            } else if (scanCode.isFullLengthContent()){
                onTraceCodeScan(scanCode);
            }
            //其余医院
        }else {
            if (scanCode.isPatientCode()) {
                //药品未全部核对时先弹窗确认
                confirmIfNotAllMatched(new Callback() {
                    @Override
                    public void invoke(Object... args) {
                        // Setting isScanPatient here is what lets scan-only mode accept trace
                        // codes later; the hospital 532 path never sets it.
                        isScanPatient = true;
                        query.setPatientId(scanCode.getPatientId());
                        mPresenter.loadPatientTrace(false);
                    }
                });
            } else if (scanCode.isTorriRioCode()) {
                // Scan-only mode rejects trace codes until a patient code has been scanned;
                // choosing a patient in the picker does not count.
                if(isScanOnly() && !isScanPatient){
                    //先扫面腕带
                    showWarning("请通过扫描患者腕带进行药品追溯");
                    return;
                }
                if (drugEntities.isEmpty()) {
                    showWarning(ArmsUtils.getString(context, R.string.error_emptyDrugList));
                } else if (isAllMatched()) {
                    showWarning(ArmsUtils.getString(context, R.string.message_torriRioIsAllMatched));
                } else {
                    // An empty business code still reaches matchTraceCode and is dropped there
                    // without a warning, unlike in onTraceCodeScan.
                    matchTraceCode(scanCode.getBusinessCode());
                }
            }
        }
    }

    /**
     * Reached only from the hospital 532 path, which applies no scan-only check; unlike the other
     * path, it warns when the scanned code is empty.
     */
    private void onTraceCodeScan(ScanResultMsg scanCode) {
        if (drugEntities.isEmpty()) {
            showWarning(ArmsUtils.getString(context, R.string.error_emptyDrugList));
        } else if (isAllMatched()) {
            showWarning(ArmsUtils.getString(context, R.string.message_torriRioIsAllMatched));
        } else {
            String code = scanCode.getBusinessCode();
            if (TextUtils.isEmpty(code)) {
                showWarning("无效的药品追溯码");
            } else {
                matchTraceCode(code);
            }
        }
    }

    /**
     * Asks for confirmation first. Once confirmed, an order code sets the barcode and the code
     * type as text in query, any other code sets the patient id, and then the trace is reloaded.
     */
    private void onPatientScan(ScanResultMsg scanCode) {
        confirmIfNotAllMatched(new Callback() {
            @Override
            public void invoke(Object... args) {
                if (scanCode.isCommonOrderCode()) {
                    query.setBarCode(scanCode.getOrderNo());
                    query.setType(String.valueOf(scanCode.getCodeType()));
                } else {
                    query.setPatientId(scanCode.getPatientId());
                }
                mPresenter.loadPatientTrace(false);
                // Changes only after the load request is sent, and only when the user confirmed or
                // no drug was short.
                scanStage = ScanStage.PATIENT_SCANNED;
            }
        });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the view, then
        // injects this activity's fields.
        DaggerTorriRioComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
