/*
 * Minimal list contract: attach a RecyclerView, load its data or clear it.
 */
package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

public interface ListController {
    void setupRecycler(RecyclerView recyclerView);
    void load();
    void clear();
}
