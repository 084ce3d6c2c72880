/*
 * Minimum contract a chart exposes: its data, Y bounds, maximum highlight distance and
 * visible-count limit.
 */
package chart.provider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {
    ChartData getData();

    float getYChartMin();
    float getYChartMax();
    float getMaxHighlightDistance();
    int getMaxVisibleCount();
}
