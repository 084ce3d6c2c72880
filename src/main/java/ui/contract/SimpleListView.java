package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message record list contract: binds the list, loads the records, gives the title and sets a
 * range ending today, starting an amount of a Calendar field away.
 */
public interface SimpleListView {

    void initList(RecyclerView list);

    void loadMessageRecords();

    String getTitle();

    void setRange(int calendarField, int amount);
}
