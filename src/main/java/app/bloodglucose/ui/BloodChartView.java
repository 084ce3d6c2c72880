/*
 * Contract for the chart side: set the y-range and limit band, then the data sets to draw.
 */
package app.bloodglucose.ui;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;

import java.util.List;

public interface BloodChartView extends ActionListener {

    /*添加图表数据*/
    void setChartData(List<BloodChartBean> beanList);

    /**
     * 设置图表Y轴范围比例
     */
    void setYRange(float dataMin, float dataMax);
}
