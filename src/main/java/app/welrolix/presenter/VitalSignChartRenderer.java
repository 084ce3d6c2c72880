/*
 * Configures an MPAndroidChart LineChart, taken from a LineChartView, to plot vital-sign readings
 * against time in seconds. showChart stores the time range (converted from milliseconds) and the
 * value range, then applies interaction settings and the marker, sets up the X axis, both Y axes
 * and a threshold line chosen by chart type. setChartData then draws dashed vertical grid lines
 * from the stored range and builds one styled, x-sorted data set per bean. startTime, endTime,
 * minValue, maxValue and chartType are shared state written by showChart and read by the axis,
 * grid and label-count helpers, so showChart must run before setChartData for the grid lines to
 * match the current range.
 */
package app.welrolix.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import chart.provider.LineDataProvider;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.VitalSignBean;
import com.drarodor.ysz.welrolix.bean.VitalSignChartBean;
import com.drarodor.ysz.patient.constant.ScreenMode;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import app.chart.format.ChartScaleUtil;
import app.chart.format.DateAxisFormatter;
import app.chart.format.OperationLabelFormatter;
import app.chart.format.TrimmedValueFormatter;
import app.chart.format.VitalAxisFormatter;
import app.welrolix.contract.ChartRenderer;
import app.welrolix.marker.VitalSignMarkerView;
import app.vitalsign.ChartLimits;
import ui.view2.LineChartView;
import vitals.chart.VitalColorHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @description：图表详细配置
 */
public class VitalSignChartRenderer implements ChartRenderer {
    private Context context;//上下文
    private LineChartView host;
    private LineChart chart;//图表
    /**
     * Loaded once in the constructor; getIconForType hands the same Drawable instance to every
     * entry of a given type.
     */
    private Drawable upIcon, downIcon, redDotIcon, greenDotIcon, blueDotIcon, yellowDotIcon;
    private float textSize = 12;
    /**
     * Whole seconds, obtained in setRange by integer division of a millisecond value, so any
     * sub-second part is dropped before it reaches this float.
     */
    private float startTime;//开始时间（单位秒）
    private float endTime;//结束时间（单位秒）
    /**
     * minValue and maxValue become the fixed minimum and maximum of both Y axes in configureYAxes.
     */
    private float minValue;//最小值
    private float maxValue;//最大值
    /**
     * The default is always replaced in the constructor; the value is only passed on to the marker
     * view.
     */
    private String screenModeCode = ScreenMode.HORI.getTypeCode();
    /**
     * Written in showChart; selects the limit line, both Y-axis formatters, the Y label count and
     * the marker's type.
     */
    private String chartType;

    /**
     * The chart is fetched once here; setupChart, setLimitLine, configureXAxis and configureYAxes
     * return early when it is null.
     */
    public VitalSignChartRenderer(LineChartView host, Context context, boolean isFullScreen) {
        this.context = context;
        this.host = host;
        chart = host.getLineChart();
        upIcon = context.getResources().getDrawable(R.mipmap.magic_up_icon);
        downIcon = context.getResources().getDrawable(R.mipmap.magic_down_icon);
        redDotIcon = context.getResources().getDrawable(R.mipmap.magic_red_dot_icon);
        greenDotIcon = context.getResources().getDrawable(R.mipmap.magic_green_dot_icon);
        blueDotIcon = context.getResources().getDrawable(R.mipmap.magic_blue_dot_icon);
        yellowDotIcon = context.getResources().getDrawable(R.mipmap.magic_yellow_dot_icon);
        // Full screen selects the VERTICAL code, any other call the HORI code.
        if (isFullScreen) {
            screenModeCode = ScreenMode.VERTICAL.getTypeCode();
        } else {
            screenModeCode = ScreenMode.HORI.getTypeCode();
        }
    }

    /**
     * 时间范围（天数）
     */
    private int getDaySpan() {
        // Float division by 86400 seconds, then rounded to the nearest whole day: a 7-day range
        // gives 7, 1.4 days gives 1, 1.6 days gives 2, and a range with endTime before startTime
        // gives a negative span.
        return Math.round((endTime - startTime) / (24 * 3600));
    }

