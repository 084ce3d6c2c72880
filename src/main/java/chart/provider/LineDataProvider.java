/*
 * Bar/line provider that also hands out its data typed as LineData.
 */
package chart.provider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineDataProvider {
    LineData getLineData();
}
