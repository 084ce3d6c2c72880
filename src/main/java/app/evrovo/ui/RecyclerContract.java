/*
 * Declares three calls: attach a RecyclerView, load its data, and release.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerContract {
    void setRecyclerView(RecyclerView recyclerView);

    void loadData();

    void release();
}
