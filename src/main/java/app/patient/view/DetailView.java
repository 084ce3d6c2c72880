/*
 * Contract for a detail screen that binds its RecyclerView and shows the detail.
 */
package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface DetailView extends ActionListener {
    public void setupList(RecyclerView recyclerView);
    void showDetail();
}
