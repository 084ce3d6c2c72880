package app.welrolix.contract;

import java.util.List;

import com.drarodor.ysz.welrolix.bean.VitalSignChartBean;

/**
 * Draws one vital-sign chart: the axes for a date and value range, then the records.
 */
public interface ChartRenderer {

    void showChart(long startTime, long endTime, float minValue, float maxValue, String chartType);

    void setChartData(List<VitalSignChartBean> chartBeanList);

    void clearChart();
}
