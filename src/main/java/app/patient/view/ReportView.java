package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;

import java.util.List;

/**
 * Contract for the test report details screen: paging through the report list, the abnormal-only
 * filter, the zoomed report, and the item trend with its date dialog, range and item name.
 */
public interface ReportView extends ActionListener {
    void onTrendsLoaded(List<TestItemTrendBean> data);
    void showTrendDateDialog(String admissionTime);
    void openZoomedReport();

    void showTrendRange(String startDate, String endDate);
    void showReportItem(NormalTestReportItem item);
    void showAbnormalOnly(boolean abnormalOnly);
    void showNextReport();
    void showPreviousReport();
    void showItemName(String itemName);
}
