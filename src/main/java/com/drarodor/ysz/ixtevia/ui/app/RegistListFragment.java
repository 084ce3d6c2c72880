package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.RegistListPresenterImpl;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;
import ui.view.TaskView;

/**
 * One tab of the network clinic's registrations (to visit, in consultation or finished, by the
 * "VisitStatus" argument; "VisitType" narrows the consultations to own or group patients): the
 * doctor's patients as cards, refreshed by a pull and paged by pulling up.
 */
@Route("nethos://RegistListFragment")
public class RegistListFragment extends BaseFragment implements TaskView, RefreshListener, LoadMoreListener {

    private View noContentView;
    private TextView noticeText;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private RegistListPresenterImpl listPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_regist_list;
    }

    @Override
    public void preInit() {
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        recyclerView = findViewById(R.id.swipe_target);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    public void initData() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void bindListeners() {
        listPresenter = new RegistListPresenterImpl(getContext(), this, this);
        presenter = listPresenter;
        listPresenter.initList(recyclerView);
        listPresenter.loadFirstPage();
    }

    @Override
    public void onRefresh() {
        listPresenter.loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        listPresenter.loadNextPage();
    }

    @Override
    public void postTask(Runnable r) {
        recyclerView.post(r);
    }

    /** A page has come back: the pull-up indicator stops. */
    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /** The last page is shown: no more pulling up. */
    @Override
    public void disableLoadMore() {
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    /** Another page waits on the server. */
    @Override
    public void enableLoadMore() {
        swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String text) {
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(text);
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
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }
}
