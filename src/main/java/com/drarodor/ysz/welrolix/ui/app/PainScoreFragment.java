/*
 * Draws a pain score line chart through a VitalChartPresenter, which fills the LineChart, the
 * legend list and the medication time list and reports back through the FormView and LineChartView
 * callbacks. preInit finds the views. bindListeners picks the zoom icon from canZoom, builds the
 * presenter and requests data for the single PAIN_SCORE type. initData makes taps around the chart
 * reset its touch handling. What the zoom button does is set separately by setEditable, not by
 * canZoom.
 */
package com.drarodor.ysz.welrolix.ui.app;

import app.router.RouterNavigator;
import app.welrolix.presenter.VitalChartPresenter;
import app.welrolix.contract.ChartContract;
import ui.view2.FormView;
import ui.view2.LineChartView;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.ArrayList;
import java.util.List;

/**
 * 疼痛评分图表
 */
@Route("welroLix://PainScoreFragment")
public class PainScoreFragment extends BaseFragment implements FormView, LineChartView {

    /**
     * Also stored in the inherited presenter field; it stays null until bindListeners runs, which
     * is why the tap handlers check it.
     */
    private ChartContract chartPresenter;
    /*疼痛指标图表*/
    private LineChart lineChart;
    /*疼痛指标图表没有内容时显示*/
    private View noContentLayout;
    /*计量单位隐藏布局*/
    private View unitsLayout;
    /*图表名称隐藏布局*/
    private View titleLayout;
    /*疼痛指标图表有内容时显示*/
    private View contentLayout;
    private TextView noticeText;
    private LoadView loadView;
    /*展开与收起图表*/
    private ImageView zoomImage;
    /*图表下面的滑动列表*/
    private RecyclerView legendRecycler;
    /*使用时间列表*/
    private RecyclerView usedTimeRecycler;

    @Override
    public void bindListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key counts as true here, which gives the expand icon.
            boolean canZoom = bundle.getBoolean("canZoom", true);
            zoomImage.setImageResource(canZoom ?
                    R.drawable.icon_report_horizontal_selector : R.drawable.icon_report_vertical_selector);
        }

        presenter = chartPresenter = new VitalChartPresenter(this, this, getContext());
        // Only the pain score type goes into the request, so only that sign type is loaded.
        List<String> signTypes = new ArrayList<>();
        signTypes.add(VitalSignType.PAIN_SCORE.getType());
        // Both lists are bound to the presenter before loading starts.
        chartPresenter.setupLegendList(legendRecycler);
        chartPresenter.setupAntibioticList(usedTimeRecycler);
        chartPresenter.loadVitalSigns(signTypes);
    }

    @Override
    public void setEditable(boolean isEditable) {
        if (isEditable) {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VitalSignChartType", VitalSignChartType.PAIN_SCORE_CHART.getType());
                    RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientVitalSignActivity", bundle, getContext());
                }
            });
        } else {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivityWithAnim();
                }
            });
        }
    }

    @Override
    public LineChart getLineChart() {
        return lineChart;
    }

    @Override
    public void initData() {
        // Tapping the units strip or the title strip resets the chart's touch handling through the
        // presenter, but only once both the presenter and the chart exist.
        unitsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartPresenter != null && lineChart != null) {
                    chartPresenter.resetChartTouch(lineChart);
                }
            }
        });

        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartPresenter != null && lineChart != null) {
                    chartPresenter.resetChartTouch(lineChart);
                }
            }
        });

        // Returning true consumes every touch on the legend list, so the RecyclerView never
        // receives them and cannot be scrolled by finger; each touch only resets the chart.
        legendRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (chartPresenter != null && lineChart != null) {
                    chartPresenter.resetChartTouch(lineChart);
                }
                return true;
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pain_score_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * The name, date and value callbacks have nothing to display in this screen and are ignored.
     */
    @Override
    public void showFormName(String value) {
    }

    @Override
    public void showFormDate(String value) {
    }

    @Override
    public void showFormValue(String value) {
    }

    @Override
    public void setFormPosition(int height) {
        lineChart.getLayoutParams().height = height;
    }

    @Override
    public void preInit() {
        unitsLayout = findViewById(R.id.units_layout);
        titleLayout = findViewById(R.id.title_layout);
        lineChart = (LineChart) findViewById(R.id.magic_line_chart);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        loadView = (LoadView) findViewById(R.id.chart_loadview);
        legendRecycler = (RecyclerView) findViewById(R.id.legend_recycler);
        zoomImage = (ImageView) findViewById(R.id.zoom_image);
        usedTimeRecycler = (RecyclerView) findViewById(R.id.uesed_time_recycler_view);
    }

    @Override
    public void showContent() {
        // Guards against calls made before preInit has found the views.
        if (noContentLayout == null) {
            return;
        }
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void showNoContent(String msg) {
        if (noticeText == null) {
            return;
        }
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(msg);
    }
}
