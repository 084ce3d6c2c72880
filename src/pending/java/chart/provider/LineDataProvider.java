package chart.provider;

import chart.data.LineChartData;

/**
 * Data source for line charts, exposing their typed line data.
 */
public interface LineDataProvider extends BarLineDataProvider {
    LineChartData getLineData();
}
