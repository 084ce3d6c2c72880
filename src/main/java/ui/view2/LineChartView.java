/*
 * View contract that exposes its LineChart so the chart can be configured from outside.
 */
package ui.view2;

import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseView;

/**
 * <pre>
 *     desc   : 折线图view
 * </pre>
 */
public interface LineChartView extends BaseView {
    LineChart getLineChart();
}
