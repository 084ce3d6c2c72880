/*
 * Turns one lab item's trend into a configured line chart: data points, axis bounds and
 * formatters, a tap marker, and a shaded band for the reference range. It also opens the
 * date-picker dialog and broadcasts a chosen range on the EventBus. A caller must call
 * showTrendStats before showTrendItems. showTrendStats stores the padded axis bounds in fields
 * that setupXAxis and setupYAxis then read. The chart comes from the ChartView given at
 * construction, and screenMode picks the portrait or landscape label count and dialog.
 */
package app.patient.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import chart.format.ChartMarkerView;
import chart.format.PrecisionValueFormatter;
import chart.format.TrimmedValueFormatter;
import app.patient.PatientEvent;
import app.patient.presenter.TestItemTrendView;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import app.view2.ChartView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenMode;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Chart side of the trend screen; ReportPresenterImpl creates one by default and feeds it already
 * filtered and sorted points.
 */
public class DateRangePresenterImpl implements TestItemTrendView {
    private LineChart chart;
    private ChartView pageView;
    private Context context;
    /**
     * X bounds are kept in seconds because chart entries use seconds as their x value.
     */
    private float xMinSeconds;
    private float xMaxSeconds;
    /**
     * Padded Y bounds, written only by setAxisRange and read by setupYAxis.
     */
    private float yMin;
    private float yMax;
    /**
     * Label count for landscape; portrait uses two thirds of it.
     */
    private int visibleXRange = 12;
    /**
     * Point count above which circles are drawn smaller.
     */
    private float referenceThreshold = 12;
    /**
     * Defaults to landscape until setScreenMode is called.
     */
    private String screenMode = ScreenMode.HORI.getTypeCode();

    public DateRangePresenterImpl(ChartView pageView, Context context) {
        super();

        this.context = context;
        this.pageView = pageView;
        this.chart = pageView.getLineChart();
    }

    /**
     * Orders entries by ascending x, with nulls first.
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry arg0, Entry arg1) {
            if (arg0 == null && arg1 == null) return 0;
            if (arg0 == null) return -1;
            if (arg1 == null) return 1;

            float x0 = arg0.getX();
            float x1 = arg1.getX();

            if (x0 > x1)
                return 1;//正序
            else if (x0 == x1)
                return 0;
            else if (x0 < x1)
                return -1;
            else
                return 0;
        }
    };

    /**
     * Long division drops the milliseconds, so 1,700,000,123,456 ms becomes 1,700,000,123 s. The Y
     * range gets 20% of its span added on each side: min 4 and max 10 give a padding of 1.2, so
     * the axis runs from 2.8 to 11.2. If min equals max, the padding is zero.
     */
    private void setAxisRange(long xMin, long xMax, float min, float max) {
        this.xMinSeconds = xMin / 1000;
        this.xMaxSeconds = xMax / 1000;

        float padding = (max - min) * 0.2f;

        this.yMin = min - padding;
        this.yMax = max + padding;
    }

    private int getVisibleLabelCount() {
        int dimension = visibleXRange;
        // In portrait, 12 / 1.5 = 8 labels; in landscape, 12.
        if (screenMode.equals(ScreenMode.VERTICAL.getTypeCode())) {
            //竖屏
            dimension = (int) (visibleXRange / 1.5);
        } else {
            dimension = visibleXRange;
        }

        return dimension;
    }

