/*
 * View contract adding RecyclerView setup, reload, paging and an empty-state hook on top of
 * ActionListener, whose members are inherited unchanged.
 */
package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface PatientListView extends ActionListener {


    public abstract void setupRecyclerView(RecyclerView rv);

    public abstract void reloadData();

    public abstract void loadMore();

    public abstract void showEmptyView();
}
