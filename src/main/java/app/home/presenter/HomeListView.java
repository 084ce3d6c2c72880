/*
 * Contract for a home list presenter: bind a RecyclerView, select a tab by index and refresh the
 * view.
 */
package app.home.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface HomeListView extends ActionListener {

    void bindList(RecyclerView lv);

    void setSelectedTab(int item);

    void refreshView();

}
