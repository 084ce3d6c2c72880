package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;

import java.util.List;

/**
 * Contract for a test report screen covering trends, details, item rows and the loading, retry and
 * empty states.
 */
public interface ReportView extends ActionListener {
    void showTrends(List<TestItemTrendBean> data);
    void showTitle(String title);
    void showEmptyReport();

    void showReportDetail(String title, String reportId);
    void showReportItem(NormalTestReportItem item);
    void setLoading(boolean isLoading);
    void showRetry();
    void showNoData();
    void showMessage(String msg);
}
