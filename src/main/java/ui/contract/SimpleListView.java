package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple list contract that takes a title and an int start and end range.
 */
public interface SimpleListView {

    void initList(RecyclerView list);

    void hideLoading();

    String getTitle();

    void setRange(int startDate, int endDate);
}
