/*
 * Shows a single-series vital sign line chart, with a legend list and a time-band recycler whose
 * side padding is matched to two spacer views. preInit fills every view field, and the other
 * methods use those fields, mostly unchecked, so preInit must come first. bindListeners creates a
 * VitalChartPresenter, hands it this fragment, one sign type and both recyclers, and loads remark
 * data only when a hospital feature flag is on. initData measures the spacers once after layout
 * and makes taps on the units, title and legend areas reset the chart's touch state. The zoom
 * icon's image follows the canZoom argument, and its tap action follows setEditable.
 */
package com.drarodor.ysz.welrolix.ui.app;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import app.home.HospitalFeatureFlags;
import app.welrolix.contract.ChartContract;
import app.welrolix.presenter.VitalChartPresenter;
import app.router.RouterNavigator;
import ui.view2.FormView;
import ui.view2.LineChartView;

/**
 * 血糖图表
 */
@Route("welroLix://BloodSugarFragment")
public class BloodSugarFragment extends BaseFragment implements FormView , LineChartView {

    /**
     * Null until bindListeners runs, so the callbacks registered in initData test it before use.
     */
    private ChartContract presenter;
    private LineChart lineChart;
    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText;
    private LoadView loadView;
    private RecyclerView legendRecycler;

    /**
     * Measured after layout; their widths become the horizontal padding of usedTimeRecycler.
     */
    private TextView leftPaddingView;
    private TextView rightPaddingView;
    private RecyclerView usedTimeRecycler;

    private ImageView zoomImage;

    private View unitsLayout;
    private View titleLayout;

    @Override
    public void bindListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing canZoom key counts as true; with no arguments bundle, the image is not
            // touched.
            boolean canZoom = bundle.getBoolean("canZoom", true);
            if (canZoom) {
                zoomImage.setImageResource(R.drawable.icon_report_horizontal_selector);
            } else {
                zoomImage.setImageResource(R.drawable.icon_report_vertical_selector);
            }
        }

        // One instance fills both this field and the inherited basePresenter, and this fragment is
        // passed as both of the first two constructor arguments.
        basePresenter = presenter = new VitalChartPresenter(this,this, getContext());
        List<String> vitalSignList= new ArrayList<>();
                // Only one sign type is requested, so the list has one element.
                vitalSignList.add(VitalSignType.XUE_TANG.getType());
        presenter.loadVitalSigns(vitalSignList);
        presenter.setupLegendList(legendRecycler);
        presenter.setupAntibioticList(usedTimeRecycler);
        //是否显示降糖药标志
        if(HospitalFeatureFlags.isHypoglycemicDrugsOpen()) {
            presenter.loadHypoglycemicRemarks();
        }
    }

    /**
     * Vertical padding is always reset to 0.
     */
    private void setRecyclerPadding(int left,int right) {
        usedTimeRecycler.setPadding(left, 0, right, 0);
    }
    
    @Override
    public void setEditable(boolean isCanEditable) {
        // Each call installs a new click listener that replaces the old one: the editable case
        // routes to the vital sign activity with this chart's type in the bundle, and the
        // read-only case closes the host activity with its animation.
        if (isCanEditable) {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VitalSignChartType", VitalSignChartType.XUETANG.getType());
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
        // The callback unregisters itself on its first call, so the widths are measured once,
        // after layout has given them real values. Example: left 96 and right 32 give padding (96,
        // 0, 32, 0) and an antibiotic index of 128; a still-null presenter skips the index.
        leftPaddingView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        leftPaddingView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        int leftWidth = leftPaddingView.getWidth();
                        int rightWidth = rightPaddingView.getWidth();
                        setRecyclerPadding(leftWidth, rightWidth);
                        if(presenter != null)
                            presenter.setAntibioticIndex(leftWidth+rightWidth);
                    }
                });

        unitsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
            }
        });
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
            }
        });
        // true marks each touch as consumed, so the legend list never handles its own scrolling,
        // and every event resets the chart's touch state.
        legendRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
                return true;
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.blood_sugar_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFormPosition(int position) {
        // Writes the chart height in pixels into its current LayoutParams in place; lineChart must
        // already be set by preInit.
        ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
        layoutParams.height = position;
    }

    @Override
    public void preInit() {
        // Fills the fields that the rest of the class reads; only some of the readers check for
        // null.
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
        leftPaddingView = (TextView) findViewById(R.id.left_padding_view);
        rightPaddingView = (TextView) findViewById(R.id.right_padding_view);
    }

    @Override
    public void showContent() {
        // One null check stands in for both layouts, which preInit assigns together.
        if(noContentLayout == null) return;
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Like stopRefresh, these form callbacks are empty for this chart.
     */
    @Override
    public void showFormName(String name) {

    }

    @Override
    public void showFormDate(String date) {

    }

    @Override
    public void showFormValue(String value) {

    }

    @Override
    public void showMyLoadingDialog() {
        // Visible first, then started; cancelMyLoadingDialog stops first, then hides.
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void showNoContent(String message) {
        // Checks only noticeText before switching both layouts and setting the message.
        if(noticeText == null) return;
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    @Override
    public void stopRefresh() {

    }
}
