package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple list contract that takes a title and a range ending today, starting an amount of a
 * Calendar field.
 */
public interface SimpleListView {

    void initList(RecyclerView list);

    void hideLoading();

    String getTitle();

    void setRange(int calendarField, int amount);
}
