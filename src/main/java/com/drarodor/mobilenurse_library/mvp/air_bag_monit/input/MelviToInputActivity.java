/*
 * Runs the airbag-pressure monitoring entry screen for one patient, judged by the API calls it
 * makes. Once a patient is found or selected, it asks MelviToInputPresenter for the entry form and
 * the last monitoring record, then shows both. Scanning an airbag manometer code submits the form.
 * The injected tourRecordItems list holds the form state: showTourRecords refills it,
 * resetTourRecords rewrites its values, and the scan handler sends it with the card's baby index
 * and selectedTime. After a successful submit the screen either returns result code 20242 and
 * closes, or resets and reloads, depending on the boolean extra read in onInitContent.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToLastTimeBean;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import di.component.DaggerMelviToInputComponent;

import ui.datepicker.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.mvp.melvito.MelviToInputView;

/**
 * 气囊压力监测
 */
@Route("mobilenurse://MelviToInputActivity")
public class MelviToInputActivity extends BasicSinglePatientActivity<MelviToInputPresenter>
        implements MelviToInputView {
    /**
     * Shows the current patient and its baby tabs; its current baby index picks whose records are
     * opened and submitted.
     */
    @BindView(R2.id.picv_melviToInput_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    /**
     * 监测时间
     */
    @BindView(R2.id.tv_melviToInput_time)
    TextView mTvTime;

    @BindView(R2.id.tv_melviToInput_history)
    TextView mTvHistory;
    /**
     * Pull-to-refresh reloads the form and the last record for the current patient without the
     * loading dialog.
     */
    @BindView(R2.id.srl_melviToInput)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_melviToInput)
    RecyclerView mRecyclerView;
    /**
     * Shows the nurse, time and pressure of the last monitoring record; hidden by showLastMonit
     * when there is none.
     */
    @BindView(R2.id.tv_melviToInput_latelyMonit1)
    TextView mTvLatelyMonit1;
    /**
     * Second last-record line, shown only when the record's early micro-aspiration text is
     * non-empty.
     */
    @BindView(R2.id.tv_melviToInput_latelyMonit2)
    TextView mTvLatelyMonit2;

    @BindView(R2.id.tv_melviToInput_reset)
    TextView mTvReset;
    @BindView(R2.id.tv_melviToInput_save)
    TextView mTvSave;

    /**
     * Displays the form rows; its formula dependents are rebuilt after each change to the row
     * values.
     */
    @Inject
    TourRecordAdapter tourRecordAdapter;

    /**
     * Updated in place with clear and addAll and never reassigned here, so every holder of this
     * injected list reference sees the same rows.
     */
    @Inject
    List<TourRecordViewItem> tourRecordItems;

    /**
     * 监测时间
     */
    private Date selectedTime;

    /**
     * 提交成功后，是否带回结果
     */
    private boolean returnResult;

    private void initTitle() {
        // The right title image is shown only when commonFunction.canManual() is true.
        if (commonFunction.canManual()) {
            setRightImageVisible(true);
        } else {
            setRightImageVisible(false);
        }
    }

    private void initView() {
        SpannableString hint = new SpannableString("\u8bf7\u626b\u60a3\u8005\u8155\u5e26\u8fdb\u884c\u6c14\u56ca\u76d1\u6d4b");
        // The size and bold spans cover the whole hint; the color span covers only the characters
        // at indices 2 to 5, four characters in all.
        hint.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, hint.toString().length(), 0);
        hint.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        hint.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, hint.toString().length(), 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, hint);
        // The empty-page button opens the history screen with no patient id, unlike the history
        // link used once a patient is loaded.
        setEmptyButton(true, "\u67e5\u8be2\u60a3\u8005\u538b\u529b\u76d1\u6d4b\u8bb0\u5f55", view->openHistory(view));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(tourRecordAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the spinner to stop after 10000 ms. showTourRecords stops it sooner,
                // but a failed request never reaches showTourRecords, so then only this delay ends
                // it.
                refreshLayout.finishRefresh(10000);
                mPresenter.loadTourRecords(MelviToInputActivity.this.soldevik, false);
                mPresenter.loadLastMonit(MelviToInputActivity.this.soldevik);
            }
        });
        // Placeholder text while selectedTime is still null; a submit with no picked time uses the
        // current time instead.
        mTvTime.setText("\u9ed8\u8ba4\u5f53\u524d\u65f6\u95f4");
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        mTvHistory.setOnClickListener(view->openPatientHistory(view));
        mTvReset.setOnClickListener(view->onResetClicked(view));
        mPatientInfoCardView.setChildrenOptions(true, true);
        // Choosing a baby tab goes to onBabySelected, which reloads the form and the last record
        // for that baby.
        mPatientInfoCardView.setOnChildrenItemClick(position -> onBabySelected(position));

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_air_bag_monit_input;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // The extra defaults to false, and it decides whether a successful submit closes the
        // screen with a result or resets and reloads.
        if (getIntent() != null) {
            returnResult = getIntent().getBooleanExtra("common_boolean", false);
        }
        initTitle();
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMelviToInputComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showNormalToast(message);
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
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showTourRecords(Result<List<TourRecordViewItem>> result) {
        // The views are nulled on unbind, so a late callback must not touch the refresh layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        List<TourRecordViewItem> data = result.getData();
        // Cleared even when the data is null, which leaves an empty form rather than the previous
        // patient's rows.
        tourRecordItems.clear();
        if (data != null) {
            tourRecordItems.addAll(data);
        }
        // Fresh rows get their default values, with time points, descriptions and import status
        // cleared.
        resetTourRecords(0);
        tourRecordAdapter.rebuildFormulaDependents();
    }

    @Override
    public void showSubmitResult(Result result) {
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            showErrorVoice();
        } else {
            // Opened for a result: confirm, hand back code 20242 and close without reloading.
            if (returnResult) {
                showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
                setResult(20242);
                finish();
            } else {
                showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
                showSuccessVoice();
                // Stays open: put the defaults back and reload the form and the last record
                // quietly, with the loading flag false.
                resetTourRecords(0);
                mPresenter.loadTourRecords(soldevik, false);
                mPresenter.loadLastMonit(soldevik);
            }
        }
    }

    @Override
    public void showLastTimeResult(Result<MelviToLastTimeBean> result) {
        if (!result.isSuccessful()) {
            showError(result.getMessage());
        } else {
            showLastMonit(result.getData());
        }
    }

    @Override
    protected void onPatientFound(Soldevik found) {
        soldevik = found;
        mPatientInfoCardView.setPatient(found);
        // Passing true makes the presenter show the loading dialog while the form loads.
        mPresenter.loadTourRecords(soldevik, true);
        mPresenter.loadLastMonit(soldevik);
    }

    @Override
    protected void onPatientSelected(Soldevik found) {
        soldevik = found;
        mPatientInfoCardView.setPatient(found);
        mPresenter.loadTourRecords(soldevik, true);
        mPresenter.loadLastMonit(soldevik);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        super.onScanResult(msg);
        // super runs first for every scan; only manometer codes submit, and only once a patient is
        // loaded.
        if (msg.isAirbagManometerCode()) {
            if (soldevik == null) {
                return;
            }
            // selectedTime may be null here; the presenter then stamps the records with the
            // current time.
            mPresenter.submitTourRecords(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), tourRecordItems, selectedTime);
        }
    }

    /**
     * 重置表单数据
     */
    private void resetTourRecords(int reset) {
        // reset 1 clears every value; any other number restores defaults. Example: default "20"
        // gives "" with reset 1 and "20" with reset 0, and an empty default always gives "".
        if (tourRecordItems == null) {
            return;
        }
        for (TourRecordViewItem item : tourRecordItems) {
            if (reset == 1 || TextUtils.isEmpty(item.getDefaultValue())) {
                //用户主动重置或者默认值为空，则清空数据
                item.setValue("");
            } else {
                item.setValue(item.getDefaultValue());
            }
            item.setTimePoint(null);
            item.setItemDescription("");
            item.setImportNursingRecordStatus(null);
        }
        // Row values changed, so formulas that depend on other rows must be recomputed.
        tourRecordAdapter.rebuildFormulaDependents();
    }

    /**
     * 打开当前患者的气囊压力监测记录
     */
    private void openPatientHistory(View view) {
        if (soldevik == null) {
            return;
        }
        Intent intent = new Intent(context, MelviToHistoryActivity.class);
        List<Newborn> babyList = soldevik.getBabyList();
        int currentBabyIndex = mPatientInfoCardView.getCurrentBabyIndex();
        // The baby id is sent only for a valid index: with two babies and index 1 it sends
        // babyList.get(1).getBabyId(). Index -1 or a null list sends the patient id. A valid index
        // holding a null baby sends no id.
        if (babyList != null && currentBabyIndex >= 0 && currentBabyIndex < babyList.size()) {
            Newborn newborn = babyList.get(currentBabyIndex);
            if (newborn != null) {
                intent.putExtra("patientId", newborn.getBabyId());
            }
        } else {
            intent.putExtra("patientId", soldevik.getPatientId());
        }
        launchActivity(intent);
    }

    /**
     * 跳转到查询压力监测记录界面
     */
    private void openHistory(View view) {
        Intent intent = new Intent(this, MelviToHistoryActivity.class);
        startActivity(intent);
    }

    private void onResetClicked(View view) {
        resetTourRecords(1);
    }

    private void onBabySelected(int position) {
        // This mutates the shared Soldevik, so later loads and submits use the chosen baby index.
        soldevik.setCurrentBabyIndex(position);
        // Reloads with the loading dialog for the newly chosen baby.
        mPresenter.loadTourRecords(soldevik, true);
        mPresenter.loadLastMonit(soldevik);
    }

    /**
     * 监测时间选中事件
     */
    private void onTimeSelected(Date date, View v) {
        // Kept for the next submit and as the picker's start date when it reopens.
        selectedTime = date;
        String time = DateUtils.formatDate(date);
        mTvTime.setText(time);
    }

    @SuppressLint("SetTextI18n")
    private void showLastMonit(MelviToLastTimeBean lastMonit) {
        // Hidden when there is no record, or when it has neither a time point nor a nurse name.
        if (lastMonit == null || (lastMonit.getTimePoint() == null && TextUtils.isEmpty(lastMonit.getNurseName()))) {
            mTvLatelyMonit1.setVisibility(View.GONE);
            mTvLatelyMonit2.setVisibility(View.GONE);
            return;
        }
        mTvLatelyMonit1.setVisibility(View.VISIBLE);
        // A missing time point leaves the time blank instead of failing to format.
        String time = lastMonit.getTimePoint() == null ? "" : DateUtils.formatTime(lastMonit.getTimePoint());
        mTvLatelyMonit1.setText("\u4e0a\u6b21\u76d1\u6d4b\uff1a" + lastMonit.getNurseName() + " | " + time + "  " + lastMonit.getAirbagPressure());
        if (!TextUtils.isEmpty(lastMonit.getEarlyMicroAspirationPatients())) {
            mTvLatelyMonit2.setVisibility(View.VISIBLE);
            mTvLatelyMonit2.setText(lastMonit.getEarlyMicroAspirationPatients());
        } else {
            mTvLatelyMonit2.setVisibility(View.GONE);
        }
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        Calendar calendar = DateUtils.getCalendar();
        // The picker opens at the last picked time, otherwise at the calendar DateUtils returns.
        if (selectedTime != null) {
            calendar.setTime(selectedTime);
        }
        // All six setType flags are true; the picker is embedded in mFlContent rather than shown
        // as a dialog.
        new TimePickerBuilder(context, (date1, v) -> onTimeSelected(date1, v))
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .setDecorView(mFlContent)
                .build()
                .show();
    }

}
