/*
 * Declares the list callbacks for ScienceBean items: recycler setup, click and selection handling,
 * refresh, the empty state and stopping the refresh.
 */
package ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.healthScience.bean.ScienceBean;

public interface ScienceListCallback {
    void setupRecycler(RecyclerView recyclerView);
    void onScienceClick(ScienceBean science);
    void onScienceSelected(ScienceBean science);
    void refreshList();
    void showEmpty();
    void hideRefresh();
}
