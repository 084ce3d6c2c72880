/*
 * One page of the template pager: a swipe layout around a RecyclerView whose paging and refresh
 * are handled by TemplateListPI. bindListeners creates the presenter and initData wires the swipe
 * gestures. Each time the fragment resumes, it asks the presenter to load only if it has nothing
 * yet. The presenter switches between the empty, error and content states through the view
 * callbacks.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.view.View;
import android.view.ViewGroup;

import contract.TemplateListContract;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.tfuManager.databinding.TemplateListFragmentBinding;
import com.drarodor.ysz.tfuManager.presenterI.TemplateListPI;

import app.syralin.view.TfumPlanDetailView;

import ui.refresh.LoadMoreListener;

import ui.refresh.RefreshListener;

/**
 * des  随访方案模板组->列表页面
 *
 */
@Route("tfuManager://TemplateListFragment")
public class TemplateListFragment extends BaseFragment implements TfumPlanDetailView ,
        RefreshListener, LoadMoreListener {

    private TemplateListFragmentBinding binding;

    private TemplateListContract templateListPresenter;

    @Override
    public void bindListeners() {
        // Needs the binding created in createCustomView. The presenter is also assigned to the
        // inherited presenter field, so both fields hold the same instance.
        templateListPresenter = new TemplateListPI(this, activity, this, false);
        templateListPresenter.setupRecyclerView(binding.swipeTarget);
        presenter = templateListPresenter;
    }


    @Override
    public void initData() {
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void showLoading() {
        // Only stops the load-more spinner.
        binding.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showEmpty() {
        // An empty result disables load-more; showError enables it again.
        binding.swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showError() {
        binding.swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Swiping up forwards to the presenter's own onLoadMore; onRefresh does the same for
        // pull-down.
        templateListPresenter.onLoadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        templateListPresenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips a resume that comes before bindListeners has created the presenter.
        // loadIfEmpty leaves an already filled list as it is.
        if (templateListPresenter != null) {
            templateListPresenter.loadIfEmpty();
        }
    }

    @Override
    public void showContent() {
        binding.noContentLayout.setVisibility(View.GONE);
        binding.swipeTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String s) {
        binding.noContentLayout.setVisibility(View.VISIBLE);
        binding.swipeTarget.setVisibility(View.GONE);
        // A null message keeps the notice text already shown.
        if (s != null) {
            binding.noticeText.setText(s);
        }
    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public View createCustomView(ViewGroup viewGroup) {
        // The view is inflated without attaching it; the binding is kept for every later view call
        // in this fragment.
        binding = TemplateListFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding.getRoot();
    }
}
