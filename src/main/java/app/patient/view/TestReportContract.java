package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Presenter of a lab report list: its list, first load and refresh.
 */
public interface TestReportContract {
    void initRecyclerView(RecyclerView recyclerView);

    void loadReports();

    void refreshReports();
}
