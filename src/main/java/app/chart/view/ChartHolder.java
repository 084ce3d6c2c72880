/*
 * Gives callers the LineChart an implementing view draws into.
 */
package app.chart.view;

import com.github.mikephil.charting.charts.LineChart;

public interface ChartHolder {
    LineChart getLineChart();
}
