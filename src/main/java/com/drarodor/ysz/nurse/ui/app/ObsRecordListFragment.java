/*
 * Shows one pull-to-refresh page of obstetric records, meant to sit in a pager, with a presenter
 * that fills the RecyclerView and reports back through the view callbacks. preInit finds the
 * views, then bindListeners creates the presenter and binds it to the RecyclerView, so the views
 * must exist before the presenter is built. initData connects pull gestures to onRefresh. Data
 * loads when the page becomes visible to the user, through setUserVisibleHint and the presenter's
 * loadIfEmpty, rather than when the page is created. An empty result hides the whole swipe layout
 * and turns off load-more.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R;

import app.nurse.patient.ObsRecordPresenterImpl;

import app.nurse.contract.ObsRecordListPresenter;

import app.nurse.view.ObsRecordListView;

import ui.refresh.RefreshListener;

/**
 *   desc: 产妇数据列表
 *
 */
@Route(value = "nursebedcard://ObsRecordListFragment")
public class ObsRecordListFragment extends BaseFragment implements ObsRecordListView ,RefreshListener {
    private ObsRecordListPresenter listPresenter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    /** 没有数据显示的视图 */
    private View noContentLayout;
    /** 空数据提示文字 */
    private TextView noticeText;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_obs_record_list;
    }

    @Override
    public void preInit() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
    }

    @Override
    public void bindListeners() {
        // The hosting activity is passed to the presenter, and this fragment serves as its view.
        listPresenter = new ObsRecordPresenterImpl(activity, this);
        listPresenter.setupRecycler(recyclerView);
        presenter =listPresenter;
    }

    @Override
    public void initData() {
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * 显示没有数据的提示视图
     */
    @Override
    public void showNoContent(String notice) {
        noContentLayout.setVisibility(View.VISIBLE);
        // Load-more is switched off here, and showContent does not turn it back on.
        disableLoadMore();
        swipeLayout.setVisibility(View.GONE);
        // A null notice keeps whatever text the placeholder showed before.
        if (notice != null) {
            noticeText.setText(notice);
        }

    }

    /**
     * 显示有数据时的视图
     */
    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void stopRefresh() {
       swipeLayout.setRefreshing(false);
    }

    /**
     * 停止上拉加载功能
     * */
    public void disableLoadMore(){
        swipeLayout.setLoadMoreEnabled(false);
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
    public void onRefresh() {
        listPresenter.onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hidden pages do nothing, so only the page the user actually sees triggers a load.
        if (!isVisibleToUser) {
            // 不可见的时候不需要处理
            return;
        }
        // presenter 可能还没有创建, 这时延迟处理
        if (listPresenter != null) {
            listPresenter.loadIfEmpty();
        } else {
            // 延时300毫秒
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listPresenter.loadIfEmpty();
                }
            }, 300);
        }

    }
}
