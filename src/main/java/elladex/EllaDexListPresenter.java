package elladex;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface EllaDexListPresenter  extends ActionListener {

    void showEmptyView();
    void hideEmptyView();
    void showLoading();


    /**
     * Receives the RecyclerView the list is shown in.
     */
    void bindRecyclerView(RecyclerView recyclerView);
}