    /**
     * The index argument is not read; each data set gets the same green styling.
     */
    private void styleDataSet(LineDataSet dataSet, int index) {
        dataSet.setDrawIcons(false);
        dataSet.enableDashedLine(10f, 0f, 0f);
        int mainColor = Color.parseColor("#2FC25B");
        dataSet.setColor(mainColor);
        dataSet.setCircleColor(mainColor);

        dataSet.setLineWidth(1.3f);

        // For example, 13 or more points get radius 2 and 12 or fewer get radius 4.
        if (dataSet.getValues().size() > referenceThreshold) {
            dataSet.setCircleRadius(2f);
        } else {
            dataSet.setCircleRadius(4f);
        }

        dataSet.setDrawCircleHole(false);

        dataSet.setFormLineWidth(1f);
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));

        dataSet.setFormSize(12f);
        dataSet.setValueTextSize(12f);
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setDrawFilled(true);

        // The fill formatter would fill down to the left axis minimum, but the
        // setDrawFilled(false) call below overrides the earlier true, so no fill is drawn.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provide) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });

        //是否显示阴影
        dataSet.setDrawFilled(false);
    }

    /**
     * Only hides the fast-select control in portrait and never shows it again.
     */
    private void updateFastSelectVisibility() {
        if (ScreenMode.VERTICAL.getTypeCode().equals(screenMode)) {
            //竖屏
            pageView.setFastSelectVisible(false);
        }
    }

    /**
     * Call this before showTrendStats or showTrendTitle, since both read screenMode.
     */
    @Override
    public void setScreenMode(ScreenMode mode) {
        this.screenMode = mode.getTypeCode();

        updateFastSelectVisibility();
    }

    /**
     * Builds a single data set from the points. This uses the chart fetched from pageView, not the
     * field, and relies on showTrendStats having set up the axes first.
     */
    @Override
    public void showTrendItems(List<TestItemTrendBean> trend) {
        if (pageView == null) return;
        // An empty or null list leaves any previous chart data in place.
        if (trend == null || trend.size() == 0) return;
        Chart chart = pageView.getLineChart();
        if (chart == null) return;

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        List<Entry> values = new ArrayList<>();

        // Points are not sorted here; the caller sorts them by time before passing them in.
        for (TestItemTrendBean item : trend) {
            Float v = item.getResultFloat();
            float xSec = item.getResultDateTimeS();
            // A value or time of -1 marks a missing reading, and such points are skipped.
            if (v != -1 && xSec != -1) {
                values.add(new Entry(xSec, item.getResultFloat()));
            }
        }

        // The legend label comes from the first item, even when that item was skipped above.
        String label = trend.get(0).getReportItemName();
        LineDataSet dataSet = new LineDataSet(values, label);
        styleDataSet(dataSet, 0);

        dataSets.add(dataSet);
        com.github.mikephil.charting.data.ChartData<ILineDataSet> data = new LineData(dataSets);
        // The formatter is given the number of plotted points, not the number received.
        data.setValueFormatter(new PrecisionValueFormatter(values.size()));
        chart.setData(data);

        chart.animateX(200);
        Legend l = chart.getLegend();

        //是否显示图例
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.DEFAULT);
    }

    //设置折线图的信息。
    @Override
    public void showTrendStats(long xMin, long xMax, float yMin, float yMax, float refMin, float refMax, String units, String refText) {
        // Axis ranges must be stored before the axes are set up. drawLimitLines gets the raw,
        // unpadded yMin/yMax parameters, which shadow the fields, and applies its own 20% padding
        // where needed.
        setAxisRange(xMin, xMax, yMin, yMax);

        //图标的属性
        setupChart(units);
        //X轴的名称，排版等等
        setupXAxis();
        //y轴的名称，排版等等。
        setupYAxis();
        //报告单项趋势阈值直线
        drawLimitLines(refMin, refMax, yMin, yMax, units, refText);
    }

    //图表的属性
    public void setupChart(String unit) {
        // Configures touch, drag, and the value marker that shows the unit; only the X axis may
        // zoom.
        if (chart == null) return;
        // 背景色
        chart.setBackgroundColor(Color.WHITE);
        // 禁用描述文本
        chart.getDescription().setEnabled(false);
        // 支持触屏操作
        chart.setTouchEnabled(true);

        //设置点击监听
        ChartSelectionListener listener = new ChartSelectionListener(chart);
        // A new listener is attached each time setupChart is called; it only logs.
        chart.setOnChartValueSelectedListener(listener);

        //设置网格
        chart.setDrawGridBackground(false);

        //气泡
        MarkerView valueLabelView = new ChartMarkerView(context, R.layout.trend_chart_marker_view, unit);
        valueLabelView.setChartView(chart);
        chart.setMarker(valueLabelView);

        //是否启用拖拽
        chart.setDragEnabled(true);
        //是否可以缩放,x轴和y轴
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        // 设置是否可以缩放 x轴和y轴
        // 仅X轴可以缩放
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
    }

    /**
     * Keeps a WeakReference to the chart, but the strong field taken from it at construction keeps
     * the chart reachable anyway.
     */
    private static class ChartSelectionListener implements OnChartValueSelectedListener {
        private LineChart chart;
        private WeakReference<LineChart> chartRef;

        public ChartSelectionListener(LineChart chart) {
            chartRef = new WeakReference<>(chart);
            this.chart = chartRef.get();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            Log.i("Entry selected", e.toString());
            Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
            Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
        }

        @Override
        public void onNothingSelected() {
            Log.i("Nothing selected", "Nothing selected.");
        }
    }

    //x坐标轴的颜色，排版格式等等信息。
    public void setupXAxis() {
        // X labels show the date (MM-dd) of second-based timestamps, bounded by the seconds fields
        // from setAxisRange.
        if (chart == null) return;
        //控制X坐标轴上的标签显示
        XAxis xAxis = chart.getXAxis();
        // Forcing the count spreads labels evenly from axis minimum to maximum.
        xAxis.setLabelCount(getVisibleLabelCount(), true);
        //显示时间刻度
        xAxis.setGranularityEnabled(true);
        // Labels are never closer than one hour apart.
        xAxis.setGranularity(3600);//一小时为刻度,3600s

        // 将时间戳设置自定义化
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                String date = "";
                try {
                    // Converts seconds back to milliseconds by multiplying decimal strings, and
                    // passes the text to DateUtils2. Any parse or format exception gives an empty
                    // label instead of crashing the draw.
                    String sv = Float.toString(v);
                    BigDecimal bv = new BigDecimal(sv);

                    float multiSec = 1000f;
                    BigDecimal bm = new BigDecimal(Float.toString(multiSec));

                    String timeStr = bv.multiply(bm).toPlainString();
                    date = DateUtils2.formatTimestamp(timeStr, "MM-dd");
                } catch (Exception e) {
                    date = "";
                }

                return date;
            }
        });

        //去掉网格线
        xAxis.setDrawGridLines(false);
        //xAxis 的最大和最小值
        xAxis.setAxisMaximum(xMaxSeconds);
        // These must come after setAxisRange, or the axis keeps zero bounds.
        xAxis.setAxisMinimum(xMinSeconds);

        //设置x轴显示的位置，默认在上方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //最小刻度值
        xAxis.setAxisLineWidth(1f);
        //x轴网格线颜色
        xAxis.setGridColor(context.getResources().getColor(R.color.chart_line_grid_color));
        //x轴字体颜色
        xAxis.setTextColor(context.getResources().getColor(R.color.chart_text_color));
    }

    //y坐标轴的颜色，排版格式等等信息。
    public void setupYAxis() {
        // Only the left axis is used. It has six evenly spaced labels between the padded bounds
        // and dashed grid lines.
        if (chart == null) return;
        //Y轴标签
        YAxis yaxis = chart.getAxisLeft();
        yaxis.setValueFormatter(new TrimmedValueFormatter());
        yaxis.setGranularity(5f);
        yaxis.setLabelCount(6, true);

        //隐藏右边的Y轴
        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden so the chart draws no second scale.
        rightAxis.setEnabled(false);

        //隐藏左侧的网格线
        yaxis.setDrawAxisLine(false);
        //Y轴网格线颜色
        yaxis.setAxisLineColor(context.getResources().getColor(R.color.chart_line_grid_color));
        //y轴字体颜色
        yaxis.setTextColor(context.getResources().getColor(R.color.chart_text_color));
        yaxis.enableGridDashedLine(6.0f, 6.0f, 0f);

        //y轴的最大值和最小值
        yaxis.setAxisMaximum(yMax);
        yaxis.setAxisMinimum(yMin);
    }

    /**
     * Opens the date picker; the admission time is passed on in the bundle and the fast-select
     * button is turned off.
     */
    @Override
    public void showTrendTitle(String admissionTime) {
        Bundle bundle = new Bundle();
        bundle.putString("admissionTime", admissionTime);
        //不显示"快捷选择"
        bundle.putBoolean("showFastButton", false);

        DialogFragment reportDateSelectDialog = null;
        // The router string picks the portrait or landscape variant; the result is cast to
        // DialogFragment without a null check.
        if (screenMode.equals(ScreenMode.VERTICAL.getTypeCode())) {//竖屏
            reportDateSelectDialog = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("common://PerpetualDateSelectVerticalDialog", bundle, context);
        } else {//横屏
            reportDateSelectDialog = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("common://PerpetualDateSelectHorizontalDialog", bundle, context);
        }

        reportDateSelectDialog.show(pageView.getSupportFragmentManager(), "checkReportFragment");
    }

    /**
     * Broadcasts a picked range as message type 133, which ReportPresenterImpl.onDateSelected
     * consumes to reload.
     */
    @Override
    public void showTrendRange(String startDate, String endDate) {
        MsgEvent event = new PatientEvent();
        SelectedDateBean msgBean = new SelectedDateBean();
        msgBean.setStartDate(startDate);
        msgBean.setEndDate(endDate);
        // With fastSelected true, the receiver keeps the current list selection.
        msgBean.setFastSelected(true);

        event.setMsgBean(msgBean);
        event.setMsgType(133);
        //通知检验报告重新查询
        EventBus.getDefault().post(event);
    }

    //报告单项趋势阈值直线
    public void drawLimitLines(float limitA, float limitB, float yMin, float yMax, String units, String refText) {
        // Draws the reference range as a band of 80 horizontal limit lines. Only the first and
        // last lines carry labels.
        if (chart == null) return;
        // Both limits at 0 means the reference text gave nothing to parse.
        if (limitA == 0 && limitB == 0) return;//没有设置阈值就不显示了

        float yWarnMax = limitA;
        float yWarnMin = limitB;

        // Ensures yWarnMin <= yWarnMax whichever order the limits come in.
        if (!(yWarnMax > yWarnMin)) {
            yWarnMax = limitB;
            yWarnMin = limitA;
        }

        int limitCount = 80;
        // For reference 4–10, step = 6 / 80 = 0.075.
        float step = (yWarnMax - yWarnMin) / 80.0f;

        AxisBase leftAxis = chart.getAxisLeft();
        //清空数据
        leftAxis.removeAllLimitLines();
        //总开关，是否允许绘制直线
        leftAxis.setDrawLimitLinesBehindData(true);

        if (TextUtils.isEmpty(units)) {
            units = "";
        }

        String lowLimitText = yWarnMin + units;
        String highLimitText = yWarnMax + units;
        // 1000000 is the lower-bound-only marker set by ReportPresenterImpl.renderTrend; the band
        // then reaches the padded axis top and its high label is dropped. A lower limit of 0 with
        // "<" or "≤" means upper-bound-only, so the band reaches the padded axis bottom and its
        // low label is dropped.
        if (yWarnMax == 1000000 && !TextUtils.isEmpty(refText) && (refText.contains(">") || refText.contains("≥"))) {
            yWarnMax = yMax + ((yMax - yMin) * 0.2f);
            step = (yWarnMax - yWarnMin) / 80.0f;
            highLimitText = "";
        } else if (yWarnMin == 0 && !TextUtils.isEmpty(refText) && (refText.contains("<") || refText.contains("≤"))) {
            yWarnMin = yMin - ((yMax - yMin) * 0.2f);
            step = (yWarnMax - yWarnMin) / 80.0f;
            lowLimitText = "";
        }

        //用80条限制线铺满参考值区间，首尾两条带标签
        for (int i = 0; i < limitCount; i++) {
            LimitLine limitLine = null;
            if (i == 0) {//001
                limitLine = new LimitLine(yWarnMin, lowLimitText);
                limitLine.setYOffset(-14.0f);
                limitLine.setTextColor(context.getResources().getColor(R.color.patient_report_low_blue));
            } else if (i == limitCount - 1) {//END
                limitLine = new LimitLine(yWarnMin, highLimitText);
                limitLine.setTextColor(context.getResources().getColor(R.color.patient_report_high_red));
                limitLine.setYOffset(5f);
            } else {
                // Unlabelled middle lines are 5 wide, so neighbours overlap into a solid band.
                limitLine = new LimitLine(yWarnMin, "");
                limitLine.setLineWidth(5f);
            }
            //直线颜色
            limitLine.setLineColor(context.getResources().getColor(R.color.chart_limit_line_color));
            limitLine.setTextSize(8.0f);

            leftAxis.addLimitLine(limitLine);
            yWarnMin += step;
        }
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void onAction() {

    }
}
