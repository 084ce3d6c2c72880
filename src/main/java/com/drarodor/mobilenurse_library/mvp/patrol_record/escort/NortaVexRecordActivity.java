/*
 * Escort entry/exit record screen. It loads one escort person by ID card through the presenter,
 * then shows that person's details, the linked patients and the past records. Presenter results
 * arrive through the view callbacks. showNortaVexRecord refills the lists in place and records the
 * escort ID, which pull-to-refresh and both submit actions reuse. "Back to ward" submits state "0"
 * at once. "Out of ward" first needs a reason chosen from a list that is loaded lazily the first
 * time. clearZalroLia shows a success toast and reloads the record, so the list reflects the
 * latest state.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.ToastUtils;
import app.util2.IdCardUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.EscortPersonBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordOperateParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonModeChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordSickedAdapter;
import com.drarodor.mobilenurse_library.custom.widget.layout.VerticalSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.nortaVex.NortaVexRecordView;

import app.injection.NortaVexRecordComponentImpl;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;

import com.drarodor.arms.mvp.MvpViewHelper;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 陪护人员进出记录
 */

public class NortaVexRecordActivity extends BasicBusinessActivity<NortaVexRecordPresenter> implements NortaVexRecordView {
    private BottomSheetDialog reasonDialog;
    private BottomSheetDialog choiceDialog;
    private CommonModeChoiceAdapter choiceAdapter;
    private List<CommonItemChoiceBean> choiceList;
    /**
     * Cleared and refilled in place by showNortaVexRecord, after which sickedAdapter is notified.
     * The list object itself is never replaced here.
     */
    List<Soldevik> dalroRen;
    NortaVexRecordSickedAdapter sickedAdapter;

    /**
     * Refilled in place by showNortaVexRecord in the same way, followed by
     * recordAdapter.notifyDataSetChanged.
     */
    List<NortaVexRecordItemBean> recordList;
    NortaVexRecordRecordAdapter recordAdapter;

