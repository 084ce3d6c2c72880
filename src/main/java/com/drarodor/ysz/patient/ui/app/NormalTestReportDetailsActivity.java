/*
 * Lays out one lab report and its trend panel as plain views and lets TestReportPresenter2 fill
 * them. Header texts, the item list and the memo come through ListPageView; the line chart and its
 * captions come through ChartView. Button taps go straight to presenter calls, and the presenter
 * in turn decides which controls a report shows: filter box, zoom icon, memo and trend. The trend
 * panel starts hidden, opens only when notifyTrendChanged runs while trendEnabled is true, and is
 * hidden again by the close icon or by resetButtons.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.TestReportPresenter2;
import app.patient.view.ReportView;
import app.view2.ChartView;
import app.view2.ListPageView;
import hospital.cache.PatientCache;

/**
 * 就诊人-检验报告详情: one lab report of the list it was opened from (the row's "reportBean", its
 * list "checkReprotType" and "selectedPosition"), its items, memo and a tapped item's trend; the
 * previous/next buttons page through the list. TestReportPresenter2 drives it through ListPageView
 * (the report) and ChartView (the trend).
 */
@Route(value = "hospitalizedpatient://NormalTestReportDetailsActivity")
public class NormalTestReportDetailsActivity extends BaseActivity implements ListPageView, ChartView {

    private NestedScrollView scrollView;
    private TextView orderText;
    private TextView resultStatusText;
    private TextView doctorText;
    private TextView testTimeText;
    private TextView reportTimeText;
    private TextView patientInfoText;
    /**
     * Shows the presenter's page text, and the two buttons below step to the previous or next
     * report in the list.
     */
    private TextView pageText;
    private View previousButton;
    private View nextButton;
    /**
     * The abnormal-items filter; setRefreshEnabled decides whether it is shown.
     */
    private CheckBox filterCheckBox;
    /**
     * The zoom icon; setShareEnabled decides whether it is shown, and a tap calls
     * openZoomedReport.
     */
    private View zoomImage;
    private RecyclerView recyclerView;
    private View noContentText;
    private View memoLayout;
    private TextView memoText;

    /**
     * The trend panel holds the item name, the units line, the time line and the chart for one
     * item, and it starts hidden.
     */
    private View trendPanel;
    private TextView itemNameText;
    private TextView unitsText;
    private TextView timeText;
    private LineChart trendChart;
    private View noChartNotice;
    private View leftShadowImage;
    /**
     * Hidden for good in processDatas, though clearSelection still unchecks it.
     */
    private RadioGroup dayRadioGroup;

    /** Set by the report type: a germ report has no item trend. */
    private boolean trendEnabled = true;

