/*
 * Contract for a list screen: attach the RecyclerView, refresh it, and handle ActionListener's
 * action.
 */
package app.patient.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface RecyclerListView extends ActionListener {

    void setupList(RecyclerView recyclerView);

    void onRefresh();
}
