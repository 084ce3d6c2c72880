package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Contract for a list that loads data and is released when done.
 */
public interface RecyclerController {
    void load();
    void bindRecyclerView(RecyclerView recyclerView);
    void release();
    void setupLayout(RecyclerView recyclerView);
}
