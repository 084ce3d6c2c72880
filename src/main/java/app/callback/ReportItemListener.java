/*
 * Callback interface that hands one NormalTestReportItem to a listener.
 */
package app.callback;

import com.drarodor.ysz.patient.bean.NormalTestReportItem;

public interface ReportItemListener {
    void onReportItem(NormalTestReportItem item);
}
