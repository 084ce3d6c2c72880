package chart.provider;

import com.github.mikephil.charting.components.YAxis;

import chart.data.BarLineChartData;
import chart.utils.ValueTransformer;

/**
 * Contract shared by bar and line charts, giving visible X range, per-axis transform and
 * inversion.
 */
public interface BarLineDataProvider extends ChartDataProvider {

    BarLineChartData getData();

    float getHighestVisibleX();
    float getLowestVisibleX();

    /**
     * Returns the value-to-pixel transformer for the given Y axis side.
     */
    ValueTransformer getTransformer(YAxis.AxisDependency axis);
    boolean isInverted(YAxis.AxisDependency axis);
}
