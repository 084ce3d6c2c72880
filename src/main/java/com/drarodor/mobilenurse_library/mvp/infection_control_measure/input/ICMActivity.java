/*
 * Screen for entering infection-control measures for one patient or that patient's current
 * newborn. When a patient is scanned or selected, it asks ICMPresenter for the measure items plus
 * patient details and shows them in a RecyclerView through ICMRecordAdapter. It then asks for the
 * most recent record to fill the "last measure" label. The injected tourRecordItems list is the
 * shared state: it is refilled on each load, reset to defaults or blanks, and handed to the
 * presenter on save together with the picked time. After a successful save the screen either
 * returns a result and closes, clears back to the scan prompt, or reloads the same patient.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import ui.datepicker.TimePickerBuilder;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.LogUtil2;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dictcache.DictCache;
import app.dictcache.AppConstants;
import app.infection.di.DaggerICMInputComponent;
import icm.factory.IcmViewContract;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 感染防控措施录入
 */
@Route("mobilenurse://InfectionControlMeasureActivity")
public class ICMActivity extends BasicSinglePatientActivity<ICMPresenter> implements IcmViewContract {

    @BindView(R2.id.ll_nursingTorteniaInspectionInput_contentLayout)
    LinearLayout mLl_contentLayout;

    @BindView(R2.id.ll_nursingTorteniaInspectionInput_emptyLayout)
    LinearLayout mLl_emptyLayout;

    @BindView(R2.id.tv_nursingTorteniaInspectionInput_emptyNotice)
    TextView mTv_emptyNotice;

    @BindView(R2.id.picv_nursingTorteniaInspectionInput_patientInfo)
    PatientInfoCardView mPatientInfoCardView;


