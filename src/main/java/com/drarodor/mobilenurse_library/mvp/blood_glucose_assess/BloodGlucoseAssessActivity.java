/*
 * Screen that lists a patient's blood glucose assessment records for a date range and opens the
 * nursing assessment page to add or edit a record. Scanning or selecting a patient builds a fresh
 * BloodGlucoseParam with the patient's ids and a default date range, then asks the presenter to
 * fetch. The presenter answers through showBloodGlucose, which flattens the per-day lists into the
 * one list the adapter shows. queryParam and bloodGlucoseEntity are the shared state read by the
 * add, chart, date and event handlers. queryParam stays null until a patient is chosen, and
 * bloodGlucoseEntity stays null until showBloodGlucose runs with isRefresh true.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseDayEntity;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseItemEntity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.BloodGlucoseAssessAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.di.component.BloodGlucoseAssessComponentImpl;
import app.ui.helper.EventCenter;
import bloodglucose.mvp.BloodGlucoseAssessViewContract;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered under this route URI so the router can open the screen by it.
 */
@Route("mobilenurse://BloodGlucoseAssessActivity")
public class BloodGlucoseAssessActivity extends BasicSinglePatientActivity<BloodGlucoseAssessPresenter> implements BloodGlucoseAssessViewContract {
    @BindView(R2.id.srl_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_blood_glucose_access_patientCard)
    PatientInfoCardView mPatientCard;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.rv_blood_glucose_access)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_blood_glucose_access_add)
    TextView mTvAdd;
    @BindView(R2.id.img_blood_glucose_chart)
    ImageView mIvChart;
    @BindView(R2.id.tv_empty)
    TextView mTvEmpty;

    /**
     * Built in onInitContent over items; showBloodGlucose refills that same list and then notifies
     * this adapter.
     */
    private BloodGlucoseAssessAdapter adapter;

    /**
     * Flattened records of every day in the current result, kept in arrival order; whether it is
     * empty decides if the list or the empty text is shown.
     */
    private List<BloodGlucoseItemEntity> items = new ArrayList<>();

    /**
     * 查询条件
     */
    private BloodGlucoseParam queryParam;
    /**
     * The entity from the last refresh reply supplies docType and docTitle for the add page and
     * the chart extras; while it is null, tapping add only shows an error toast.
     */
    private BloodGlucoseEntity bloodGlucoseEntity;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_blood_glucose_assess;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // All spans run over indexes 0 to 6 of the six-character hint: the title size and bold
        // cover all of it, and the color resource covers only index 2 onward.
        SpannableString sp = new SpannableString("请扫患者腕带");
        sp.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6, 0);
        sp.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, sp);

        adapter = new BloodGlucoseAssessAdapter(context, items, toString());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Ends the refresh as failed after 10000 ms unless something finishes it sooner;
                // showBloodGlucose calls finishRefresh when a reply arrives.
                refreshLayout.finishRefresh(10000, false);//传入false表示加载失败
                // Pull to refresh is the only caller here that passes isRefresh true, and it
                // reuses whatever range queryParam holds, including one picked in the dialog.
                mPresenter.fetchBloodGlucose(queryParam, true);
            }
        });
        final BloodGlucoseAssessActivity activity = BloodGlucoseAssessActivity.this;
        mTvAdd.setOnClickListener(v -> activity.onAddClick(v));
        mIvChart.setOnClickListener(v -> activity.onChartClick(v));
        mTvDate.setOnClickListener(v -> activity.onDateClick(v));
    }

    /**
     * Sets the query range from the start of the day DateUtils returns for "InPastWeek" to the end
     * of today, and shows both dates in mTvDate. It writes into queryParam, so queryParam must be
     * created first.
     */
    private void initDefaultDateRange() {
        Date startDate = DateUtils.getDateOfRange("InPastWeek");
        Date endDate = DateUtils.getNow();
        long startDateTime = DateUtils.getStartOfDay(startDate).getTime();
        long endDateTime = DateUtils.getEndOfDay(endDate).getTime();
        queryParam.setStartDateTime(startDateTime);
        queryParam.setStopDateTime(endDateTime);
        mTvDate.setText(DateUtils.formatDate(startDate) + "  至  " + DateUtils.formatDate(endDate));
    }

    /**
     * Opens the assessment page with an empty docId and operation type 1011; the event path
     * instead passes a received docId with 1012.
     */
    private void onAddClick(View v) {
        if (bloodGlucoseEntity == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_get_blood_glucose_fail));
            return;
        }

        //需要获取输入类型
        String docType = bloodGlucoseEntity.getDocType();
        String docTitle = bloodGlucoseEntity.getDocTitle();

        openNursingAssess(docType, docTitle, "", 1011);
    }

    /**
     * Hands the current query and entity to the chart screen as extras; either may still be null
     * if no patient has been chosen or no data has arrived.
     */
    private void onChartClick(View v) {
        Intent intent = new Intent(context, BloodGlucoseChartActivity.class);
        intent.putExtra("queryParam", queryParam);
        intent.putExtra("bloodGlucoseEntity", bloodGlucoseEntity);
        ArmsUtils.startActivity(intent);
    }

    private void onDateClick(View view) {
        showDateSelectDialog();
    }

    /**
     * The dialog gets the patient's visit time when a patient is known, plus an event id
     * registered under time_interval_select; the chosen range comes back through onEventReceive.
     */
    private void showDateSelectDialog() {
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();
        Bundle dialogArg = new Bundle();
        if (soldevik != null) {
            dialogArg.putSerializable("visitTime", new Date(soldevik.getVisitTime()));
        }
        dialogArg.putString("eventId", EventCenter.put(context.toString(), "time_interval_select"));
        dialog.setArguments(dialogArg);

        dialog.show(getSupportFragmentManager(), "dateSelect");
    }

    /**
     * moduleName falls back to the common function's name when docTitle is empty, and request code
     * 20081 is the one onActivityResult matches.
     */
    private void openNursingAssess(String docType, String docTitle, String docId, int operationType) {
        Intent intent = new Intent();
        intent.setClass(context, WebNurAssessActivity.class);
        // pass params to nursing assess page
        intent.putExtra("docType", docType);
        intent.putExtra("docId", docId);
        intent.putExtra("docTypeName", docTitle);
        intent.putExtra("operationType", operationType);
        intent.putExtra("moduleName", TextUtils.isEmpty(docTitle) ? commonFunction.getFunctionName() : docTitle);

        intent.putExtra("soldevik", soldevik);

        startActivityForResult(intent, 20081);
    }

    /**
     * A scanned patient is handled exactly like one picked from a list.
     */
    @Override
    protected void onPatientFound(Soldevik patient) {
        onPatientSelected(patient);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        showPatient(patient);

        // A new param each time drops any date range picked for the previous patient;
        // initDefaultDateRange then sets the default range again.
        queryParam = new BloodGlucoseParam();
        queryParam.setPatientId(patient.getPatientId());
        queryParam.setVisitNo(patient.getVisitNo());
        queryParam.setBabyNo(patient.getBabyNo());
        queryParam.setVisitId(patient.getVisitId());

        initDefaultDateRange();

        mPresenter.fetchBloodGlucose(queryParam, false);
    }

    public void showPatient(Soldevik patient) {
        mPatientCard.setPatient(patient);
    }

    @Override
    public void showBloodGlucose(BloodGlucoseEntity bloodGlucoseEntity, boolean isRefresh) {
        // When isRefresh is false nothing is stored or redrawn, and only the refresh indicator is
        // stopped.
        if (isRefresh) {
            this.bloodGlucoseEntity = bloodGlucoseEntity;
            items.clear();
            // For example, two days holding 3 and 2 entries give five items; a day whose list is
            // null adds nothing.
            List<BloodGlucoseDayEntity> data = bloodGlucoseEntity.getBloodSugarDataList();
            if (data != null) {
                for (BloodGlucoseDayEntity item : data) {
                    List<BloodGlucoseItemEntity> dayEntities = item.getBloodSugarAssessmentPOJOList();
                    if (dayEntities != null) {
                        items.addAll(dayEntities);
                    }
                }

            }
            adapter.notifyDataSetChanged();
            // items is never reassigned, so this only tests for an empty result, which hides the
            // chart icon and the list and shows the empty text; the add button is shown either
            // way.
            if (items != null && items.size() > 0) {
                mIvChart.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                mTvEmpty.setVisibility(View.GONE);
            } else {
                mIvChart.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.GONE);
                mTvEmpty.setVisibility(View.VISIBLE);
            }

            mTvAdd.setVisibility(View.VISIBLE);
        }
        mRefreshLayout.finishRefresh();


    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20082 coming back from the assessment page triggers a reload, with
        // isRefresh false.
        if (requestCode == 20081
                && resultCode == 20082) {
            mPresenter.fetchBloodGlucose(queryParam, false);
        }
    }

    @Subscribe
    public void onEventReceive(Event event) {
        // Events are ignored unless their id maps, for this activity, to a code stored in
        // EventCenter.
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String eventCode = EventCenter.get(toString(), id);
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        // Opening an existing record needs both a Bundle message and loaded entity data; otherwise
        // the event is dropped.
        if (eventCode.equals("to_nursing_assessment")) {
            Bundle bundle = (Bundle) event.getMessage();
            if (bundle == null) {
                return;
            }
            if (bloodGlucoseEntity == null) {
                return;
            }
            //需要获取输入类型
            String docType = bloodGlucoseEntity.getDocType();
            String docTitle = bloodGlucoseEntity.getDocTitle();
            String docId = bundle.getString("docId");
            openNursingAssess(docType, docTitle, docId, 1012);
        } else if (eventCode.equals("time_interval_select")) {

            SelectedDateBean selectedDateBean = (SelectedDateBean) event.getMessage();
            if (selectedDateBean == null) {
                return;
            }
            Date startDate = selectedDateBean.getStartDate();
            Date endDate = selectedDateBean.getEndDate();

            // This label uses date-time formatting, unlike the date-only label set by
            // initDefaultDateRange.
            String startDateFormat = DateUtils.formatDateTime(startDate);
            String endDateFormat = DateUtils.formatDateTime(endDate);

            mTvDate.setText(startDateFormat + "  至  " + endDateFormat);

            // Nothing is fetched until a patient is selected and queryParam exists.
            if (queryParam == null) {
                return;
            }
            // Dialog dates are used exactly as given, without the start-of-day and end-of-day
            // adjustment applied to the default range.
            queryParam.setStartDateTime(startDate.getTime());
            queryParam.setStopDateTime(endDate.getTime());
            mPresenter.fetchBloodGlucose(queryParam, false);
        }
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as its module and injects its
        // dependencies into this activity.
        BloodGlucoseAssessComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    /**
     * This method and the remaining view-contract methods pass straight to MvpViewHelper with this
     * activity.
     */
    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(@androidx.annotation.NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);

    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
