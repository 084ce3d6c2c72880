/*
 * Bar/line provider that also exposes its data as BarChartData.
 */
package chart.provider;

import chart.data.BarChartData;

public interface BarDataProvider extends BarLineDataProvider {

    BarChartData getBarData();
    boolean b();
    boolean c();
    boolean e();
}
