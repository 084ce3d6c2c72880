package app.view2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Chart page contract wrapping an MPAndroidChart LineChart that callers may configure directly.
 */
public interface ChartView extends BaseMvpView {

    /**
     * Gets the inner LineChart.
     */
    LineChart getLineChart();

    /**
     * Refreshes the line chart display.
     */
    void refreshChart();

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Gets the support FragmentManager.
     */
    FragmentManager getSupportFragmentManager();

    /**
     * Sets the chart visibility.
     */
    void setChartVisible(boolean visible);

    /**
     * Sets the legend visibility.
     */
    void setChartLegend(boolean visible);

    /**
     * Clears all chart data.
     */
    void clearChart();

    /**
     * Sets the chart enabled state.
     */
    void setChartEnabled(boolean enabled);

    /**
     * Sets the chart title text.
     */
    void setChartTitle(String title);

    /**
     * Sets the chart label text.
     */
    void setChartLabel(String label);

    /**
     * Sets the chart unit.
     */
    void setChartUnit(String unit);
}
