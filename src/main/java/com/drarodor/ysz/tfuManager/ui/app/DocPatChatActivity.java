/*
 * Shows the doctor–patient communication list: a swipe layout wraps a RecyclerView whose data,
 * paging and refresh are driven by DocPatChatPI, which reports back through the view methods
 * below. processDatas creates the presenter, hands it the list and starts the first load. After
 * that, swipe gestures reach the presenter through onRefresh and onLoadMore.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.databinding.DocPatChatActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.DocPatChatPI;

import app.syralin.view.TfumTaskView;

import ui.refresh.LoadMoreListener;

import ui.refresh.RefreshListener;

import tfu.view.DocPatChatCallback;

@Route("tfuManager://DocPatChatActivity")
public class DocPatChatActivity extends BaseActivity implements TfumTaskView, RefreshListener, LoadMoreListener {

    private DocPatChatActivityBinding binding;
    private DocPatChatCallback presenter;

    @Override
    public void addOnListener() {
        // Both gestures land in this activity and are forwarded to the presenter in onLoadMore and
        // onRefresh.
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {

    }

    @Override
    public void showLoading() {
        // Despite its name, this only stops the load-more spinner and shows no loading indicator.
        binding.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmpty() {
        // An empty result turns load-more off, so swiping up no longer asks for another page;
        // showError is what turns it back on.
        binding.swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showError() {
        binding.swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    protected void loadActivityLayout() {
        binding = DocPatChatActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setShownTitle("医患沟通");
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    protected void processDatas() {
        // Load-more starts disabled and stays so until the presenter calls showError.
        showEmpty();
        presenter = new DocPatChatPI(this, this, this, false);
        // The RecyclerView is handed over before reload, so the first page has a list to fill.
        presenter.setupRecyclerView(binding.swipeTarget);

        presenter.reload();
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
        // A null message keeps whatever notice text the layout already shows.
        if (s != null) {
            binding.noticeText.setText(s);
        }
    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
    }

}
