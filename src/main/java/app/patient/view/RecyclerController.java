package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Presenter of an exam report's details: the report's info and its result lists.
 */
public interface RecyclerController {
    void loadReportInfo();
    void setupDetailsRecyclerView(RecyclerView recyclerView);
    void setupBasicRecyclerView(RecyclerView recyclerView);
    void loadDetails();
}
