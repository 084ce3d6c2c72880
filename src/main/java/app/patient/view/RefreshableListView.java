/*
 * Contract to bind a RecyclerView and refresh its list, plus ActionListener callbacks.
 */
package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface RefreshableListView extends ActionListener {
    void bindList(RecyclerView recyclerView);
    void refreshList();
}
