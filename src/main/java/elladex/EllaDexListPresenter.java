/*
 * Paged-list presenter contract, also an ActionListener: bind a RecyclerView, refresh, load the
 * first page if needed, and load the next page.
 */
package elladex;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface EllaDexListPresenter  extends ActionListener {

    void refresh();
    void loadFirstPageIfNeeded();
    void loadNextPage();


    void bindRecyclerView(RecyclerView recyclerView);
}
