/*
 * Shows blood glucose readings for a date range as a line chart with one line per day, plus a grid
 * of colored labels that picks which days are drawn. initBusinessData reads the query and any
 * preloaded data from the intent, sets up the label grid and the fixed axes, then either renders
 * the preloaded entity or asks the presenter to load it; a load answers through showBloodGlucose.
 * showChart is the shared path: it numbers each day, keeps the days in dayEntities, rebuilds the
 * labels and draws the chart. Selecting labels redraws only the chosen days, using positions that
 * match the label order.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.BigDecimalUtils;
import app.util2.DateUtils2;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import chart.provider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseDayEntity;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseItemEntity;
import com.drarodor.mobilenurse_library.criteria.entity.Labelbean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.LabelAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectHorizontalDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.ui.helper.ChartColorPalette;
import app.ui.helper.EventCenter;

import app.di.component.BloodGlucoseChartComponentImpl;

import bloodglucose.BloodGlucoseView;

import com.drarodor.framework.common.commonBean.msg.Event;

import chart.ChartMarkerView;

import scan2.ScanResultMsg;

import soldevik.manager.SoldevikManager;

import ui.format.OneDecimalFormatter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodGlucoseChartActivity extends BasicBusinessActivity<BloodGlucoseChartPresenter> implements BloodGlucoseView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.label_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.blood_chart)
    LineChart lineChart;

    @BindView(R.id.no_content_layout)
    LinearLayout noContentLayout;

    @BindView(R.id.chart_layout)
    LinearLayout chartLayout;

    @BindView(R.id.notice_text)
    TextView onContentText;

    /**
     * Same list object handed to the label adapter, so updateLabels edits it in place and then
     * notifies the adapter instead of replacing it.
     */
    private List<Labelbean> labels;
    private LabelAdapter labelAdapter;
    private BloodGlucoseParam queryParam;
    /**
     * Found by patient and visit id from the query. It may be null, and then the date dialog gets
     * no visit time.
     */
    private Soldevik soldevik;
    // X轴范围
    private float xAxisMin;
    /**
     * Both bounds are in seconds, set once by initAxisRange and applied by setupXAxis. The axis
     * formatter multiplies values by 1000 to get milliseconds.
     */
    private float xAxisMax;
    // Y轴范围
    private float yAxisMin;
    /**
     * Fixed at 0 to 36 by initAxisRange. setYAxisRange only adds limit lines and never moves these
     * bounds.
     */
    private float yAxisMax;
    /**
     * Holds the last non-empty day list passed to showChart. Label positions index into it, so its
     * order must match the label list built from the same data. A null or empty response leaves
     * the previous days here.
     */
    private List<BloodGlucoseDayEntity> dayEntities = new ArrayList<>();
    // y轴默认数据范围
    private float defaultHighValue = 10f;
    private float defaultLowValue = 3.9f;


    /**
     * Orders entries by ascending x, because MPAndroidChart line data sets look entries up by x
     * and expect them in that order.
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry o11, Entry o2) {
            return o11.getX() > o2.getX() ? 1 : -1;
        }
    };


    /**
     * Wired to the "筛选" title action in initTitle.
     */
    private void onFilterClick(View view) {
        showDateSelectDialog();
    }

    /**
     * The event id ties the dialog's selection back to this screen; visitTime is only passed when
     * the bed lookup found a soldevik.
     */
    private void showDateSelectDialog() {
        CommonDateSelectHorizontalDialog dialog = new CommonDateSelectHorizontalDialog();
        Bundle bundle = new Bundle();
        if (soldevik != null) {
            bundle.putSerializable("visitTime", new Date(soldevik.getVisitTime()));
        }
        bundle.putString("eventId", EventCenter.put(context.toString(), "time_interval_select"));
        bundle.putString("fastMode", "blood");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "dateSelect");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(Event<SelectedDateBean> eventMsg) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_blood_glucose_chart;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initTitle puts the resource title in place first; once the query is read, that title is
        // replaced by one showing the date range.
        initTitle();
        queryParam = (BloodGlucoseParam) getIntent().getSerializableExtra("queryParam");
        BloodGlucoseEntity bloodGlucoseEntity = (BloodGlucoseEntity) getIntent().getSerializableExtra("bloodGlucoseEntity");
        // Without a query there is nothing to load or title, so the screen closes before any view
        // setup.
        if (queryParam == null) {
            finish();
            return;
        }

        soldevik = SoldevikManager.getInstance().findSoldevikByPatientId(queryParam.getPatientId(), queryParam.getVisitId());
        labels = new ArrayList<>();
        labelAdapter = new LabelAdapter(context, labels);
        labelAdapter.setOnSelectionChangeListener(selectedPositions -> onLabelSelected(selectedPositions));
        // The label grid shows ten labels per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 10);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(labelAdapter);
        // Axis bounds must exist before setupXAxis and setupYAxis apply them. The chart is fully
        // configured before data arrives on either path below.
        initAxisRange();
        setupChart();
        setupXAxis();
        setupYAxis();
        String start = DateUtils.formatDateTime(queryParam.getStartDateTime());
        String stop = DateUtils.formatDateTime(queryParam.getStopDateTime());
        tvTitle.setText("血糖趋势图（" + start + "—" + stop + "）");
        // A preloaded entity is drawn at once with no request. Otherwise the presenter loads the
        // data and answers through showBloodGlucose.
        if (bloodGlucoseEntity == null) {
            mPresenter.loadBloodGlucose(queryParam);
        } else {
            // 如果已经有数据了，直接渲染到表格上
            showChart(bloodGlucoseEntity);
        }
    }

    private void initTitle() {
        tvTitle.setText(ArmsUtils.getString(context, R.string.title_blood_glucose_chart));
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setText("筛选");
        tvTitleRight.setOnClickListener(this::onFilterClick);
    }

    @Override
    public void showBloodGlucose(BloodGlucoseEntity bloodGlucoseEntity, boolean success) {
        // A failed load leaves the screen as it was.
        if (success) {
            showChart(bloodGlucoseEntity);
        }
    }

    /**
     * Positions are assigned before labels and lines are built. Labels use list indexes for color
     * and lines use the stored position, so each day's line gets the same color as its label.
     */
    private void showChart(BloodGlucoseEntity bloodGlucoseEntity) {
        List<BloodGlucoseDayEntity> bloodGlucoseDayEntityList = bloodGlucoseEntity.getBloodSugarDataList();
        assignBeanPositions(bloodGlucoseDayEntityList);
        // Only a non-empty list replaces the retained days, so later label selections keep
        // indexing the last real data.
        if (bloodGlucoseDayEntityList != null && bloodGlucoseDayEntityList.size() != 0) {
            dayEntities.clear();
            dayEntities.addAll(bloodGlucoseDayEntityList);
        }
        List<Labelbean> labels = buildLabels(bloodGlucoseDayEntityList);
        updateLabels(labels);
        updateChart(bloodGlucoseDayEntityList, bloodGlucoseEntity.getMinValue(), bloodGlucoseEntity.getMaxValue());

    }

    /**
     * Min and max arrive as strings and are parsed only when there are days to draw. An empty or
     * null list shows the no-data message instead.
     */
    private void updateChart(List<BloodGlucoseDayEntity> bloodGlucoseDayEntityList, String minValue, String maxValue) {
        if (bloodGlucoseDayEntityList == null || bloodGlucoseDayEntityList.size() == 0) {
            showNoContent("暂无血糖数据");
        } else {
            setYAxisRange(Float.parseFloat(minValue), Float.parseFloat(maxValue));
            drawLines(bloodGlucoseDayEntityList);
            showContent();
        }
    }

    /**
     * The color comes from the palette at beanPosition, the same index buildLabels uses. A line
     * therefore keeps its label's color even when other days are hidden.
     */
    private void styleDataSet(LineDataSet lineNote, int beanPosition) {
        lineNote.setDrawIcons(false);
        lineNote.enableDashedLine(10f, 0f, 0f);
        lineNote.setColor(getResources().getColor(ChartColorPalette.getInstance().getColor(beanPosition)));
        lineNote.setCircleColor(getResources().getColor(ChartColorPalette.getInstance().getColor(beanPosition)));

        lineNote.setLineWidth(1.3f);
        lineNote.setCircleRadius(4f);
        lineNote.setDrawCircleHole(false);

        lineNote.setFormLineWidth(1f);
        lineNote.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0));
        lineNote.setFormSize(12f);
        lineNote.setValueTextSize(12f);
        lineNote.enableDashedHighlightLine(10, 5, 0);
        lineNote.setDrawFilled(true);
        lineNote.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });

        lineNote.setDrawFilled(false);
    }

    /**
     * Parses two timestamps one day apart and divides each by 1000, so the x window spans one day
     * in seconds, matching the axis formatter's seconds scale.
     */
    private void initAxisRange() {
        // 初始化X轴范围
        xAxisMin = DateUtils2.parseDateToMillis("1970-01-02 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000;
        xAxisMax = DateUtils2.parseDateToMillis("1970-01-03 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000;

        // 初始化Y轴范围
        yAxisMin = 0;
        yAxisMax = 36;
    }

    /**
     * Positions come from the label adapter and are used as indexes into dayEntities.
     */
    private void onLabelSelected(List selectedPositions) {
        showSelectedDays(selectedPositions);
    }

    private void updateLabels(List<Labelbean> labelList) {
        if (labelList == null) {
            return;
        }
        labels.clear();
        labels.addAll(labelList);
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * Each selected position picks the day at the same index in dayEntities. An empty selection
     * makes drawLines return early, so the lines drawn last stay on screen.
     */
    private void showSelectedDays(List<Integer> selectedPositions) {
        List<BloodGlucoseDayEntity> reservedDays = new ArrayList<>();
        for (int selectedPosition : selectedPositions) {
            reservedDays.add(dayEntities.get(selectedPosition));
        }
        drawLines(reservedDays);
    }

    /**
     * 为每条线设置bean的位置索引
     *
     * @param bloodGlucoseDayEntities
     */
    private void assignBeanPositions(List<BloodGlucoseDayEntity> bloodGlucoseDayEntities) {
        // indexOf returns the first equal element, so each day gets its list index unless two days
        // compare equal; in that case both get the first one's index.
        if (bloodGlucoseDayEntities != null) {
            for (BloodGlucoseDayEntity bloodGlucoseDayEntity : bloodGlucoseDayEntities) {
                bloodGlucoseDayEntity.setBeanPosition(bloodGlucoseDayEntities.indexOf(bloodGlucoseDayEntity));
            }
        }
    }

    /**
     * Builds one label per day in list order, with the day's label text and palette color, so
     * label position i refers to day i.
     */
    private List<Labelbean> buildLabels(List<BloodGlucoseDayEntity> bloodGlucoseDayEntities) {
        List<Labelbean> labels = new ArrayList<>();
        if (bloodGlucoseDayEntities != null) {
            for (BloodGlucoseDayEntity bloodGlucoseDayEntity : bloodGlucoseDayEntities) {

                Labelbean labelbean = new Labelbean();
                labelbean.setLebelName(bloodGlucoseDayEntity.getLabel());
                // The palette index here matches the beanPosition that styleDataSet uses for the
                // line color.
                labelbean.setLineColor(ChartColorPalette.getInstance().getColor(bloodGlucoseDayEntities.indexOf(bloodGlucoseDayEntity)));
                labels.add(labelbean);
            }

        }
        return labels;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }


    /**
     * 设置默认
     */
    public void setupChart() {
        // lineChart is null once the view bindings are cleared, so each chart method checks it
        // first.
        if (lineChart == null) {
            return;
        }
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        // Both listener callbacks are empty, so tapping a point only triggers the chart's own
        // highlight and the marker view set below.
        BloodGlucoseChartActivity.ChartSelectionListener chartSelectionListener = new BloodGlucoseChartActivity.ChartSelectionListener(lineChart);
        lineChart.setOnChartValueSelectedListener(chartSelectionListener);

        //管理图表背景
        lineChart.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new ChartMarkerView(this, R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // enable touch gestures
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);

    }


    /**
     * 设置纵坐标范围
     *
     * @param rangeLow
     * @param rangeHigh
     */
    public void setYAxisRange(float rangeLow, float rangeHigh) {
        if (lineChart == null) {
            return;
        }

        // A parsed value of 0 falls back to the defaults, 3.9 for the minimum and 10 for the
        // maximum.
        if (rangeLow == 0) {
            rangeLow = defaultLowValue;
        }

        if (rangeHigh == 0) {
            rangeHigh = defaultHighValue;
        }

        // After this step rangeLow holds the larger bound and rangeHigh the smaller, whatever
        // order they arrived in. For example, min 3.9 and max 10 become rangeLow 10 and rangeHigh
        // 3.9. Equal values are swapped with no effect.
        if (!(rangeLow > rangeHigh)) {
            float temp;
            temp = rangeHigh;
            rangeHigh = rangeLow;
            rangeLow = temp;
        }

        LineChart currentLineChart = lineChart;
        YAxis leftAxis = currentLineChart.getAxisLeft();
        // Clearing first keeps repeated loads from stacking a new set of lines on top of the old
        // one.
        leftAxis.removeAllLimitLines();
        int count = 20;
        // With bounds 3.9 and 10, the step is (10 − 3.9) / 20 = 0.305, and the lines run upward
        // from 3.9 in 0.305 steps.
        float iInterval = (rangeLow - rangeHigh) / count;
        leftAxis.setDrawLimitLinesBehindData(true);
        float iRangeVal = rangeHigh;
        // 设置20条水平线
        for (int i = 0; i < count; i++) {
            LimitLine mLimitLine1;
            // Only the first and last lines carry text: the first shows the smaller bound with the
            // unit and is shifted by a −28 y offset, and the last shows the larger bound.
            if (i == 0) {
                mLimitLine1 = new LimitLine(iRangeVal, rangeHigh + "mmol/L");
                mLimitLine1.setYOffset(-28f);
            } else if (i == 19) {
                mLimitLine1 = new LimitLine(iRangeVal, rangeLow + "mmol/L");
            } else {
                mLimitLine1 = new LimitLine(iRangeVal, "");
            }
            mLimitLine1.setLineColor(getResources().getColor(R.color.chart_limit_line_color));
            mLimitLine1.setTextColor(getResources().getColor(R.color.common_default_text_black));
            // The scaled values give a line width of 10 and a text size of 8.
            mLimitLine1.setLineWidth(0.5f * 20);
            mLimitLine1.setTextSize(0.4f * 20);
            leftAxis.addLimitLine(mLimitLine1);
            iRangeVal += iInterval;
        }
    }

    /**
     * 设置全屏
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化x轴显示
     */
    public void setupXAxis() {
        if (lineChart == null) {
            return;
        }
        XAxis xAxis = lineChart.getXAxis();
        // Thirteen forced labels across the one-day window fall 86400 / 12 = 7200 seconds apart,
        // which matches the two-hour granularity.
        xAxis.setLabelCount(13, true);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(2 * 60 * 60);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value in seconds is multiplied by 1000 to get milliseconds. The text is
                // then cut at the last colon, so "08:00:00" becomes "08:00". An empty result is
                // returned unchanged.
                BigDecimal bigDecimal = new BigDecimal(value * 1000);
                String dateTime = DateUtils2.formatTimestamp(bigDecimal.toString(), "HH:mm:ss");
                String resultTime = !TextUtils.isEmpty(dateTime) ? dateTime.substring(0, dateTime.lastIndexOf(":")) : dateTime;
                return resultTime;
            }
        });

        xAxis.setDrawGridLines(false);
        // Fixed bounds put every day's readings on the same one-day axis, so lines for different
        // days overlay one another.
        xAxis.setAxisMaximum(xAxisMax);
        xAxis.setAxisMinimum(xAxisMin);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setGridColor(getResources().getColor(R.color.chart_line_grid_color));
        xAxis.setTextColor(getResources().getColor(R.color.chart_text_color));
    }

    /**
     * 设置y轴
     */
    public void setupYAxis() {
        if (lineChart == null) {
            return;
        }
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setValueFormatter(new OneDecimalFormatter());
        leftAxis.setGranularity(5);
        // Forcing 6 labels over the fixed 0 to 36 range places them 7.2 apart.
        leftAxis.setLabelCount(6, true);
        lineChart.getAxisRight().setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.chart_line_grid_color));
        leftAxis.setTextColor(getResources().getColor(R.color.chart_text_color));
        leftAxis.enableGridDashedLine(6, 6, 0);
        leftAxis.setAxisMaximum(yAxisMax);
        leftAxis.setAxisMinimum(yAxisMin);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component, with this activity as its module,
        // then injects this activity's dependencies.
        BloodGlucoseChartComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    public void showContent() {
        chartLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResult) {

    }

    public void showNoContent(String errorMessage) {
        chartLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // An empty message keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(errorMessage)) {
            onContentText.setText(errorMessage);
        }
    }


    public void drawLines(List<BloodGlucoseDayEntity> bloodGlucoseDayEntities) {

        // An empty list neither draws nor clears anything, so the chart keeps its previous lines.
        if (bloodGlucoseDayEntities == null || bloodGlucoseDayEntities.size() == 0) {
            return;
        }

        if (lineChart == null) {
            return;
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (BloodGlucoseDayEntity bloodGlucoseDayEntity : bloodGlucoseDayEntities) {
            List<Entry> values = new ArrayList<>();

            // Readings whose raw value is not numeric are skipped. The plotted y comes from the
            // formatted value, and x comes from getxValue.
            for (BloodGlucoseItemEntity assessmentPOJO : bloodGlucoseDayEntity.getBloodSugarAssessmentPOJOList()) {
                if (BigDecimalUtils.isNumeric(assessmentPOJO.getBloodSugarValue())) {
                    Entry entryTmp = new Entry(assessmentPOJO.getxValue(), assessmentPOJO.getFormatValue());
                    values.add(entryTmp);
                }
            }

            Collections.sort(values, entryComparator);

            // Each day becomes one data set, named by the day's label.
            LineDataSet lineNote = new LineDataSet(values, bloodGlucoseDayEntity.getLabel());
            // Float text has at most one trailing zero after the point. "5.5" stays "5.5", and for
            // "10.0" the loop stops at ".0", so "10.0" is returned as is.
            lineNote.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String finalVaue = value + "";
                    if (!TextUtils.isEmpty(finalVaue)) {
                        while (finalVaue.endsWith("0") && !(finalVaue.endsWith(".0") || !finalVaue.contains("."))) {
                            finalVaue = finalVaue.substring(0, finalVaue.length() - 1);
                        }
                    }

                    if (finalVaue.endsWith(".")) {
                        finalVaue = finalVaue.substring(0, finalVaue.length() - 1);
                    }
                    return finalVaue;
                }
            });
            // The stored beanPosition picks the color, not the index in this possibly filtered
            // list, so a day keeps its color when other days are hidden.
            styleDataSet(lineNote, bloodGlucoseDayEntity.getBeanPosition());
            dataSets.add(lineNote);
        }
        LineData data = new LineData(dataSets);
        lineChart.setData(data);

        // Animates the lines in along x over 500 ms.
        lineChart.animateX(500);

        Legend legend = lineChart.getLegend();

        // The legend is hidden; the label grid above the chart shows each day's color instead.
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.DEFAULT);

    }


    //图表监听器
    private static class ChartSelectionListener implements OnChartValueSelectedListener {

        private WeakReference<LineChart> chartRef;
        private LineChart chart;

        /**
         * Keeps the chart through a weak reference and also in a plain field. Neither callback
         * uses the chart.
         */
        public ChartSelectionListener(LineChart chart) {
            chartRef = new WeakReference<>(chart);
            this.chart = chartRef.get();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {

        }

        @Override
        public void onNothingSelected() {

        }
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
