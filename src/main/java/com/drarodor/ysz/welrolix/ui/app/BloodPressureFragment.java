/*
 * Shows a chart of six vital sign types as lines, with a legend list and a time-band recycler
 * under the chart. preInit looks up every view into fields that the other methods use, mostly
 * without null checks, so it has to run before them. bindListeners creates a VitalChartPresenter,
 * passes it this fragment, the sign types and both recyclers, and starts loading. initData pads
 * the time-band recycler to the measured widths of two spacer views and makes taps on the title,
 * units and legend areas reset the chart's touch state. The zoom icon's image comes from the
 * canZoom argument, and setEditable chooses what a tap on it does.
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
 * 血压图表，血氧饱和度共用
 */
@Route("welroLix://BloodPressureFragment")
public class BloodPressureFragment extends BaseFragment implements FormView, LineChartView {

    /**
     * Set in bindListeners and null before then, which is why every listener in initData checks it
     * first.
     */
    private ChartContract presenter;
    private LineChart lineChart;
    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText;
    private LoadView loadView;
    private RecyclerView legendRecycler;
    private ImageView zoomImage;

    /**
     * Used only for their measured widths, which become the left and right padding of
     * usedTimeRecycler.
     */
    private TextView leftPaddingView;
    private TextView rightPaddingView;
    private RecyclerView usedTimeRecycler;

    private View unitsLayout;
    private View titleLayout;

    @Override
    public void bindListeners() {
        // canZoom defaults to true when the key is missing; if there is no arguments bundle at
        // all, the icon keeps the image set by the layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean canZoom = bundle.getBoolean("canZoom", true);
            if (canZoom) {
                zoomImage.setImageResource(R.drawable.icon_report_horizontal_selector);
            } else {
                zoomImage.setImageResource(R.drawable.icon_report_vertical_selector);
            }
        }
        // The fragment is passed as both of the first two constructor arguments, and the one
        // instance is stored in this field and in the inherited basePresenter.
        basePresenter = presenter = new VitalChartPresenter(this,this, getContext());
        // All six types are requested in a single loadVitalSigns call, in this order.
        List<String> vitalSignList= new ArrayList<>();
                vitalSignList.add(VitalSignType.XINLV.getType());
                vitalSignList.add(VitalSignType.SHOUSUOYA.getType());
                vitalSignList.add(VitalSignType.SHUZHANGYA.getType());
                vitalSignList.add(VitalSignType.ZHONGXIN_JINMAIYA.getType());
                vitalSignList.add(VitalSignType.XUE_YAN_BAO_HE_DU.getType());
                vitalSignList.add(VitalSignType.MAI_BO.getType());
        presenter.loadVitalSigns(vitalSignList);
        presenter.setupLegendList(legendRecycler);
        presenter.setupAntibioticList(usedTimeRecycler);
        //是否显示低压药标志
        if(HospitalFeatureFlags.isHypotensorDrugsOpen()) {
            presenter.loadSetdownRemarks();
        }
    }

    /**
     * Top and bottom padding are forced to 0, replacing any vertical padding from the layout.
     */
    private void setRecyclerPadding(int left,int right) {
        usedTimeRecycler.setPadding(left, 0, right, 0);
    }
    
    @Override
    public void setEditable(boolean isCanEditable) {
        // Each call replaces the previous click listener. An editable chart opens the vital sign
        // activity route with this chart's type under the VitalSignChartType key; a read-only one
        // finishes the host activity instead.
        if (isCanEditable) {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VitalSignChartType", VitalSignChartType.XINLV_XUEYA.getType());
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
        unitsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
            }
        });

        // Widths read before the first layout pass are 0, so they are read in a global layout
        // callback that removes itself on its first run and measures only once. Example: widths
        // 120 and 40 give padding (120, 0, 40, 0) and setAntibioticIndex(160).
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
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter != null && lineChart != null)
                    presenter.resetChartTouch(lineChart);
            }
        });
        // Returning true consumes every touch on the legend list, so the list does not scroll or
        // click by itself, and every event resets the chart's touch state.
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
        return R.layout.blood_pressure_fragment;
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
        // Changes the existing LayoutParams object in place, setting the chart height in pixels;
        // lineChart is null until preInit.
        ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
        layoutParams.height = position;
    }

    @Override
    public void preInit() {
        titleLayout = findViewById(R.id.title_layout);
        unitsLayout = findViewById(R.id.units_layout);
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
        // Only noContentLayout is null-checked; contentLayout is assigned in the same preInit
        // pass.
        if(noContentLayout == null) return;
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The name, date and value callbacks, and stopRefresh, do nothing in this chart.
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
        // Makes the loader visible before starting it, the reverse of the stop-then-hide order in
        // cancelMyLoadingDialog.
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void showNoContent(String message) {
        // Guarded on noticeText; the other two layouts are then dereferenced without their own
        // checks.
        if(noticeText == null) return;
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    @Override
    public void stopRefresh() {

    }
}
