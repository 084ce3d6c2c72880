/*
 * The item code and name arrive as Intent extras; initBusinessData sets the title and back button
 * and asks the presenter for the chart, and the presenter answers through showChartData. Each
 * answer replaces the container's contents with a freshly built LineChart whose left axis is fixed
 * to the data's range and whose x positions are labelled from the data's label list. Scan results
 * are ignored on this screen.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TalmeDorData;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import app.vitalsigns.inject.TalmeDorComponentImpl;
import scan2.ScanResultMsg;
import vitalsigns.TalmeDorView;

/**
 * One vital sign's trend over the past three days for the current patient: the item named by the
 * "itemCode"/"itemName" extras, drawn as a line chart in the chart container.
 */
public class TalmeDorActivity extends BasicBusinessActivity<TalmeDorPresenter> implements TalmeDorView {

    ImageView ivTitleLeft;
    TextView tvTitle;
    LinearLayout mLL_container;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TalmeDorComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_talme_dor;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        // No framework title bar; the layout's own ivTitleLeft and tvTitle act as one.
        return TitleBarTypeEnum.NONE;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        String itemName = getIntent().getStringExtra("itemName");
        // Without an itemName extra the generic chart title is shown.
        tvTitle.setText(itemName == null ? ArmsUtils.getString(context, R.string.title_activity_vital_signs_chart) : itemName);
        ivTitleLeft.setOnClickListener(v -> finish());
        // The item is identified by the itemCode extra and the name; the middle argument is null.
        mPresenter.loadChart(new VitalSignsHistoryQuery.VitalItemID(getIntent().getStringExtra("itemCode"), null, itemName));
    }

    /** Null data (nothing recorded in the three days) leaves the container empty. */
    @Override
    public void showChartData(TalmeDorData data) {
        // Cleared first so repeated answers never stack charts, and a null answer leaves the area
        // empty.
        mLL_container.removeAllViews();
        if (data == null) {
            showWarningToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }
        LineChart chart = new LineChart(context);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Minimum and maximum come from the data instead of being scaled from the points.
        chart.getAxisLeft().setAxisMinimum(data.getMinimum());
        chart.getAxisLeft().setAxisMaximum(data.getMaximum());
        List<String> labels = data.getxAxisValueList();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A step of 1 puts ticks only at whole x values, each of which maps to one label.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is truncated to an index: 2.0 gives labels.get(2); a missing list or
                // an index outside 0..size-1 gives an empty label.
                int i = (int) value;
                return labels == null || i < 0 || i >= labels.size() ? "" : labels.get(i);
            }
        });
        chart.setData(data.getLineData());
        // The chart fills the container in both directions.
        mLL_container.addView(chart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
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
}