    /**
     * Typed by the ReportView interface, though built as TestReportPresenter2.
     */
    private ReportView presenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_normal_test_report_details);
        setShownTitle("检验报告详情");
    }

    @Override
    protected void findId() {
        scrollView = findViewById(R.id.scroll_view);
        orderText = findViewById(R.id.order_text);
        resultStatusText = findViewById(R.id.result_status_text);
        doctorText = findViewById(R.id.doctor_text);
        testTimeText = findViewById(R.id.test_time_text);
        reportTimeText = findViewById(R.id.report_time_text);
        patientInfoText = findViewById(R.id.patient_info_text);
        pageText = findViewById(R.id.report_page_text);
        previousButton = findViewById(R.id.back_img);
        nextButton = findViewById(R.id.next_img);
        filterCheckBox = findViewById(R.id.filter_checkbox);
        zoomImage = findViewById(R.id.zoom_image);
        recyclerView = findViewById(R.id.recycler_view);
        noContentText = findViewById(R.id.notice_text);
        memoLayout = findViewById(R.id.memo_layout);
        memoText = findViewById(R.id.memo_text);
        trendPanel = findViewById(R.id.trend_panel);
        itemNameText = findViewById(R.id.item_name_text);
        unitsText = findViewById(R.id.units_text);
        timeText = findViewById(R.id.time_text);
        trendChart = findViewById(R.id.trend_chart);
        noChartNotice = findViewById(R.id.nochart_notice);
        leftShadowImage = findViewById(R.id.left_shadow_img);
        dayRadioGroup = findViewById(R.id.day_radio_group);
    }

    @Override
    protected void addOnListener() {
        previousButton.setOnClickListener(v -> presenter.showPreviousReport());
        nextButton.setOnClickListener(v -> presenter.showNextReport());
        // Checked shows only the abnormal items, unchecked the whole report again.
        filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called on each change of the check state, including the uncheck done in
                // resetButtons when the box was checked.
                presenter.showAbnormalOnly(isChecked);
            }
        });
        zoomImage.setOnClickListener(v -> presenter.openZoomedReport());
        // Closing only hides the panel; the chart and its texts stay until the presenter sets new
        // ones.
        findViewById(R.id.close_image).setOnClickListener(v -> trendPanel.setVisibility(View.GONE));
        findViewById(R.id.trend_select_date_img).setOnClickListener(v -> {
            // The range dialog gets the cached patient's admission time as text, or "" when no
            // patient is cached.
            HospitalizedPatient patient = PatientCache.getInstance().getPatient();
            presenter.showTrendDateDialog(patient == null ? "" : patient.getAdmissionDatetime() + "");
        });
    }

    @Override
    protected void processDatas() {
        // The quick day choices belong to the full-screen trend; here a range is picked by date.
        dayRadioGroup.setVisibility(View.GONE);
        // Stays hidden until notifyTrendChanged shows it.
        trendPanel.setVisibility(View.GONE);
        // Built last, once every view above has been found and set up.
        presenter = new TestReportPresenter2(this, this, this);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before presenter.onAction. The null check covers a destroy that
        // comes before processDatas.
        super.onDestroy();
        if (presenter != null) {
            presenter.onAction();
        }
    }

    @Override
    public void setPageIndicator(String text) {
        pageText.setText(text);
    }

    /**
     * Unchecking fires the filter listener only on a real change. If the box was checked,
     * showAbnormalOnly(false) runs; if it was already unchecked, nothing is called.
     */
    @Override
    public void resetButtons() {
        // A new report starts with all its items shown.
        filterCheckBox.setChecked(false);
        // The trend of the previous report's item is hidden as well.
        trendPanel.setVisibility(View.GONE);
    }

    @Override
    public void setTrendEnabled(boolean enabled) {
        // Only stored here and read in notifyTrendChanged, so while it is false the trend panel
        // never opens.
        trendEnabled = enabled;
    }

    @Override
    public void setMemoEnabled(boolean enabled) {
        // False removes the whole memo block from the layout (GONE), not just its text.
        memoLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Shows or hides the abnormal-items filter box.
        filterCheckBox.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShareEnabled(boolean enabled) {
        zoomImage.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resetContent() {
        // Clears only the memo text; the other texts are overwritten by their own setters.
        memoText.setText("");
    }

    @Override
    public void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void setMemo(String memo) {
        memoText.setText(memo);
    }

    @Override
    public void setTestTime(String time) {
        testTimeText.setText("检验时间：" + time);
    }

    @Override
    public void setReportTime(String time) {
        reportTimeText.setVisibility(View.VISIBLE);
        // Made visible again, because hideReportTime may have hidden it for an earlier report.
        reportTimeText.setText("报告时间：" + time);
    }

    @Override
    public void hideReportTime() {
        // Hides the whole report-time line, label included.
        reportTimeText.setVisibility(View.GONE);
    }

    @Override
    public void setDoctor(String doctor) {
        doctorText.setText("申请医师：" + doctor);
    }

    @Override
    public void setResultStatus(String status) {
        resultStatusText.setText(status);
    }

    @Override
    public void setOrderText(String text) {
        orderText.setText(text);
    }

    @Override
    public void setPatientInfo(String info) {
        patientInfoText.setText(info);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public LineChart getLineChart() {
        return trendChart;
    }

    @Override
    public void notifyTrendChanged() {
        // Does nothing while trendEnabled is false. When it is true, this only shows the panel;
        // the chart itself is filled through getLineChart.
        if (trendEnabled) {
            trendPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChartVisible(boolean visible) {
        trendChart.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFastSelectVisible(boolean visible) {
        // Shows or hides the left shadow image.
        leftShadowImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSelection() {
        // Unchecks every day choice, even though the group stays hidden on this page.
        dayRadioGroup.clearCheck();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Shows or hides the notice that stands in place of the chart.
        noChartNotice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        // Null keeps the previous text, and the same holds for the units and item-name setters
        // below.
        if (title != null) {
            timeText.setText(title);
        }
    }

    @Override
    public void setReferenceText(String text) {
        if (text != null) {
            unitsText.setText(text);
        }
    }

    @Override
    public void setItemName(String itemName) {
        if (itemName != null) {
            itemNameText.setText(itemName);
        }
    }

    @Override
    public void showContent() {
        // The notice and the list swap, while the report header texts stay shown either way.
        noContentText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String notice) {
        // The notice view keeps its layout text; the string passed in is not applied.
        recyclerView.setVisibility(View.GONE);
        noContentText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * Nothing to stop, because no refresh gesture is wired here.
     */
    @Override
    public void stopRefresh() {
    }
}
