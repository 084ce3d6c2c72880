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
     * Tells the page that the trend data changed.
     */
    void notifyTrendChanged();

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
     * Sets the visibility of the quick date selection.
     */
    void setFastSelectVisible(boolean visible);

    /**
     * Clears the selected date range.
     */
    void clearSelection();

    /**
     * Sets the visibility of the no-chart notice.
     */
    void setEmptyVisible(boolean visible);

    /**
     * Sets the title text (the date range shown).
     */
    void setTitle(String title);

    /**
     * Sets the reference value text.
     */
    void setReferenceText(String text);

    /**
     * Sets the item name.
     */
    void setItemName(String itemName);
}
