package app.nurse.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of the observation records of one type.
 */
public interface ObsRecordListPresenter extends ActionListener {

    void setupRecycler(RecyclerView recyclerView);

    void loadIfEmpty();

    void onRefresh();
}
