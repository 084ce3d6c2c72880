package app.nursing.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of a nursing-home order list tab: pages of orders, reloaded while the tab is shown.
 */
public interface ListPresenter extends ActionListener {

    void bindRecyclerView(RecyclerView recyclerView);

    void lazyLoad();

    void leaveChat();

    void refresh();

    void loadMore();
}
