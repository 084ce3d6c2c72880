/*
 * View contract for a test report page: it shows one item's detail and opens a detail page given a
 * trend callback.
 */
package app.patient.presenter;

import app.patient.view.ReportPresenterImpl;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;

public interface NormalTestReportView extends ActionListener {

    void showItemDetail(NormalTestReportItem item);

    void showDetailPage(ReportPresenterImpl.TrendCallback callback);

}
