/*
 * Declares the calls the details page makes on its presenter: binding the list, a retry, and a
 * refresh.
 */
package contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of one observation record's details.
 */
public interface ObsDetailsContract extends ActionListener {

    void bindRecyclerView(RecyclerView recyclerView);

    void onRetry();

    void onRefresh();
}
