package contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * A page of the follow-up template library: its list, pull-to-refresh, next page, and the first
 * load when the page shows with nothing in it.
 */
public interface TemplateListContract extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);

    void onRefresh();

    void onLoadMore();

    void loadIfEmpty();
}
