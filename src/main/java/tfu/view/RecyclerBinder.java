/*
 * Single method receiving a RecyclerView, the same signature several view contracts here declare.
 */
package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerBinder {
    public abstract void setupRecyclerView(RecyclerView rv);
}