    @BindView(R2.id.srl_TorteniaInspectionInput)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.rv_TorteniaInspectionInput)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_TorteniaInspectionInput_time)
    TextView mTvTime;
    @BindView(R2.id.tv_TorteniaInspectionInput_reset)
    TextView mTvReset;
    @BindView(R2.id.tv_TorteniaInspectionInput_save)
    TextView mTvSave;
    @BindView(R2.id.tv_TorteniaInspectionInput_patientZalroLia)
    TextView mTv_patientZalroLia;

    /**
     * This class changes the injected list only in place (clear, addAll, per-item setters) and
     * never reassigns the field.
     */
    @Inject
    List<TourRecordViewItem> tourRecordItems;

    @Inject
    ICMRecordAdapter recordAdapter;
    @BindView(R2.id.tv_quaneNiaInput_history)
    TextView mTvHistory;
    @BindView(R2.id.tv_quaneNiaInput_latelyTour)
    TextView mTvLatelyTour;
    /**
     * Sent with every item query. Each path in this class sets it to "0": initially, before a
     * pull-to-refresh and before the reload after a save.
     */
    private String defaultSaveFlag = "0";

    /**
     * Drops the current patient, empties the item list and card, and returns to the scan prompt.
     * Used after a save when the dictionary cache says to go back to scanning.
     */
    private void resetContent(){
        setSoldevik(null);
        mPatientInfoCardView.setPatient(null);
        tourRecordItems.clear();
        recordAdapter.notifyDataSetChanged();
        showEmpty();
    }

    /**
     * 恢复默认值
     * @param clearAll 为 1 时清空所有内容
     */
    private void resetTourItems(int clearAll){
        if(tourRecordItems==null){
            return;
        }
        // clearAll 1 (reset button) blanks every value. Any other value (0 after a load or save)
        // restores the item's default when it has one. For example, an item with default "2" gets
        // "2" with 0 but "" with 1, and an item without a default gets "" either way.
        for(TourRecordViewItem item:tourRecordItems){
            // 注意：先判断是否清空所有内容，再判断是否存在默认值
            if(clearAll!=1&&!TextUtils.isEmpty(item.getDefaultValue())){// 恢复默认值
                item.setValue(item.getDefaultValue());
            }else{
                item.setValue("");
            }
            // Time point, description and import status are cleared in both modes, so no per-item
            // detail survives a reset.
            item.setTimePoint(null);
            item.setItemDescription("");
            item.setImportNursingRecordStatus(null);
        }
        recordAdapter.rebuildFormulaIndex();
    }

    /**
     * Read from the "common_boolean" intent extra. When true, a successful save sets a result and
     * finishes instead of staying on this screen.
     */
    private boolean commonMode = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_icm_input;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // The launch mode is read before the view is built; showIcmSubmitted relies on it later.
        if(getIntent()!=null){
            commonMode = getIntent().getBooleanExtra("common_boolean", false);
        }
        initTitle();
        initView();
    }

    @Override
    protected void onPatientFound(Soldevik scansickbed) {
        // Scan and list selection (onPatientSelected) take the same steps: show the content area,
        // store and display the patient, then load its items with keepOldData false, so the
        // loading dialog appears.
        showContent();
        this.soldevik = scansickbed;
        mPatientInfoCardView.setPatient(scansickbed);
        if (this.soldevik != null) {
            queryIcmForSoldevik(false);
        }
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        showContent();
        this.soldevik = soldevik;
        mPatientInfoCardView.setPatient(soldevik);
        if (this.soldevik != null) {
            queryIcmForSoldevik(false);
        }
    }

    // region private methods
    private void queryIcmForSoldevik(boolean keepOldData) {
        // Queries by the current newborn when one is set, else by the patient. For example, a
        // mother with current baby B sends B's baby id and a null bed number; with no current baby
        // it sends her patient id and bed number.
        if (soldevik == null) return;
        Newborn currentBaby = soldevik.getCurrentBaby();
        if (currentBaby == null) {
            // 病人信息
            queryIcm(soldevik.getPatientId(), soldevik.getBedNo(), keepOldData);
        } else {
            queryIcm(currentBaby.getBabyId(), null, keepOldData);
        }
    }
    /**
     * 查询院感措施项目及病人信息
     * @param keepOldData 为 true 时不显示加载框
     */
    private void queryIcm(String patientId, String bedId, boolean keepOldData) {
        // Combines app-wide constants (group code, nurse id) with the patient and bed ids and the
        // current defaultSaveFlag. The answer comes back through showIcmItemAndPatient.
        ICMInputQuery params = new ICMInputQuery();
        params.setGroupCode(AppConstants.getAppId());
        params.setNurse(AppConstants.getDoctorHisId());
        params.setPatientId(patientId);
        params.setBedNo(bedId);
        params.setDefaultSaveFlag(defaultSaveFlag);
        mPresenter.queryIcm(params, keepOldData);
    }

    /**
     * 查询最近一次院感措施记录
     */
    private void queryRecent() {
        // The presenter ignores a null soldevik, so the label just keeps its old text.
        mPresenter.queryRecentIcm(soldevik);
    }

    /**
     * 打开查看历史记录页面
     * @param view
     */
    private void openHistoryActivity(View view){
        // Opens the history screen without a patient id, unlike openPatientHistory.
        Intent intent = new Intent(this, ICMHistoryActivity.class);
        startActivity(intent);
    }
    /**
     * 打开查看病人历史记录页面
     * @param view
     */
    private void openPatientHistory(View view) {
        // Sends the selected baby's id when the card's baby index is valid, else the patient's own
        // id. Index 1 with two babies sends the second baby's id. Index -1 or a null baby list
        // sends the patient id. A valid index holding a null baby sends no id at all.
        if (soldevik == null) return;
        Intent i = new Intent(context, ICMHistoryActivity.class);
        List<Newborn> babies = soldevik.getBabyList();
        int currentBabyIndex = mPatientInfoCardView.getCurrentBabyIndex();
        if (babies != null && currentBabyIndex >= 0 && currentBabyIndex < babies.size()) {
            Newborn baby = babies.get(currentBabyIndex);
            if (baby != null)
                i.putExtra("patientId", baby.getBabyId());
        } else {
            i.putExtra("patientId", soldevik.getPatientId());
        }
        launchActivity(i);
    }

    private void onResetClick(View view) {
        resetTourItems(1);
    }

    /**
     * 保存本次录入的院感措施
     * @param view v
     */
    private void onSaveClick(View view) {
        // Passes the live item list, the card's baby index and the picked time to the presenter.
        // The time is null when none was picked.
        mPresenter.submitIcm(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), tourRecordItems, selectedTime);
    }
    // endregion

    // region override methods
    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }
    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields (the item list and the adapter) using a module built from this
        // activity. They are null until this runs.
        DaggerICMInputComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {
        super.showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }


    @Override
    public void showError(String title,String realTime) {
        MvpViewHelper.showError(this,title,realTime);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }
    // endregion

    // region methods for view operation
    private void showContent() {
        // showContent and showEmpty set the two layouts to opposite visibilities, so exactly one
        // of them is shown.
        mLl_emptyLayout.setVisibility(View.GONE);
        mLl_contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Null until the user picks a time; null makes the presenter use the current time. Nothing
     * here clears it, so a picked time stays in effect for later saves until another is picked.
     */
    private Date selectedTime;

    private void showEmpty() {
        mLl_emptyLayout.setVisibility(View.VISIBLE);
        mLl_contentLayout.setVisibility(View.GONE);
    }

    // endregion

    @Override
    public void showIcmSubmitted() {

        // In commonMode: toast, set result 20242 and finish. Otherwise: toast and sound, then
        // either clear to the scan prompt or restore defaults and reload the same patient.
        if (commonMode){
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            setResult(20242);
            finish();
        }else {
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            showSuccessVoice();
            if (DictCache.getInstance().isBackToScanPageAfterSaveQuaneNia()){
                resetContent();
            }else {
                // Restoring defaults first clears the saved entries at once. The reload replaces
                // the list when it returns.
                resetTourItems(0);
                defaultSaveFlag = "0";
                if (soldevik != null) {
                    queryIcmForSoldevik(false);
                }
            }
        }
    }

    @Override
    public void showIcmItemAndPatient(Result<TorteNiaInspectionItemAndPatientBean> result) {
        LogUtil2.log("getICMStyleDictAndPatientInfoComplete");

        // A failed result shows its message and leaves the screen as it was. A successful result
        // with no data is ignored without any message.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }

        // 获取病人、院感措施数据
        TorteNiaInspectionItemAndPatientBean data = result.getData();
        if (data == null) {
            return;
        }
        Soldevik mnBedPatVPOJO = data.getMnBedPatVPOJO();
        // A response without patient details falls back to the scan prompt even if items were
        // returned.
        if (mnBedPatVPOJO == null) {
            showEmpty();
            return;
        }
        showContent();

        // The patient from the response replaces the one that was scanned or selected on the card.
        setSoldevik(mnBedPatVPOJO);
        mPatientInfoCardView.setPatient(mnBedPatVPOJO);
        this.onTourItemsLoaded(data.getMnPatrolStylePOJOList());

        // The recent-record label is only fetched after the patient has loaded, so it uses the
        // soldevik just set.
        queryRecent();


    }

    @Override
    public void showRecentIcm(TorteNiaInspectionRecentBean recent) {
        // A null record leaves only the prefix. Otherwise the label is the prefix, the nurse name,
        // " | ", and the formatted time point.
        String text = "上次院感措施：";
        if (recent != null) {
            text = "上次院感措施：";
            text += recent.getNurseName();
            text += " | ";
            text += app.util2.DateUtils.formatTime(recent.getTimePoint());
        }
        mTvLatelyTour.setText(text);
    }

    /**
     * 加载院感措施项目后，重置项目并刷新列表
     * @param allItems 所有院感措施项目
     */
    public void onTourItemsLoaded(List<TourRecordViewItem> allItems) {
        // Stops any pull-to-refresh spinner, then replaces the list contents in place. A null item
        // list leaves the list empty. Every item is then reset to its default with clearAll 0.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
        tourRecordItems.clear();
        if (allItems != null) {
            tourRecordItems.addAll(allItems);
        }
        resetTourItems(0);

        recordAdapter.rebuildFormulaIndex();
    }

    private void showTimePicker() {

        // The picker opens at the previously picked time, or at the current time when none was
        // picked. All six fields are enabled, and the picker is embedded in mFlContent instead of
        // being shown as a dialog.
        Calendar startDate = DateUtils.getCalendarInstance();
        if(selectedTime!=null){
            startDate.setTime(selectedTime);
        }
        new TimePickerBuilder(context, (date, v) ->
                onTimeSelected(date, v))
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false).setGravity(Gravity.CENTER)
                .setDate(startDate)
                .setDecorView(mFlContent)
                .build()
                .show();
    }

    private void onTimeSelected(Date date, View view) {
        // Stores the picked Date for the next save and replaces the default-time hint with the
        // formatted date.
        selectedTime = date;
        String f = DateUtils.formatDate(date);
        mTvTime.setText(f);
    }

    private void initTitle(){
        // The right title image is shown only when commonFunction allows manual entry.
        if (commonFunction.canManual()){
            setRightImageVisible(true);
        }else {
            setRightImageVisible(false);
        }
    }
    private void initView(){
        // 初始化
        showContentPage();
        // The screen starts on the scan prompt. The patient callbacks switch it to the content
        // layout.
        showEmpty();


        // 设置spanny
        SpannableString emptyNotice = new SpannableString("请扫患者腕带");
        // The notice has six characters and the end index 6 is exclusive. Size and bold cover all
        // six, and the colour covers indexes 2 to 5, the last four characters.
        emptyNotice.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)),
                0, 6, 0);
        emptyNotice.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)),
                2, 6, 0);
        emptyNotice.setSpan(new StyleSpan(Typeface.BOLD),
                0, 6, 0);
        mTv_emptyNotice.setText(emptyNotice);

        mTv_patientZalroLia.setVisibility(View.VISIBLE);
        // This label opens history without a patient filter. mTvHistory opens history for the
        // current patient.
        mTv_patientZalroLia.setOnClickListener(this::openHistoryActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(recordAdapter);


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(10000) stops the spinner after 10 seconds in case no items come
                // back; onTourItemsLoaded stops it sooner. keepOldData true skips the loading
                // dialog because the spinner is already showing.
                refreshLayout.finishRefresh(10000);
                defaultSaveFlag = "0";
                if (soldevik != null) {
                    queryIcmForSoldevik(true);
                }
            }
        });

        // This hint stays until a time is picked. Until then selectedTime is null and the save
        // uses the current time.
        mTvTime.setText("默认当前时间");


        // 设置点击事件
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        mTvHistory.setOnClickListener(this::openPatientHistory);
        mTvReset.setOnClickListener(v -> onResetClick(v));
        mTvSave.setOnClickListener(this::onSaveClick);
    }


}
