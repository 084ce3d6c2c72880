/*
 * Report list contract: set up the RecyclerView, request report detail, toggle reports and show
 * the header.
 */
package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

public interface LoadableListView {
    void initRecyclerView(RecyclerView recyclerView);
    void requestReportDetail();
    void onReportsToggled(boolean flag);
    void showReportHeader();
}
