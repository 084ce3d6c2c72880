/*
 * One page of the patient pager: a swipe layout around a RecyclerView whose paging and refresh are
 * handled by PatientListPI. bindListeners creates the presenter and initData wires the swipe
 * gestures. Each time the fragment resumes, it asks the presenter to load only if it has nothing
 * yet. The presenter switches between the empty, error and content states through the view
 * callbacks.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.tfuManager.databinding.PatientListFragmentBinding;
import com.drarodor.ysz.tfuManager.presenterI.PatientListPI;

import app.syralin.view.TfumVisitHistoryView;

import ui.refresh.LoadMoreListener;

import ui.refresh.RefreshListener;

import contract.PatientListContract;

@Route("tfuManager://PatientListFragment")
public class PatientListFragment extends BaseFragment implements TfumVisitHistoryView, RefreshListener, LoadMoreListener {

    private PatientListFragmentBinding binding;

    private PatientListContract patientListPresenter;

    @Override
    public void bindListeners() {
        // Despite the method name, this creates the presenter and hands it the RecyclerView. The
        // binding must already be inflated by createCustomView, or binding is null here.
        patientListPresenter = new PatientListPI(this, activity, this, true);
        patientListPresenter.setupRecyclerView(binding.swipeTarget);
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
        // Swiping up asks the presenter for the next page.
        patientListPresenter.loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        patientListPresenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips a resume that comes before bindListeners has created the presenter.
        // loadIfEmpty leaves an already filled list as it is.
        if (patientListPresenter != null) {
            patientListPresenter.loadIfEmpty();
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
        binding = PatientListFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding.getRoot();
    }


}
