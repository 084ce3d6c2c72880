/*
 * View contract for a test item trend chart. The presenter pushes trend points, a screen mode, a
 * title built from an admission time, the displayed time range, and the chart bounds with a
 * reference band, unit and reference text.
 */
package app.patient.presenter;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenMode;

import java.util.List;

public interface TestItemTrendView extends ActionListener {

    // 显示趋势数据
     void showTrendItems(List<TestItemTrendBean> trendItems);

    // 切换显示模式
     void setScreenMode(ScreenMode mode);

    // 显示标题
     void showTrendTitle(String admissionTime);

    // 显示趋势时间范围
     void showTrendRange(String startTime, String endTime);

    // 设置趋势图的坐标范围与参考范围
     void showTrendStats(long xMin,
                                    long xMax,
                                    float yMin,
                                    float yMax,
                                    float refMin,
                                    float refMax,
                                    String unit,
                                    String refText);

}
