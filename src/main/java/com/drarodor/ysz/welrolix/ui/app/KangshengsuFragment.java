/*
 * Shows a line chart of four sign types, with a legend list, an antibiotic time-band recycler and
 * three unit labels beside the chart. preInit fills the view fields used by the other methods.
 * bindListeners creates a VitalChartPresenter with this fragment, requests the four types, sets up
 * both recyclers, loads antibiotic usage, and loads operation end dates only when a feature flag
 * is on. initData pads the antibiotic recycler to the measured widths of two spacer views and
 * makes taps on the unit layouts and touches on both recyclers reset the chart's touch state. The
 * FormView text callbacks set the unit labels, ignoring empty values and any "null" spelling.
 */
package com.drarodor.ysz.welrolix.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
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
 * 抗生素图表
 */
@Route("welroLix://KangshengsuFragment")
public class KangshengsuFragment extends BaseFragment implements FormView, LineChartView {

    /**
     * Null until bindListeners runs, so each listener in initData checks it before use.
     */
    private ChartContract presenter;
    private LineChart lineChart;
    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText;
    private TextView unitsOneText;
    private LoadView loadView;

    private ImageView zoomImage;

    /**
     * Their measured widths give usedTimeRecycler's left and right padding.
     */
    private TextView leftPaddingView;
    private TextView rightPaddingView;

    private RecyclerView usedTimeRecycler;
    private RecyclerView legendRecycler;

    private View topUnitLayout;
    private View unitLayout;

    /**
     * Each label is set by a different FormView callback: showFormValue sets baixibaoUnits,
     * showFormDate sets crpUnits and showFormName sets pctUnits.
     */
    private TextView baixibaoUnits;
    private TextView crpUnits;
    private TextView pctUnits;

    @Override
    public void showFormName(String value) {
        // Skips null, empty and the literal text "null" in any case, so a value such as "NULL"
        // keeps the label's current text.
        if(!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value))
            pctUnits.setText(value);
    }

    @Override
    public void bindListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // canZoom defaults to true; if there is no arguments bundle, the icon is not changed.
            boolean canZoom = bundle.getBoolean("canZoom", true);
            if (canZoom) {
                zoomImage.setImageResource(R.drawable.icon_report_horizontal_selector);
            } else {
                zoomImage.setImageResource(R.drawable.icon_report_vertical_selector);
            }
        }
        // The presenter gets this fragment as both of the first two arguments and is stored in
        // this field and in basePresenter.
        basePresenter = presenter = new VitalChartPresenter(this,this, getContext());
        List<String> vitalSignList= new ArrayList<>();
                // The four types go to the presenter in one call, in this order.
                vitalSignList.add(VitalSignType.TIWEN.getType());
                vitalSignList.add(VitalSignType.BAIXIBAO.getType());
                vitalSignList.add(VitalSignType.CRP.getType());
                vitalSignList.add(VitalSignType.PCT.getType());
        presenter.loadVitalSigns(vitalSignList);
        // Nested scrolling is turned off before the presenter sets up the list.
        usedTimeRecycler.setNestedScrollingEnabled(false);
        presenter.setupAntibioticList(usedTimeRecycler);
        presenter.setupLegendList(legendRecycler);
        // Called on every bindListeners call, unlike loadOperationEnd, which depends on the flag.
        presenter.loadAntibioticUsed();
        //展示手术结束日期
        if(HospitalFeatureFlags.isTemperatureChartOperationDate()) {
            presenter.loadOperationEnd();
        }
    }

    /**
     * Replaces any vertical padding with 0.
     */
    private void setRecyclerPadding(int left,int right) {
        usedTimeRecycler.setPadding(left, 0, right, 0);
    }
    
    @Override
    public void setEditable(boolean isCanEditable) {
        // Each call swaps the click listener: editable routes to the vital sign activity with this
        // chart's type under VitalSignChartType, and read-only finishes the host activity with its
        // animation.
        if (isCanEditable) {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VitalSignChartType", VitalSignChartType.KANGSHENGSU.getType());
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
        // Runs once after the first layout, because the callback removes itself, so the widths are
        // real rather than 0. Example: 110 and 50 give padding (110, 0, 50, 0) and
        // setAntibioticIndex(160), unless presenter is still null.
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

        topUnitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
            }
        });
        unitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
            }
        });
        // Both recyclers return true for every touch, so the event is consumed: neither list
        // scrolls on its own, and each down, move or up resets the chart's touch state.
        legendRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
                return true;
            }
        });
        usedTimeRecycler.setOnTouchListener(new View.OnTouchListener() {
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
        return R.layout.kangshengsu_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFormDate(String value) {
        // Uses the same filter as showFormName: null, empty or any-case "null" leaves crpUnits
        // unchanged.
        if(!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value))
            crpUnits.setText(value);
    }

    @Override
    public void setFormPosition(int position) {
        // Changes the chart's current LayoutParams height in pixels in place; lineChart is null
        // before preInit.
        ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
        layoutParams.height = position;
    }

    /**
     * Nearly every other method uses these fields, most without null checks, so this must run
     * first.
     */
    @Override
    public void preInit() {
        lineChart = (LineChart) findViewById(R.id.magic_line_chart);
        topUnitLayout = findViewById(R.id.top_unit_layout);
        unitLayout = findViewById(R.id.unit_layout);
        leftPaddingView = (TextView) findViewById(R.id.left_padding_view);
        rightPaddingView = (TextView) findViewById(R.id.right_padding_view);
        unitsOneText = (TextView) findViewById(R.id.units_one_text);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        loadView = (LoadView) findViewById(R.id.chart_loadview);
        usedTimeRecycler = (RecyclerView) findViewById(R.id.uesed_time_recycler_view);
        legendRecycler = (RecyclerView) findViewById(R.id.legend_recycler);
        zoomImage = (ImageView) findViewById(R.id.zoom_image);
        baixibaoUnits = (TextView) findViewById(R.id.baixibao_units);
        crpUnits = (TextView) findViewById(R.id.crp_units);
        pctUnits = (TextView) findViewById(R.id.pct_units);
    }

    @Override
    public void showFormValue(String value) {
        // Sets baixibaoUnits only when the value is not empty and not "null" in any case.
        if(!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value))
            baixibaoUnits.setText(value);
    }

    @Override
    public void showContent() {
        // One null check covers both layouts, since preInit assigns them in the same pass.
        if(noContentLayout == null) return;
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        // Makes the loader visible and then starts it; cancelMyLoadingDialog stops it and then
        // hides it.
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void showNoContent(String message) {
        // Checks noticeText only, then switches to the empty layout and shows the message.
        if(noticeText == null) return;
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    /**
     * This chart has no refresh state, so the callback is empty.
     */
    @Override
    public void stopRefresh() {

    }
}
