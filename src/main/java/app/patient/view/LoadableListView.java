package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Contract for a list that loads data and shows a loading or empty state.
 */
public interface LoadableListView {
    void bindList(RecyclerView recyclerView);
    void load();
    void setLoading(boolean isLoading);
    void showEmpty();
}
