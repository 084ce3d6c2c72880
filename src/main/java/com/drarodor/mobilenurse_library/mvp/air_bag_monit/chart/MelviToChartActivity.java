/*
 * Shows airbag pressure trends as a multi-line chart for one patient visit. initBusinessData reads
 * the query from the intent and asks the presenter for data, and the answer comes back through
 * showChart. There handleEntity computes axis ranges, styles the chart and axes, draws the limit
 * band and one line per measurement series, and fills the label grid. Selecting labels redraws
 * only the chosen series from chartBeans. Picking a new interval in the date dialog updates the
 * shared query in place and requests data again. computeAxisRange must set xMin, xMax, yMin and
 * yMax before setupXAxis and setupYAxis read them.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart;

import android.annotation.SuppressLint;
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

import app.util2.BigDecimalUtils;
import app.util2.DateUtils;
import app.util2.DateUtils2;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Labelbean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.LabelAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectHorizontalDialog;

import pririto.PririToView;

import app.ui.helper.ChartColorPalette;
import app.ui.helper.EventCenter;

import di.component.DaggerMelviToChartComponent;

import chart.ChartMarkerView;
import chart.provider.LineDataProvider;

import scan2.ScanResultMsg;

import soldevik.manager.SoldevikManager;

import ui.format.OneDecimalFormatter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MelviToChartActivity extends BasicBusinessActivity<MelviToChartPresenter> implements PririToView {

    @BindView(R2.id.img_title_back)
    ImageView imgTitleLeft;
    @BindView(R2.id.img_title_calender)
    ImageView imgTitleRight;

    @BindView(R2.id.tv_title)
    TextView tvTitleCenter;

    @BindView(R2.id.label_recycler)
    RecyclerView recyclerView;

    @BindView(R2.id.blood_chart)
    LineChart lineChart;

    @BindView(R2.id.no_content_layout)
    LinearLayout noContentLayout;

    @BindView(R2.id.chart_layout)
    LinearLayout chartLayout;

    @BindView(R2.id.notice_text)
    TextView onContentText;

    /**
     * Axis bounds filled by computeAxisRange. x values are seconds since the epoch. y bounds come
     * from the response or fixed defaults.
     */
    private float xMin, xMax, yMin, yMax;

    private Soldevik soldevik;

    private LabelAdapter labelAdapter;

    private List<Labelbean> labelList;

    /**
     * Holds every series of the last non-empty response, in server order. Label positions reported
     * by the adapter index straight into this list.
     */
    private List<MelviToChartBean> chartBeans = new ArrayList<>();

    /**
     * Passed to every data request. onDateSelected changes its start and stop in place, and
     * computeAxisRange reads them back for the x range.
     */
    private MelviToHistoryQuery query;

    /**
     * Fallback band limits for drawLimitLines when the response gives no minimum or maximum, which
     * updateChart passes on as 0.
     */
    private float defaultYMax = 10f;
    private float defaultYMin = 3.9f;

    /**
     * Orders entries by ascending x so each LineDataSet receives its points in time order, which
     * MPAndroidChart relies on for its x lookups.
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry o1, Entry o2) {
            return Float.compare(o1.getX(), o2.getX());
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_air_bag_monit_chart;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMelviToChartComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The caller must put a MelviToHistoryQuery under "queryParam". Without it the screen
        // closes at once, before any adapter or chart setup.
        query = (MelviToHistoryQuery) getIntent().getSerializableExtra("queryParam");

        if (query == null) {
            finish();
            return;
        }

        // May yield no soldevik; showDateDialog and computeAxisRange check for that.
        soldevik = SoldevikManager.getInstance().findSoldevikByPatientId(query.getPatientId(), query.getVisitId());

        labelList = new ArrayList<>();

        labelAdapter = new LabelAdapter(context, labelList);

        // The adapter reports the positions of all currently selected labels, and the chart is
        // redrawn from just those.
        labelAdapter.setOnSelectionChangeListener(selectedPositions -> onLabelSelected(selectedPositions));

        // Ten labels per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 10));

        recyclerView.setAdapter(labelAdapter);

        String startStr = DateUtils.formatDateTime(query.getStartDateTime());
        String endStr = DateUtils.formatDateTime(query.getStopDateTime());


        tvTitleCenter.setText("气囊监测趋势图（" + startStr + "—" + endStr + "）");

        // The result arrives asynchronously in showChart.
        mPresenter.requestChartData(query);

    }

    private void onLabelSelected(List<Integer> selectedPositions) {
        drawSelectedBeans(selectedPositions);
    }

    /**
     * Positions match chartBeans because the labels and chartBeans are built from the same list in
     * the same order. An empty selection yields an empty list, and drawChart treats that as
     * clearing the chart.
     */
    private void drawSelectedBeans(List<Integer> selectedPositions) {
        List<MelviToChartBean> selectedBeans = new ArrayList<>();
        for (Integer position : selectedPositions) {
            selectedBeans.add(chartBeans.get(position));
        }
        drawChart(selectedBeans);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        tvTitleCenter.setText(ArmsUtils.getString(context, R.string.title_airbag_monit_chart));
        imgTitleLeft.setOnClickListener(v -> onBackClick(v));
        imgTitleRight.setOnClickListener(v -> onCalendarClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCalendarClick(View view) {
        showDateDialog();
    }

    /**
     * The dialog answers through the event bus. The eventId registered here under the
     * "time_interval_select" tag is sent back, and onDateSelected resolves it. The visit time is
     * passed only when a soldevik was found.
     */
    private void showDateDialog() {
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

    @Override
    public void showError(@NonNull String errorStr) {
        showErrorToast(errorStr);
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
    public void showChart(Result<MelviToChartEntity> result) {
        // On failure the server message is shown and the current chart stays as it is. A success
        // without data also leaves everything unchanged.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }

        if (result.getData() == null) {
            return;
        }

        handleEntity(result.getData());


    }

    /**
     * Order matters here. Axis bounds are computed first so the axis setup reads fresh values.
     * Bean positions are assigned before labels and lines so both pick the same palette color per
     * series. chartBeans is replaced only for a non-empty list, but the labels are always rebuilt,
     * so an empty response leaves an empty label grid.
     */
    private void handleEntity(MelviToChartEntity entity) {
        computeAxisRange(entity);

        setupChart();
        setupXAxis();
        setupYAxis();

        List<MelviToChartBean> list = entity.getAirbagPressureMeasurementDataList();

        assignBeanPositions(list);

        if (list != null && list.size() != 0) {
            chartBeans.clear();
            chartBeans.addAll(list);
        }

        List<Labelbean> labels = createLabels(list);

        updateLabels(labels);

        updateChart(list, entity.getMinValue(), entity.getMaxValue());
    }

    private void updateChart(List<MelviToChartBean> melviToChartBeans, String minValue, String maxValue) {
        // A null or empty list swaps the chart area for the notice, and the limit lines and chart
        // data from an earlier response stay in place behind it.
        if (melviToChartBeans == null || melviToChartBeans.size() == 0) {
            showNoContent("暂无气囊监测数据");
        } else {
            // 为空时传0，由drawLimitLines使用默认范围
            float min = TextUtils.isEmpty(minValue) ? 0f : Float.parseFloat(minValue);
            // A non-empty but non-numeric value makes Float.parseFloat throw NumberFormatException
            // here and in the line above. A real bound of 0 is also replaced by the default.
            float max = TextUtils.isEmpty(maxValue) ? 0f : Float.parseFloat(maxValue);
            drawLimitLines(min, max);
            drawChart(melviToChartBeans);
            showContent();
        }
    }

    /**
     * Receives every bus Event and acts only when its id resolves, for this activity, to the tag
     * registered in showDateDialog. Other events and a null date bean are ignored. Because the
     * query is changed in place, the next response's x range follows the new interval.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onDateSelected(Event event) {

        String id = event.getId();

        if (TextUtils.isEmpty(id)) {
            return;
        }

        String target = EventCenter.get(this.toString(), id);

        if (!TextUtils.isEmpty(target) && target.equals("time_interval_select")) {
            SelectedDateBean selectedDateBean = (SelectedDateBean) event.getMessage();

            if (selectedDateBean == null) {
                return;
            }

            Date startDate = selectedDateBean.getStartDate();

            Date endDate = selectedDateBean.getEndDate();

            String startStr = DateUtils.formatDate(startDate);
            String endStr = DateUtils.formatDate(endDate);

            // Shows dates only, while initBusinessData puts full date-times in the same title.
            tvTitleCenter.setText("气囊监测趋势图（" + startStr + "—" + endStr + "）");

            query.setStartDateTime(startDate.getTime());

            query.setStopDateTime(endDate.getTime());

            mPresenter.requestChartData(query);
        }
    }

    /**
     * A null list keeps the current labels and an empty one clears them. The adapter was given
     * labelList, so the list is changed in place rather than replaced.
     */
    private void updateLabels(List<Labelbean> labels) {
        if (labels == null) {
            return;
        }

        labelList.clear();

        labelList.addAll(labels);

        labelAdapter.notifyDataSetChanged();

    }

    /**
     * Stores each bean's index for styleLineSet. indexOf returns the first equal element, so two
     * beans that compare equal share a position and therefore a color.
     */
    private void assignBeanPositions(List<MelviToChartBean> list) {
        if (list != null) {
            for (MelviToChartBean bean : list) {
                bean.setBeanPosition(list.indexOf(bean));
            }
        }
    }

    private List<Labelbean> createLabels(List<MelviToChartBean> list) {

        List<Labelbean> labels = new ArrayList<>();

        if (list != null) {
            for (MelviToChartBean bean : list) {
                Labelbean label = new Labelbean();
                label.setLebelName(bean.getName());
                // Uses the same palette index as styleLineSet, so a label's color matches its
                // series. The palette returns a color resource id, which is stored as is.
                int lineColorId = ChartColorPalette.getInstance().getColor(list.indexOf(bean));
                label.setLineColor(lineColorId);
                labels.add(label);
            }
        }

        return labels;
    }

    /**
     * Builds one data set per bean and replaces the chart data. A null or empty list clears the
     * chart instead. Items with a non-numeric value are dropped, so a series can end up with no
     * points.
     */
    public void drawChart(List<MelviToChartBean> list) {

        if (list == null || list.size() == 0) {
            if (lineChart != null) {
                lineChart.clear();
            }
            return;
        }

        if (lineChart == null) {
            return;
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (MelviToChartBean chartBean : list) {

            List<Entry> entryList = new ArrayList<>();

            for (MelviToItem item : chartBean.getAirbagPMList()) {

                if (!BigDecimalUtils.isNumeric(item.getItemValue())) {
                    continue;
                }

                // x must use the seconds scale of xMin and xMax for the point to land inside the
                // axis range.
                entryList.add(new Entry(item.getxValue(), item.getFormatValue()));
            }

            Collections.sort(entryList, entryComparator);

            LineDataSet dataSet = new LineDataSet(entryList, chartBean.getName());

            ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Strips trailing zeros but stops at a single ".0", so "12.0" comes back
                    // unchanged. A string trimmed down to a trailing "." loses the point.
                    String str = value + "";
                    // 去掉小数末尾多余的0
                    if (!TextUtils.isEmpty(str)) {
                        while (str.endsWith("0") && !str.endsWith(".0") && str.contains(".")) {
                            str = str.substring(0, str.length() - 1);
                        }
                    }

                    if (str.endsWith(".")) {
                        str = str.substring(0, str.length() - 1);
                    }

                    return str;
                }
            };

            dataSet.setValueFormatter(formatter);

            // Colors come from the bean position rather than the index in this list, so a series
            // keeps its color when only some series are selected.
            styleLineSet(dataSet, chartBean.getBeanPosition());

            dataSets.add(dataSet);
        }

        LineData lineData = new LineData(dataSets);

        lineChart.setData(lineData);

        lineChart.animateX(500);

        Legend legend = lineChart.getLegend();

        // Series names and colors are shown by the label grid instead of the chart legend.
        legend.setEnabled(false);

        legend.setForm(Legend.LegendForm.DEFAULT);

    }

    private void styleLineSet(LineDataSet dataSet, int pos) {

        dataSet.setDrawIcons(false);
        dataSet.enableDashedLine(10f, 0f, 0f);

        // Line and circles share the palette color for pos. getColor turns the palette's resource
        // id into an ARGB value.
        dataSet.setColor(getResources().getColor(ChartColorPalette.getInstance().getColor(pos)));
        dataSet.setCircleColor(getResources().getColor(ChartColorPalette.getInstance().getColor(pos)));

        dataSet.setLineWidth(1.3f);

        dataSet.setCircleRadius(4f);

        dataSet.setDrawCircleHole(false);

        dataSet.setFormLineWidth(1);

        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0));

        dataSet.setFormSize(12f);

        dataSet.setValueTextSize(12f);

        dataSet.enableDashedHighlightLine(10f, 5f, 0f);

        dataSet.setDrawFilled(true);

        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });

        dataSet.setDrawFilled(false);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResult) {

    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showError(String voiceMsg, String text) {
        MvpViewHelper.showError(this, voiceMsg, text);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    private static class ChartSelectionListener implements OnChartValueSelectedListener {

        private WeakReference<LineChart> weakReference;
        private LineChart chart;

        public ChartSelectionListener(LineChart chart) {
            weakReference = new WeakReference<>(chart);
            this.chart = weakReference.get();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {

        }

        @Override
        public void onNothingSelected() {

        }
    }

    // 设置X轴
    public void setupXAxis() {

        if (lineChart == null) {
            return;
        }

        XAxis xAxis = lineChart.getXAxis();

        // Forces exactly 13 evenly spaced labels from xMin to xMax. A 48-hour span therefore gives
        // a label every 4 hours.
        xAxis.setLabelCount(13, true);

        xAxis.setGranularityEnabled(true);

        // Granularity is 7200 seconds, which is two hours on this seconds-based axis.
        xAxis.setGranularity(60f * 60 * 2);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float timestamp) {
                // Multiplying the seconds by 1000 gives milliseconds for the timestamp formatter.
                // The seconds are then cut after the last colon, so "08:30:00" becomes "08:30".
                String d = DateUtils2.formatTimestamp(new BigDecimal(timestamp * 1000).toString(), "HH:mm:ss");
                if (!TextUtils.isEmpty(d)) {
                    int lastIndex = d.lastIndexOf(":");
                    d = d.substring(0, lastIndex);
                }
                return d;
            }
        });
        xAxis.setDrawGridLines(false);

        // 设置X轴最大值（表示X轴的范围）
        xAxis.setAxisMaximum(xMax);
        // Both bounds come from computeAxisRange, which handleEntity runs first.
        xAxis.setAxisMinimum(xMin);


        // 设置标签显示的位置到底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisLineWidth(1.0f);

        xAxis.setGridColor(getResources().getColor(R.color.chart_line_grid_color));

        xAxis.setTextColor(getResources().getColor(R.color.chart_text_color));
    }

    // 设置Y轴
    public void setupYAxis() {

        if (lineChart == null) {
            return;
        }

        YAxis yAxis = lineChart.getAxisLeft();

        yAxis.setValueFormatter(new OneDecimalFormatter());

        yAxis.setGranularity(5);

        // Forces six labels from yMin to yMax. With the 0 and 60 defaults they fall at 0, 12, 24,
        // 36, 48 and 60.
        yAxis.setLabelCount(6, true);

        // 禁用右侧Y轴
        lineChart.getAxisRight().setEnabled(false);

        yAxis.setDrawAxisLine(false);

        yAxis.setAxisLineColor(getResources().getColor(R.color.chart_line_grid_color));

        yAxis.setTextColor(getResources().getColor(R.color.chart_text_color));

        yAxis.enableGridDashedLine(6, 6, 0);

        // These bounds are the response minimum and maximum, or 0 and 60 when either is absent.
        yAxis.setAxisMaximum(yMax);
        yAxis.setAxisMinimum(yMin);
    }

    // 设置图表
    public void setupChart() {

        if (lineChart == null) {
            return;
        }

        lineChart.setBackgroundColor(Color.WHITE);

        // 禁用描述
        lineChart.getDescription().setEnabled(false);

        // 允许点击图表
        lineChart.setTouchEnabled(true);

        ChartSelectionListener listener = new ChartSelectionListener(lineChart);

        lineChart.setOnChartValueSelectedListener(listener);

        // 不允许绘制背景网格
        lineChart.setDrawGridBackground(false);

        // The marker inflated from custom_marker_view appears over a highlighted point.
        // setChartView ties it to this chart for positioning.
        MarkerView mv = new ChartMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // 允许拖动
        lineChart.setDragEnabled(true);


        // 允许缩放
        lineChart.setScaleEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);
    }

    /**
     * Draws 20 thick limit lines behind the data, starting at yMin, to form a band. A bound of 0
     * takes its default, and reversed bounds are swapped. With the defaults 3.9 and 10 the step is
     * 0.305, so lines run 3.9, 4.205 and on up to 9.695. The first is labelled "3.9cmH2O" and the
     * twentieth "10.0cmH2O".
     */
    public void drawLimitLines(float yMin, float yMax) {

        if (lineChart == null) {
            return;
        }

        if (yMin == 0) {
            yMin = defaultYMin;
        }

        if (yMax == 0) {
            yMax = defaultYMax;
        }

        if (yMin > yMax) {
            float temp = yMax;
            yMax = yMin;
            yMin = temp;
        }

        YAxis leftAxis = lineChart.getAxisLeft();

        // Removes the lines from the previous response so the bands do not pile up when data is
        // reloaded after a date change.
        leftAxis.removeAllLimitLines();

        float ll3Inc = (yMax - yMin) / 20;

        leftAxis.setDrawLimitLinesBehindData(true);

        float line = 20;

        float diff = yMin;

        for (int i = 0; i < line; i++) {

            LimitLine ll3;
            if (i == 0) {
                ll3 = new LimitLine(diff, yMin + "cmH2O");
                ll3.setYOffset(-28f);
            } else if (i == line - 1) {
                ll3 = new LimitLine(diff, yMax + "cmH2O");
            } else {
                ll3 = new LimitLine(diff, "");
            }
            ll3.setLineColor(getResources().getColor(R.color.chart_limit_line_color));
            ll3.setTextColor(getResources().getColor(R.color.common_default_text_black));
            ll3.setLineWidth(10f);
            ll3.setTextSize(8);
            diff = diff + ll3Inc;

            leftAxis.addLimitLine(ll3);

        }

    }

    /**
     * The start falls back to the visit time, then to the end, and the end falls back to now. xMin
     * is the start of the start day and xMax is the end of the day after the end date, both in
     * seconds. A same-day query therefore spans roughly 48 hours.
     */
    private void computeAxisRange(MelviToChartEntity entity) {

        Long start = query.getStartDateTime();

        Long end = query.getStopDateTime();

        if (start == null && soldevik != null) {
            // Falls back to the visit time when a soldevik was found for the patient.
            start = soldevik.getVisitTime();
        }

        if (end == null) {
            end = DateUtils.getCurrentDate().getTime();
        }

        // With neither a query start nor a soldevik, the range begins on the end's own day.
        if (start == null) {
            start = end;
        }

        Date startDate = DateUtils.getDayStart(start);

        xMin = (startDate.getTime() / 1000);

        this.xMax = (DateUtils.getDayEnd(DateUtils.addDays(new Date(end), 1)).getTime()) / 1000;

        // The y bounds come straight from the response strings, and non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(entity.getMinValue())) {
            this.yMin = Float.parseFloat(entity.getMinValue());
        } else {
            this.yMin = 0f;
        }

        if (!TextUtils.isEmpty(entity.getMaxValue())) {
            this.yMax = Float.parseFloat(entity.getMaxValue());
        } else {
            this.yMax = 60f;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the chart area. An empty notice keeps whatever text the notice view already shows.
     */
    public void showNoContent(String noticeText) {
        chartLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(noticeText)) {
            onContentText.setText(noticeText);
        }
    }

    public void showContent() {
        chartLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }
}
