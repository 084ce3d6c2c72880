package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Contract for a report list screen with an empty-state toggle.
 */
public interface TestReportContract {
    void setRecyclerView(RecyclerView recyclerView);

    void showEmpty();

    void hideEmpty();
}
