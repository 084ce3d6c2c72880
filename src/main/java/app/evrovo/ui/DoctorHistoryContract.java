/*
 * Declares the history screen's calls: load, wire a ShareSelectBar, set up the recycler, refresh
 * and show the title, plus ActionListener's.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.widget.ShareSelectBar;

public interface DoctorHistoryContract extends ActionListener {

    void loadHistory();

    void setListener(ShareSelectBar selectBar);

    void initRecycler(RecyclerView recyclerView);

    void setRecyclerView(RecyclerView recyclerView);

    void refresh();

    void showTitle();
}
