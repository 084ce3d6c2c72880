/*
 * Contract for bar- and line-style charts: the general chart provider plus the visible X range
 * and, for each Y axis, a Transformer and an inverted flag.
 */
package chart.provider;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineDataProvider extends ChartDataProvider {

    BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();
    float getLowestVisibleX();

    Transformer getTransformer(YAxis.AxisDependency axis);
    boolean isInverted(YAxis.AxisDependency axis);
}
