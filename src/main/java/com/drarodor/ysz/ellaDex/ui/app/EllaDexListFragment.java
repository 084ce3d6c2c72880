package com.drarodor.ysz.ellaDex.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.presenterI.EllaDexListListPI;

import app.elladex.view.EllaDexFragmentView;

import ui.refresh.LoadMoreListener;

import ui.refresh.RefreshListener;

import elladex.EllaDexListPresenter;

/**
 * 云会诊列表fragment
 */
@Route("ellaDex://EllaDexListFragment")
public class EllaDexListFragment extends BaseFragment implements EllaDexFragmentView, RefreshListener, LoadMoreListener {

    private TextView noticeText;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout loadLayout;
    private View noContentLayout;
    private EllaDexListPresenter presenter;

    @Override
    public void bindListeners() {
        // Must run after preInit, because bindRecyclerView needs recyclerView found.
        presenter = new EllaDexListListPI(this, getContext(), this, true);
        // Turns off the list's own nested scrolling so the SwipeToLoadLayout around it receives
        // the drag gestures.
        recyclerView.setNestedScrollingEnabled(false);
        presenter.bindRecyclerView(recyclerView);
    }

    @Override
    public void initData() {
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showLoading() {
        // Ends any load-more spinner still running when a new load starts.
        loadLayout.setLoadingMore(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cloud_visit_list_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void disableLoadMore() {
        loadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void onLoadMore() {
        if (presenter != null)
            presenter.loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            // Posts message type 1795 before refreshing; EllaDexMainActivity listens for 1795
            // and reloads the tab counts, so a pull-to-refresh here also updates the titles.
            EventBusHelper.post(new MsgEvent(1795));
            presenter.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created in bindListeners, so a resume that arrives earlier finds it
        // null; the retry after 300 ms reloads once if it exists by then, and otherwise skips this
        // reload.
        if (presenter != null) presenter.loadFirstPageIfNeeded();
        else new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) presenter.loadFirstPageIfNeeded();
            }
        }, 300);
    }

    @Override
    public void showEmpty() {
        // An empty result turns load-more back on, undoing an earlier disableLoadMore.
        loadLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void preInit() {
        loadLayout = (SwipeToLoadLayout) findViewById(R.id.load_layout);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Shows the empty layout with the given text in place of the list; showContent reverses both
     * visibilities.
     */
    @Override
    public void showNoContent(String remind) {
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(remind);
    }

    @Override
    public void stopRefresh() {
        loadLayout.setRefreshing(false);
    }
}
