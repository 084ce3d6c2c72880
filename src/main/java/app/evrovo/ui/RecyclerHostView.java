/*
 * Presenter contract that binds a RecyclerView and loads its items through loadComplains.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface RecyclerHostView extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);

    void loadComplains();

}
