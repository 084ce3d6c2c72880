package chart.provider;

import chart.data.BaseChartData;

/**
 * Base contract every chart data provider supplies to renderers and highlighters.
 */
public interface ChartDataProvider {
    BaseChartData getData();

    float getYChartMin();
    float getYChartMax();
    float getMaxHighlightDistance();
    int getMaxVisibleCount();
}
