/*
 * Draws blood-glucose readings on an MPAndroidChart LineChart taken from a ChartHolder. setYRange
 * styles the chart. It sets the x axis to a one-day span measured in seconds, fixes the y axis to
 * 0–36, and stacks limit lines into a shaded band between two bounds. setChartData then turns each
 * BloodChartBean into one colored, dashed-style line data set. Colors come from ChartColorPalette
 * by each bean's stored position, so a bean keeps its color whether it is drawn alone or with
 * others. The nested listener only logs chart selections.
 */
package app.bloodglucose.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.util.Log;

import chart.ChartMarkerView;
import chart.DecimalValueFormatter;
import app.chartcolor.ChartColorPalette;
import app.chart.view.ChartHolder;
import app.util2.BigDecimalUtils;
import app.util2.DateUtils2;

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
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.ysz.bloodglucose.R;
import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BloodChartRenderer implements BloodChartView {
    private Context context;
    private int xLabelCount = 13; //设置x轴标签数量
    /**
     * Axis bounds are in seconds since the epoch, not milliseconds, so entry x values must use the
     * same scale to fall inside the axis.
     */
    private float startTime;
    private float endTime;
    /**
     * Fixed y-axis range, in the same units as the entries' y values.
     */
    private float minValue;
    private float maxValue;
    /**
     * These also serve as fallbacks in addLimitLines when a bound arrives as zero.
     */
    private float highThreshold = 10F; //最高血糖值
    private float lowThreshold = 3.9F; //最低血糖值
    private LineChart chart;
    private ChartHolder container;
    /**
     * Sorts entries by ascending x, because MPAndroidChart's lookups of entries by x value assume
     * sorted data.
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry entry, Entry t1) {
            // Returns 0 for equal x, so entries with equal x keep their original order.
            return Float.compare(entry.getX(), t1.getX());
        }
    };


    /**
     * initTimeRange runs first so the axis bounds are set before any configure call. The chart is
     * read from the holder here, and the configure methods return early when it is null.
     */
    public BloodChartRenderer(ChartHolder view, Context context) {
        initTimeRange();
        this.context = context;
        container = view;
        chart = container.getLineChart();
    }

    /**
     * beanPosition picks one palette color for both line and circles. It is the same index the
     * presenter uses for the matching label color.
     */
    private void styleDataSet(LineDataSet dataSet, int beanPosition) {
        dataSet.setDrawIcons(false);
        // A dash length of 10 with a zero gap draws what looks like a solid line.
        dataSet.enableDashedLine(10f, 0f, 0f);
        dataSet.setColor(context.getResources().getColor(ChartColorPalette.getInstance().getColor(beanPosition)));
        dataSet.setCircleColor(context.getResources().getColor(ChartColorPalette.getInstance().getColor(beanPosition)));
        dataSet.setLineWidth(1.3f);
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircleHole(false);

        dataSet.setFormLineWidth(1f);

        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));

        dataSet.setFormSize(12f);
        dataSet.setValueTextSize(12f);

        dataSet.enableDashedHighlightLine(10, 5, 0);
        dataSet.setDrawFilled(true);

        // If fill were on, it would reach down to the y-axis minimum.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });

        // This later call wins, so no fill is drawn; the formatter above takes effect only if
        // filling is turned back on.
        dataSet.setDrawFilled(false);

    }


    /**
     * The two bounds are one calendar day apart and are converted from milliseconds to seconds by
     * dividing by 1000.
     */
    private void initTimeRange() {
        startTime = DateUtils2.parseDateToMillis("1970-01-02 00:00:00", DateFormatConstant.standardTimeFormatStr_ss) / 1000L;
        endTime = DateUtils2.parseDateToMillis("1970-01-03 00:00:00", DateFormatConstant.standardTimeFormatStr_ss) / 1000L;
        minValue = 0f;
        maxValue = 36f;
    }

    /**
     * 配置X轴
     */
    public void configureXAxis() {
        if (chart == null) return;
        XAxis xAxis = chart.getXAxis();
        // Forcing 13 labels over a one-day range of 86400 seconds spaces them 86400 / 12 = 7200
        // seconds apart, which is two hours and matches the granularity below.
        xAxis.setLabelCount(xLabelCount, true);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(7200f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is in seconds, so it is scaled to milliseconds and passed on as a
                // digit string for time formatting.
                String time = new BigDecimal(value * 1000).toString();
                time = DateUtils2.formatTimestamp(time, "HH:mm:ss");
                // Cutting at the last colon drops the seconds, so 14:00:00 becomes 14:00; an empty
                // result is returned unchanged.
                if (!TextUtils.isEmpty(time)) {
                    time = time.substring(0, time.lastIndexOf(":"));
                }
                return time;
            }
        });
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMaximum(endTime);
        xAxis.setAxisMinimum(startTime);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X坐标轴位置

        xAxis.setAxisLineWidth(1f);
        xAxis.setGridColor(context.getResources().getColor(R.color.chart_line_grid_color));
        xAxis.setTextColor(context.getResources().getColor(R.color.chart_text_color));
    }


    /**
     * Enables touch, drag and scaling on both axes, and attaches the logging listener and the
     * marker view shown for a selected point.
     */
    public void setupChart() {
        if (chart == null) return;
        //背景颜色
        chart.setBackgroundColor(Color.WHITE);
        // 不显示图表的说明 比如这个折线是表示什么的线
        chart.getDescription().setEnabled(false);
        //触摸事件
        chart.setTouchEnabled(true);
        //监听点的选择事件
        OnChartValueSelectedListener l = new ChartSelectionListener(chart);
        chart.setOnChartValueSelectedListener(l);

        chart.setDrawGridBackground(false);

        MarkerView mv = new ChartMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
    }

    /*配置Y轴*/
    public void configureYAxis() {
        if (chart == null) return;
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new DecimalValueFormatter());
        leftAxis.setGranularity(5f);
        // Forcing 6 labels on the 0–36 range places them every 7.2: 0, 7.2, 14.4, 21.6, 28.8, 36.
        leftAxis.setLabelCount(6, true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisLineColor(context.getResources().getColor(R.color.chart_line_grid_color));
        leftAxis.setTextColor(context.getResources().getColor(R.color.chart_text_color));
        leftAxis.enableGridDashedLine(6f, 6f, 0f);
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);

    }


    /**
     * 添加限制线
     */
    public void addLimitLines(float minValue, float maxValue) {
        // A zero bound means not supplied and falls back to lowThreshold or highThreshold.
        // Reversed bounds are swapped, so min never exceeds max below.
        if (chart == null) return;
        if (minValue == 0f) minValue = lowThreshold;
        if (maxValue == 0f) maxValue = highThreshold;
        if (minValue > maxValue) {
            float tempReg = maxValue;
            maxValue = minValue;
            minValue = tempReg;
        }
        YAxis leftAxis = chart.getAxisLeft();
        // Old lines are cleared first so that repeated calls do not stack extra bands.
        leftAxis.removeAllLimitLines();
        // Twenty thick lines, each a twentieth of the span apart, form a shaded band. For example,
        // 3.9 to 10 gives a step of 0.305 and lines at 3.9, 4.205, up to 9.695.
        float range = (maxValue - minValue) / 20F;

        leftAxis.setDrawLimitLinesBehindData(true);
        float max = minValue;
        LimitLine ll;
        for (int i = 0; i < 20; i++) {
            // Only the first and last lines carry text. The first shows its own value and the last
            // shows maxValue; the others have empty labels.
            if (i == 0) {
                ll = new LimitLine(max, max + "mmol/L");
                ll.setYOffset(-28f);
            } else if (i == 19) {
                ll = new LimitLine(max, maxValue + "mmol/L");
            } else {
                ll = new LimitLine(max, "");
            }

            ll.setLineColor(context.getResources().getColor(R.color.chart_limit_line_color));
            ll.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            ll.setLineWidth(10f);
            ll.setTextSize(8f);
            leftAxis.addLimitLine(ll);
            max = max + range;
        }
    }


    @Override
    public void setChartData(List<BloodChartBean> beanList) {
        // A null or empty list returns without touching the chart, so the previous drawing stays.
        if (container == null || beanList == null || beanList.size() == 0) return;
        LineChart chart = container.getLineChart();
        if (chart == null) return;
        List<ILineDataSet> setList = new ArrayList<>();
        for (BloodChartBean bean : beanList) {
            List<Entry> values = new ArrayList<>();
            for (BloodGlucoseBean child : bean.getDataList()) {
                // Readings whose raw value is not numeric are left out. The plotted y is the
                // formatted value, not the raw one.
                if (BigDecimalUtils.isNumeric(child.getDataValue())) {
                    values.add(new Entry(child.getxValue(), child.getFormatValue()));
                }
            }
            Collections.sort(values, entryComparator);
            LineDataSet set1 = new LineDataSet(values, bean.getLabel()); //前面是数据值， 后面是标签
            // Point labels use Float's string form with trailing zeros trimmed. Trimming stops at
            // ".0", so 5.0 stays "5.0".
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String text = value + "";
                    if (!TextUtils.isEmpty(text)) {
                        while (text.endsWith("0") && !text.endsWith(".0") && text.contains(".")) {
                            text = text.substring(0, text.length() - 1);
                        }
                    }
                    if (text.endsWith(".")) {
                        text = text.substring(0, text.length() - 1);
                    }
                    return text;
                }
            });
            int i = bean.getBeanPosition();
            styleDataSet(set1, i);
            setList.add(set1);
        }
        LineData data = new LineData(setList);
        // Each call replaces all previous data sets, then animates along x for 500 ms.
        chart.setData(data);
        chart.animateX(500);
        Legend l = chart.getLegend();
        // The legend is hidden, so the form set next has no visible effect.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.DEFAULT);
    }

    /**
     * Logs the selected entry with the visible and total ranges; it changes nothing on the chart.
     */
    private static class ChartSelectionListener implements OnChartValueSelectedListener {

        private WeakReference<LineChart> chartWeakReference;
        private LineChart chart;

        public ChartSelectionListener(LineChart view) {
            chartWeakReference = new WeakReference<>(view);
            chart = chartWeakReference.get();
        }

        @Override
        public void onNothingSelected() {
            Log.i("Nothing selected", "Nothing selected.");
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            Log.i("Entry selected", e.toString());
            Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
            Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
        }
    }

    @Override
    public void setYRange(float dataMin, float dataMax) {
        // Runs setup, then both axes, then the limit band. The presenter calls this before
        // setChartData.
        setupChart();
        configureXAxis();
        configureYAxis();
        addLimitLines(dataMin, dataMax);
    }

    /**
     * Does nothing; the renderer holds no subscription or registration to release.
     */
    @Override
    public void onAction() {

    }
}
