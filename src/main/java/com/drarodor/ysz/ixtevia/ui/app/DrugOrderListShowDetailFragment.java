/*
 * Shows drug order details as a refreshable list. bindListeners builds a
 * DrugOrderListShowDetailPI, passing this fragment twice, then sets up the recycler and starts
 * loading at once. A pull on the SwipeToLoadLayout reruns the same load, and the presenter reports
 * back through the content, empty-state and refresh callbacks.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.DrugOrderListShowDetailPI;

import ui.contract.ListLoadingView;
import ui.refresh.RefreshListener;
import ui.view.ArgumentsView;

/**
 * 处方列表
 */
@Route("nethos://DrugOrderListShowDetailFragment")
public class DrugOrderListShowDetailFragment extends BaseFragment implements ArgumentsView, RefreshListener {

    private SwipeToLoadLayout refreshLayout;
    private View noContentView;
    private TextView noticeText;
    private RecyclerView recyclerView;
    /**
     * Null until bindListeners runs, which is why onRefresh checks it.
     */
    private ListLoadingView detailListPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_write_report_list;
    }

    @Override
    public void preInit() {
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        refreshLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    public void bindListeners() {
        // Unlike the plain order list, loading starts here when listeners are bound, not when the
        // fragment becomes visible.
        detailListPresenter = new DrugOrderListShowDetailPI(this, getContext(), this, true);
        detailListPresenter.initRecycler(recyclerView);
        detailListPresenter.loadDrugOrderDetails();
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String str) {
        // Hides the list and shows the empty panel with the given notice text; showContent does
        // the reverse.
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(str);
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Refresh reruns the full detail load; there is no separate refresh call as in the plain
        // order list.
        if (detailListPresenter != null) {
            detailListPresenter.loadDrugOrderDetails();
        }
    }
}
