/*
 * Shows one pageable list inside a swipe layout that supports pull-to-refresh and load-more,
 * driven by ScienceListPI. createCustomView inflates the binding, bindListeners creates the
 * presenter and gives it the swipeTarget recycler, and initData registers the fragment as the
 * refresh and load-more listener. The presenter reports back through the view methods, switching
 * between the list and the no-data view, ending refresh or load-more, and enabling or disabling
 * load-more.
 */
package com.drarodor.ysz.healthScience.ui.app;

import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.healthScience.databinding.ScienceListFragmentBinding;
import com.drarodor.ysz.healthScience.presenterI.ScienceListPI;

import ui.callback.ScienceListCallback;

import science.ScienceFragmentHelperView;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

@Route("healthScience://ScienceListFragment")
public class ScienceListFragment extends BaseFragment implements ScienceFragmentHelperView, RefreshListener, LoadMoreListener {
    private ScienceListCallback scienceListPresenter;
    private ScienceListFragmentBinding binding;

    @Override
    public void bindListeners() {
        // Depends on binding already being inflated by createCustomView, since swipeTarget is read
        // here.
        scienceListPresenter = new ScienceListPI(this, getContext(), this, true);
        scienceListPresenter.setupRecycler(binding.swipeTarget);
    }

    @Override
    public void initData() {
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showContent() {
        binding.swipeTarget.setVisibility(View.VISIBLE);
        binding.commonNoDataView.setVisibility(View.GONE);
        // Clearing the tip means stale no-data text does not reappear later.
        binding.commonNoDataView.setTipTxt("");
    }

    @Override
    public void showNoContent(String monitoringText) {
        binding.swipeTarget.setVisibility(View.GONE);
        binding.commonNoDataView.setVisibility(View.VISIBLE);
        binding.commonNoDataView.setTipTxt(monitoringText);
    }

    @Override
    public void hideProgress() {
        binding.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmpty() {
        // showEmpty and hideEmpty only turn load-more off and on; the list's own visibility is
        // left unchanged.
        binding.swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void hideEmpty() {
        binding.swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter exists only after bindListeners; on each resume it is asked to hide the
        // refresh indicator.
        if (scienceListPresenter != null) {
            scienceListPresenter.hideRefresh();
        }
    }

    @Override
    public View createCustomView(ViewGroup viewGroup) {
        binding = ScienceListFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onLoadMore() {
        // A load-more gesture is forwarded to the presenter's showEmpty.
        scienceListPresenter.showEmpty();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh asks the presenter to reload the list.
        scienceListPresenter.refreshList();
    }
}
