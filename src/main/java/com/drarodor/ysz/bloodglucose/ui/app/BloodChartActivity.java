/*
 * Full-screen chart screen that finds its chart, label list and empty-state views, then hands
 * itself to a BloodGlucosePresenter as both chart holder and chart view. The presenter drives the
 * screen through the ChartView callbacks: loading dialog, message title, and switching between the
 * chart and the empty-state layout. The title bar's right-hand text opens the presenter's date
 * picker.
 */
package com.drarodor.ysz.bloodglucose.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.bloodglucose.R;

import app.bloodglucose.ui.BloodGlucoseListView;
import app.bloodglucose.ui.BloodGlucosePresenter;

import app.chart.view.ChartHolder;
import app.chart.view.ChartView;

@Route("bloodglucose://BloodChartActivity")
public class BloodChartActivity extends BaseActivity implements ChartHolder, ChartView {
    private View chartLayout;
    private View noContentLayout;
    private RecyclerView labelRecycler;
    private LineChart lineChart;
    private BloodGlucoseListView chartPresenter;
    private TextView noticeText;

    /**
     * Left empty so any orientation request, from this class or its base, has no effect.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Flags go on the window before the base creation runs so the screen is full-screen from
        // the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void addOnListener() {
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is only created in processDatas, so a click before that does
                // nothing.
                if (chartPresenter != null) {
                    chartPresenter.showDatePicker();
                }
            }
        });
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public LineChart getLineChart() {
        return lineChart;
    }

    @Override
    public void showMessage(String s) {
        // Messages are shown as the title text rather than as a toast or dialog.
        setShownTitle(s);
    }

    @Override
    protected void findId() {
        labelRecycler = findViewById(R.id.label_recycler);
        lineChart = findViewById(R.id.blood_chart);
        noContentLayout = findViewById(R.id.no_content_layout);
        chartLayout = findViewById(R.id.chart_layout);
        noticeText = findViewById(R.id.notice_text);
    }

    @Override
    public void hideMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.blood_chart_activity);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setRightText("筛选");
    }

    @Override
    protected void processDatas() {
        // The activity fills all three constructor roles, and the same object is stored in the
        // base presenter field.
        chartPresenter = new BloodGlucosePresenter(this, this, this);
        presenter = chartPresenter;
        // The label list is handed over before loading starts.
        chartPresenter.setupRecyclerView(labelRecycler);
        chartPresenter.loadBloodGlucoseData();
    }

    @Override
    public void showContent() {
        chartLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String message) {
        chartLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // An empty message keeps whatever notice text was shown before.
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }

}