    /**
     * 根据类型给对应图标
     */
    private Drawable getIconForType(String type) {
        // Only the four icon types get a Drawable; every other type returns null, so its entries
        // carry no icon and styleDataSet draws circles for them instead.
        Drawable icon = null;
        if (VitalSignType.SHUZHANGYA.getType().equals(type)) {
            icon = upIcon;
        } else if (VitalSignType.SHOUSUOYA.getType().equals(type)) {
            icon = downIcon;
        } else if (VitalSignType.XINLV.getType().equals(type)) {
            icon = redDotIcon;
        } else if (VitalSignType.XUE_YAN_BAO_HE_DU.getType().equals(type)) {
            icon = yellowDotIcon;
        }
        return icon;
    }

    /**
     * 设置图表数据样式
     */
    private void styleDataSet(LineDataSet dataSet, String vitalType) {
        // The four icon types show their icons with circles hidden; all other types draw filled
        // circles in the type's color, smaller for operation info.
        dataSet.setLineWidth(1.3f);
        Resources resources = BaseApplication.getAppContext().getResources();
        dataSet.setColor(resources.getColor(VitalColorHelper.colorResForType(vitalType)));
        if (VitalSignType.SHUZHANGYA.getType().equals(vitalType) || VitalSignType.SHOUSUOYA.getType().equals(vitalType)
                || VitalSignType.XINLV.getType().equals(vitalType) || VitalSignType.XUE_YAN_BAO_HE_DU.getType().equals(vitalType)) {
            dataSet.setDrawIcons(true);
            dataSet.setCircleColor(resources.getColor(R.color.transparent)); //设置数据点颜色
            dataSet.setDrawCircles(false);
        } else {
            dataSet.setDrawIcons(false);
            if (VitalSignType.OPERATION_INFO.getType().equals(vitalType)) {
                dataSet.setCircleRadius(1.5f);
            } else {
                dataSet.setCircleRadius(2f);
            }
            dataSet.setDrawCircles(true);
            dataSet.setCircleColor(resources.getColor(VitalColorHelper.colorResForType(vitalType)));

        }
        if (VitalSignType.OPERATION_INFO.getType().equals(vitalType)) {
            // Operation info gets a visible dash of 10 on and 5 off; other types use a gap of 0,
            // which renders as a solid line.
            dataSet.enableDashedLine(10f, 5f, 0f);
        } else {
            dataSet.enableDashedLine(10f, 0f, 0f);
        }
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0));
        dataSet.setDrawCircleHole(false);
        dataSet.setFormLineWidth(1f);//点的圆形半径
        dataSet.setFormSize(12f);

        dataSet.setValueTextSize(10f);
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setValueFormatter(new OperationLabelFormatter(vitalType));
        // Value labels use the same color resource as the line so each label matches its series.
        dataSet.setValueTextColor(context.getResources().getColor(VitalColorHelper.colorResForType(vitalType)));
        // The fill would reach down to the current left-axis minimum, but filling is turned off
        // just below, so this only matters if it is enabled.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        dataSet.setDrawFilled(false);
    }

    /**
     * 主页面初始化chart样式
     */
    public void setupChart(String vitalSignType) {
        if (null == chart) {
            return;
        }
        chart.setPadding(0, 0, 0, 0);
        chart.setBackgroundColor(Color.WHITE);
        // MPAndroidChart stops drawing value labels once the visible entry count exceeds this
        // number; the large limit keeps labels on for dense data.
        chart.setMaxVisibleValueCount(100000);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        // The listener only writes log lines; selection does not change the chart.
        ChartSelectionListener listener = new ChartSelectionListener(chart);
        chart.setOnChartValueSelectedListener(listener);
        chart.setDrawGridBackground(false);

        // The marker receives the chart type and the screen mode chosen in the constructor.
        MarkerView mv = new VitalSignMarkerView(context, R.layout.magic_chart_marker_view, vitalSignType, screenModeCode);
        // Set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);

        //这两个决定了是否可以横向移动，缩放
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // With pinch zoom off, X and Y scale separately, and Y scaling is disabled just below, so
        // the user can only zoom horizontally.
        chart.setPinchZoom(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
    }

    /**
     * 范围和基准值
     */
    private void setRange(long startTime, long endTime, float minValue, float maxValue) {
        // Millisecond timestamps become whole seconds here; for example 1700000000999 ms becomes
        // 1700000000 s because the long division truncates.
        this.startTime = (startTime / 1000);
        this.endTime = (endTime / 1000);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * 主入口
     */
    @Override
    public void showChart(long startTime, long endTime, float minValue, float maxValue, String chartType) {
        // The type and range are stored before the setup and axis calls because those methods read
        // the fields rather than taking parameters.
        this.chartType = chartType;
        setRange(startTime, endTime, minValue, maxValue);
        setupChart(chartType);
        configureXAxis();
        configureYAxes();
        // perValue is derived from ChartLimits.baseTemp and only used as the height of the
        // KANGSHENGSU line; the other branches of setLimitLine ignore it.
        float baseValue = ChartLimits.baseTemp;
        float perValue = ChartScaleUtil.getIntervalOffset(baseValue);
        setLimitLine(perValue);
    }

    /**
     * 配置y轴限制线
     *
     * @param perValue 体温限制线在y轴上的位置
     */
    public void setLimitLine(float perValue) {
        if (null == chart) {
            return;
        }
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        // Clearing first keeps repeated showChart calls from stacking duplicate lines on either
        // axis.
        leftAxis.removeAllLimitLines();//y轴刻度画线管理类清除
        rightAxis.removeAllLimitLines();//y轴刻度画线管理类清除
        leftAxis.setDrawLimitLinesBehindData(true);
        rightAxis.setDrawLimitLinesBehindData(true);

        //添加多条限制线
        // draw a limit line
        LimitLine llLeft;
        LimitLine llRight;
        // Each matching chart type adds one identically styled dashed gray line to both axes at
        // the same height; any other chart type is left with no limit lines at all.
        if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
            // The height comes from perValue, not from the number written in the label.
            llLeft = new LimitLine(perValue, "37.7℃");
            llLeft.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            llLeft.enableDashedLine(10, 5, 0);
            llLeft.setLineColor(context.getResources().getColor(R.color.common_default_text_gray));
            llLeft.setTextSize(8f);
            llLeft.setXOffset(-4);
            leftAxis.addLimitLine(llLeft);
            llRight = new LimitLine(perValue, "37.7℃");
            llRight.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));// 设置线的颜色
            llRight.enableDashedLine(10, 5, 0);// 10,5,0表示虚线样式的样式信息，分别为短线的长度，线的间距，短线的偏移x坐标
            llRight.setLineColor(context.getResources().getColor(R.color.common_default_text_gray));
            llRight.setTextSize(8f);
            llRight.setXOffset(-4);
            rightAxis.addLimitLine(llRight);
        } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
            // draw a limit line
            llLeft = new LimitLine(100, "100次/分");
            llLeft.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            llLeft.enableDashedLine(10, 5, 0);
            llLeft.setLineColor(context.getResources().getColor(R.color.common_default_text_gray));
            llLeft.setTextSize(8f);
            llLeft.setXOffset(-4);
            leftAxis.addLimitLine(llLeft);
            llRight = new LimitLine(100, "100次/分");
            llRight.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));// 设置限制线的颜色
            llRight.enableDashedLine(10, 5, 0);// 10,5,0表示虚线样式的样式信息，分别为短线的长度，线的间距，短线的偏移x坐标
            llRight.setLineColor(context.getResources().getColor(R.color.common_default_text_gray));
            llRight.setTextSize(8f);
            llRight.setXOffset(-4);
            rightAxis.addLimitLine(llRight);
        } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {//血糖为7.7
            // draw a limit line
            llLeft = new LimitLine(7.7f, "7.7mmol/L");
            llLeft.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            llLeft.enableDashedLine(10, 5, 0);
            llLeft.setLineColor(context.getResources().getColor(R.color.common_default_text_gray));
            llLeft.setTextSize(8f);
            llLeft.setXOffset(-4);
            leftAxis.addLimitLine(llLeft);
            llRight = new LimitLine(7.7f, "7.7mmol/L");
            llRight.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));// 设置限制线的颜色
            llRight.enableDashedLine(10, 5, 0);// 10,5,0表示虚线样式的样式信息，分别为短线的长度，线的间距，短线的偏移x坐标
            llRight.setLineColor(context.getResources().getColor(R.color.common_default_text_gray));
            llRight.setTextSize(8f);
            llRight.setXOffset(-4);
            rightAxis.addLimitLine(llRight);
        }
    }

    /**
     * x轴网格线设置
     */
    public void addXAxisGridLines() {
        //添加多条限制线
        XAxis xAxis = chart.getXAxis();
        // Old vertical lines are removed first so lines from a previous range don't remain.
        xAxis.removeAllLimitLines();//x轴刻度画线管理类清除
        // By default lines are 21600 s (6 hours) apart, 4 per day; above 20 days they switch to
        // one per day.
        float threshold = 21600f;
        int separator = 4;
        int daySpan = getDaySpan();
        if (daySpan > 20) {
            threshold = 24 * 3600;
            separator = 1;
        }
        float value;
        // A 7-day span gives 4*7+1 = 29 lines from startTime to startTime+7 days; a 30-day span
        // gives 31 daily lines; a span that rounds to 0 gives a single line at startTime. Because
        // the span is rounded, the last line can land before or after endTime.
        for (int i = 0, count = separator * daySpan + 1; i < count; i++) {
            value = startTime + threshold * i;
            // An empty label makes each limit line act as a plain vertical grid line.
            LimitLine llXAxis = new LimitLine(value, "");
            llXAxis.setTextColor(context.getResources().getColor(R.color.magic_chart_line_grid_color));
            llXAxis.enableDashedLine(10, 4, 0);
            llXAxis.setLineColor(context.getResources().getColor(R.color.magic_chart_line_grid_color));
            llXAxis.setTextSize(8f);
            xAxis.addLimitLine(llXAxis);
        }
        xAxis.setDrawLimitLinesBehindData(true);
    }

    /**
     * 为图标设置数据
     */
    @Override
    public void setChartData(List<VitalSignChartBean> chartBeanList) {
        // Null or empty input returns before anything is touched, so the previous data and grid
        // lines stay on the chart.
        if (null == host || null == chartBeanList || chartBeanList.size() == 0) {
            return;
        }
        //设置x轴网格线
        addXAxisGridLines();
        // The chart is fetched from the host again here instead of using the field.
        LineChart mChart = host.getLineChart();
        if (null == mChart) {
            return;
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        List<VitalSignBean> vitalSignBeanList;
        VitalSignBean vitalSignBean;
        List<Entry> values = null;
        for (VitalSignChartBean chartBean : chartBeanList) {
            vitalSignBeanList = chartBean.getVitalSignBeans();
            // A fresh list per bean means a bean with no usable readings still yields an empty
            // data set, so there is one data set per bean.
            values = new ArrayList<Entry>();
            String type = chartBean.getVitalSignType();
            if (null != vitalSignBeanList && vitalSignBeanList.size() != 0) {
                for (int i = 0, count = vitalSignBeanList.size(); i < count; i++) {
                    vitalSignBean = vitalSignBeanList.get(i);
                    float value = vitalSignBean.getChartBaseValue();
                    float xValue = vitalSignBean.getResultDateTimeS();
                    // A value of -1 in either coordinate skips the reading instead of plotting it.
                    if (value == -1 || xValue == -1) {
                        continue;
                    }
                    Entry entry = new Entry(xValue, value);
                    // Null for types without an icon, so those entries are drawn with circles
                    // only.
                    Drawable iconForType = getIconForType(type);
                    entry.setIcon(iconForType);
                    values.add(entry);
                }
            }

            // Readings are sorted by time because MPAndroidChart expects each LineDataSet's
            // entries in ascending x order for drawing and touch lookup.
            Collections.sort(values, entryComparator);
            LineDataSet set1 = new LineDataSet(values, VitalSignType.getTypeName(type));
            styleDataSet(set1, type);
            dataSets.add(set1); // add the datasets
        }
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // set data
        mChart.setData(data);
        //图例
        Legend l = mChart.getLegend();
        // The legend is hidden, so the form set on the next line has no visible effect.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.DEFAULT);
        // Forces a redraw so the new data appears immediately.
        mChart.invalidate();
    }

    @Override
    public void clearChart() {

    }

    /**
     * 配置X轴
     */
    public void configureXAxis() {
        if (null == chart) {
            return;
        }
        XAxis xAxis = chart.getXAxis();
        // The count is at least 2 and at most 20, which keeps the divisor below nonzero.
        int xAxisLabelCount = getXAxisLabelCount();
        float daySpan = getDaySpan();
        // Passing true forces exactly this many labels, spread evenly between the axis minimum and
        // maximum.
        xAxis.setLabelCount(getXAxisLabelCount(), true);
        xAxis.setGranularityEnabled(true);
        // Granularity is the span divided into (labelCount - 1) steps, in seconds: 7 days gives 8
        // labels and 7/7 = 1 day = 86400 s; 30 days gives 20 labels and 30/19 days, about 136421
        // s; a zero span gives 0/1 = 0.
        xAxis.setGranularity(daySpan / (xAxisLabelCount - 1) * 24 * 3600);
        xAxis.setValueFormatter(new DateAxisFormatter(endTime));
        // Built-in vertical grid lines are off; addXAxisGridLines draws them as limit lines
        // instead, so the grid color set further down has no visible effect.
        xAxis.setDrawGridLines(false);
        //x轴坐标线颜色
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.magic_chart_line_grid_color));
        // Fixing both bounds to the stored range keeps the axis from shrinking to fit the data's
        // own time range.
        xAxis.setAxisMaximum(endTime);
        xAxis.setAxisMinimum(startTime);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴坐标线宽度
        xAxis.setAxisLineWidth(1);
        //x轴坐标值的偏移量
        xAxis.setLabelRotationAngle(-20);
        //画网格线
        xAxis.setGridColor(context.getResources().getColor(R.color.magic_chart_line_grid_color)); //设置 x轴网格线的颜色
        //数值文字颜色
        xAxis.setTextColor(context.getResources().getColor(R.color.magic_chart_text_color));
    }

    /**
     * 配置左右两侧y轴
     */
    public void configureYAxes() {
        if (null == chart) {
            return;
        }
        YAxis leftYAxis = chart.getAxisLeft();
        // The two Y axes format their labels with different formatters built from the same chart
        // type.
        TrimmedValueFormatter formatter = new TrimmedValueFormatter(chartType);
        leftYAxis.setValueFormatter(formatter);
        leftYAxis.setGranularity(5);
        leftYAxis.setLabelCount(getYAxisLabelCount(), true);
        leftYAxis.setAxisLineColor(context.getResources().getColor(R.color.magic_chart_line_grid_color));
        leftYAxis.setTextColor(context.getResources().getColor(R.color.magic_chart_text_color));//数值文字颜色
        leftYAxis.enableGridDashedLine(10, 4, 0); //设置 y轴网格虚线效果
        // Both axes get the same bounds and label count, so right-hand labels line up with the
        // left axis's dashed grid.
        leftYAxis.setAxisMaximum(maxValue);
        leftYAxis.setAxisMinimum(minValue);
        leftYAxis.setDrawAxisLine(false);
        YAxis rightYAxis = chart.getAxisRight();
        VitalAxisFormatter rightYAxisFormatter = new VitalAxisFormatter(chartType);
        rightYAxis.setValueFormatter(rightYAxisFormatter);
        rightYAxis.setGranularity(5);
        rightYAxis.setLabelCount(getYAxisLabelCount(), true);
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setAxisLineColor(context.getResources().getColor(R.color.magic_chart_line_grid_color));
        rightYAxis.setTextColor(context.getResources().getColor(R.color.magic_chart_text_color));
        // Only the left axis draws horizontal grid lines.
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setAxisMaximum(maxValue);
        rightYAxis.setAxisMinimum(minValue);
    }

    /**
     * 获取x坐标轴间隔数量
     */
    private int getXAxisLabelCount() {
        // One label per whole day of the range including both ends, capped at 20.
        int value = getDaySpan() + 1;
        if (value > 20) {
            value = 20;
        }
        // Falls back to 2 whenever the computed count is zero or one.
        if (value == 0 || value == 1) {
            Log.e("welrolixPi", "x轴坐标个数有误，为0，会导致magicXvalueFormatter报无穷大的错误");
            value = 2;
        }
        return value;
    }

    /**
     * 获取y坐标轴间隔数量
     */
    private int getYAxisLabelCount() {
        // The Y label count is looked up in ChartLimits by the current chart type.
        return ChartLimits.chartIndexOf(chartType);
    }

    /**
     * 实现点击监听器的静态类
     */
    private static class ChartSelectionListener implements OnChartValueSelectedListener {
        private WeakReference<LineChart> chartRef;
        private LineChart chart;

        public ChartSelectionListener(LineChart chart) {
            chartRef = new WeakReference<LineChart>(chart);
            this.chart = chartRef.get();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            Log.i("Entry selected", e.toString());
            // Reads the visible x range and the data's min and max at the moment of selection, for
            // logging only.
            Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
            Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
        }

        @Override
        public void onNothingSelected() {
            Log.i("Nothing selected", "Nothing selected.");
        }
    }

    /**
     * 升序排序
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry o1, Entry o2) {
            //如果o1,o2全是null
            if (o1 == null && o2 == null) {
                return 0;
            }
            //如果有一方为null
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            //进行对比
            if (o1.getX() > o2.getX()) {
                return 1;
            } else if (o1.getX() == o2.getX()) {
                return 0;
            } else if (o1.getX() < o2.getX()) {
                return -1;
            }
            return 0;
        }
    };
}