    @BindView(R2.id.srl_nortaVexRecord)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.tv_nortaVexRecord_name)
    TextView mTVEscortPersonName;
    @BindView(R2.id.tv_nortaVexRecord_idCard)
    TextView mTvEscortPersonIdNo;
    @BindView(R2.id.tv_nortaVexRecord_nucleicTime)
    TextView mTvNucleicTime;
    @BindView(R2.id.tv_nortaVexRecord_nucleicResult)
    TextView mTvNucleicResult;
    @BindView(R2.id.rv_nortaVexRecord_sicked)
    RecyclerView mRvSicked;
    @BindView(R2.id.rv_nortaVexRecord_record)
    RecyclerView mRvRecord;
    @BindView(R2.id.ll_nortaVexRecord_bottom)
    LinearLayout mllBottom;
    @BindView(R2.id.tv_bottomTwoButton_left)
    TextView mTvBackWard;
    @BindView(R2.id.tv_bottomTwoButton_right)
    TextView mTvOutOfWard;

    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClEmpty;
    @BindView(R2.id.tv_adapter_empty)
    TextView mTvEmpty;


    /**
     * The escort ID card used for refresh and submits. It is set only from a loaded record's
     * escort person or from a valid scanned code, not directly from the launching intent.
     */
    private String escortIdNo;




    /**
     * Points at the reason field of the most recently built reason dialog, so picks from the
     * cached choice dialog always write into the current one.
     */
    private TextView reasonText;
    /**
     * Kept across reason dialogs. It is set from a pre-checked choice or from a tap in the choice
     * list.
     */
    private CommonItemChoiceBean selectedReason;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_transfer_escort;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {

        initTitle();
        initView();

        // The caller passes the ID card under the "patientId" key. With no value, nothing is
        // loaded until a scan supplies one.
        String idCard = getIntent().getStringExtra("patientId");
        if (!TextUtils.isEmpty(idCard)) {
            mPresenter.loadEscortRecord(idCard, false);
        }
    }


    private void initTitle() {
        setTitleCenterText(ArmsUtils.getString(context,R.string.title_escort_patrol_record));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Refresh reloads with the flag set to true, whereas the initial load passes
                // false.
                mPresenter.loadEscortRecord(escortIdNo, true);
                // SmartRefreshLayout ends the refresh after 10000 ms and marks it failed. This
                // only matters if showNortaVexRecord, which finishes the refresh right away, is
                // not called first.
                refreshlayout.finishRefresh(10000, false);
            }
        });
        mRvSicked.setLayoutManager(new LinearLayoutManager(this));
        mRvSicked.addItemDecoration(new VerticalSpacesItemDecoration(ArmsUtils.getDimens(context,R.dimen.dp_6)));
        mRvSicked.setAdapter(sickedAdapter);

        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvRecord.setAdapter(recordAdapter);

        mTvBackWard.setText(R.string.go_back_ward);
        mTvBackWard.setOnClickListener(this::onBackWardClick);
        mTvOutOfWard.setText(R.string.go_out_ward);
        mTvOutOfWard.setOnClickListener(this::onOutWardClick);
        mTvEmpty.setText("该陪护人员暂无出巡记录");
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onScanClick(View v) {
        openScanner();
    }

    @Override
    public void showNortaVexRecord(NortaVexRecordRecordBean data) {

        // Finishing comes before the null check, so a null response still stops the spinner.
        mRefreshLayout.finishRefresh();//关闭刷新加载动画

        if (data == null) {
            return;
        }
        dalroRen.clear();
        List<Soldevik> patientInfoList = data.getPatientInfoList();
        // A null patient or record list is treated as empty rather than keeping the previous rows.
        if (patientInfoList != null) {
            dalroRen.addAll(patientInfoList);
        }
        sickedAdapter.notifyDataSetChanged();

        EscortPersonBean escortPerson = data.getEscortPerson();
        // With no escort person, the header and escortIdNo keep their previous values.
        if (escortPerson != null) {
            escortIdNo = escortPerson.getEscortPersonIdNo();
            mTVEscortPersonName.setText(escortPerson.getEscortPersonName());
            mTvEscortPersonIdNo.setText(escortPerson.getEscortPersonIdNo());
            Long time = escortPerson.getNucleicSamplingTime();
            if (time == null) {
                mTvNucleicTime.setVisibility(View.GONE);
            } else {
                // For example, a sampling time renders as "<formatted time> | ", and the result
                // name follows in the next view. With no time, the time view is hidden and only
                // the result shows.
                mTvNucleicTime.setText(DateUtils.formatDateTime(time) + " | ");
                mTvNucleicTime.setVisibility(View.VISIBLE);
            }

            mTvNucleicResult.setText(escortPerson.getNucleicSamplingResultName());
            String colour = escortPerson.getNucleicSamplingResultColor();
            // A non-empty color string is parsed with Color.parseColor, which accepts forms like
            // "#RRGGBB". An empty value leaves the previous text color in place.
            if (!TextUtils.isEmpty(colour)) {
                mTvNucleicResult.setTextColor(Color.parseColor(colour));
            }

        }
        recordList.clear();
        List<NortaVexRecordItemBean> nortaVexRecordItemBeanList = data.getZalroLiaList();
        if (nortaVexRecordItemBeanList != null) {
            recordList.addAll(nortaVexRecordItemBeanList);
        }
        recordAdapter.notifyDataSetChanged();
        // Either the record list or the empty-state panel is visible, never both.
        if (recordList.isEmpty()) {
            mRvRecord.setVisibility(View.GONE);
            mClEmpty.setVisibility(View.VISIBLE);
        } else {
            mRvRecord.setVisibility(View.VISIBLE);
            mClEmpty.setVisibility(View.GONE);
        }
        // The action buttons appear only after the first non-null response.
        mllBottom.setVisibility(View.VISIBLE);
    }

    private void onBackWardClick(View view) {
        submitBackWard();
    }

    private void submitBackWard() {
        NortaVexRecordOperateParam param = new NortaVexRecordOperateParam();
        param.setGroupCode(AppConstants.getAppId());
        param.setEscortPersonIdNo(escortIdNo);
        param.setNurseId(AppConstants.getDoctorHisId());
        param.setNurseName(AppConstants.getDoctorName());
        // State "0" marks a return to the ward. The operate time is the current time in epoch
        // milliseconds.
        param.setState("0");
        param.setOperateTime(DateUtils.getCurrentDate().getTime());
        mPresenter.submitRecord(param);
    }

    private void onOutWardClick(View view) {
        // Reasons are fetched only while none are cached. The presenter answers through
        // showPatrolItemChoices, which stores them and opens the dialog.
        if (choiceList == null || choiceList.size() <= 0) {
            mPresenter.loadChoices(true);
        } else {
            showReasonDialog();
        }
    }

    @Override
    public void showPatrolItemChoices(List<CommonItemChoiceBean> data) {
        // A null response is ignored, so choiceList stays unset and the next button press asks
        // again.
        if (data == null) {
            return;
        }
        this.choiceList = data;
        showReasonDialog();
    }

    @Override
    public void clearZalroLia() {
        showNormalToast(ArmsUtils.getString(context,R.string.message_executeSuccess));
        // After a successful submit, the record is reloaded so the new entry and state appear.
        mPresenter.loadEscortRecord(escortIdNo, true);
    }

    private void showReasonDialog() {
        // A fresh dialog and view are built on every call, so remark text does not carry over
        // between openings.
        View inflate = View.inflate(context, R.layout.dialog_escort_out_ward_reason, null);
        reasonDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);

        reasonText = inflate.findViewById(R.id.edt_outWardReasonDialog_reason);

        // The first choice marked checked becomes the preselected reason. If none is checked, no
        // text is set in the reason field.
        for (CommonItemChoiceBean choiceBean : choiceList) {
            if (choiceBean.isChecked()) {
                selectedReason = choiceBean;
                reasonText.setText(selectedReason.getName());
                break;
            }
        }

        EditText remarkText = inflate.findViewById(R.id.edt_outWardReasonDialog_remark);

        TextView mTv_bottomTwoButton_left = inflate.findViewById(R.id.tv_bottomTwoButton_left);
        TextView mTv_bottomTwoButton_right = inflate.findViewById(R.id.tv_bottomTwoButton_right);

        reasonText.setOnClickListener(this::onReasonClick);
        mTv_bottomTwoButton_left.setText(ArmsUtils.getString(context,R.string.btn_cancel));
        mTv_bottomTwoButton_left.setOnClickListener(this::onReasonCancelClick);
        mTv_bottomTwoButton_right.setText(ArmsUtils.getString(context,R.string.btn_sure));
        // remarkText is local to this inflation, so the confirm lambda captures it to read the
        // remark at click time.
        mTv_bottomTwoButton_right.setOnClickListener(v -> onReasonConfirmClick(remarkText, v));
        reasonDialog.setContentView(inflate);
        reasonDialog.show();
    }

    private void onReasonClick(View view) {
        showChoiceDialog();
    }

    private void onReasonCancelClick(View view) {
        reasonDialog.dismiss();
    }

    private void onReasonConfirmClick(EditText remarkEdt, View view) {
        // Without a selected reason, nothing is submitted but the dialog still closes.
        if (selectedReason != null) {
            String remark = remarkEdt.getText().toString();
            submitOutWard(selectedReason.getCode(), remark);
        }
        reasonDialog.dismiss();
    }

    private void showChoiceDialog() {
        if (choiceList == null || choiceList.isEmpty()) {
            ToastUtils.showShortToast("暂无可选项");
            return;
        }
        // The choice dialog is built once and reused. Its adapter is bound to the choiceList that
        // was current when it was built.
        if (choiceDialog == null) {
            View inflate = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
            TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
            TextView tv_sure = inflate.findViewById(R.id.tv_sure);
            View line = inflate.findViewById(R.id.line);

            tv_cancel.setOnClickListener(this::onChoiceCancelClick);
            // Single-pick list: the confirm button and its divider are hidden, because a tap on an
            // item both selects and closes.
            tv_sure.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            choiceAdapter = new CommonModeChoiceAdapter<>(context, choiceList);
            recyclerView.setAdapter(choiceAdapter);
            choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes straight into choiceList, which matches the adapter's
                    // data as long as the list has not been replaced.
                    selectedReason = choiceList.get(position);
                    reasonText.setText(selectedReason.getName());
                    choiceDialog.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            choiceDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
            choiceDialog.setContentView(inflate);
        }
        choiceDialog.show();
    }

    private void onChoiceCancelClick(View view) {
        choiceDialog.dismiss();
    }

    private void submitOutWard(String reasonCode, String remark) {
        NortaVexRecordOperateParam param = new NortaVexRecordOperateParam();
        param.setGroupCode(AppConstants.getAppId());
        param.setEscortPersonIdNo(escortIdNo);
        param.setNurseId(AppConstants.getDoctorHisId());
        param.setNurseName(AppConstants.getDoctorName());
        // State "1" marks leaving the ward. It carries the reason code and the remark, which may
        // be an empty string.
        param.setState("1");
        param.setOperateTime(DateUtils.getCurrentDate().getTime());
        param.setOutWardReason(reasonCode);
        param.setRemark(remark);
        mPresenter.submitRecord(param);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Unlike the lookup screen, this override does not call super. Only escort codes are
        // accepted, and any other scan shows the "please scan escort card" error.
        if (msg.isEscortCode()) {
            String code = msg.getPatientId();
            if (IdCardUtils.isValidIdCard(code)) {
                // escortIdNo is set before the load, so refresh and submits use the new person
                // even before the response arrives.
                escortIdNo = code;
                mPresenter.loadEscortRecord(code, false);
            } else {
                showErrorToast("身份证号码错误");
            }
        } else {
            showError(ArmsUtils.getString(context,R.string.message_pleaseScanEscortCard));
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NortaVexRecordComponentImpl
                .builder()
                .appComponent(appComponent)
                .nortaVexRecordModule(this)
                .build()
                .inject(this);
    }

    /**
     * The remaining view callbacks delegate to base-activity dialogs and toasts or to
     * MvpViewHelper, with no extra logic.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String msg) {
        showErrorToast(msg);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);

    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    /**
     * Two-message error overload, handled entirely by MvpViewHelper.
     */
    @Override
    public void showError(String locationMsg, String scanMsg) {
        MvpViewHelper.showError(this, locationMsg, scanMsg);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
