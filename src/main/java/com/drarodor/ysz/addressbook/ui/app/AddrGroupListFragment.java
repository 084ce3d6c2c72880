/*
 * Shows the user's groups in a swipe-to-refresh list. An AddrGroupPI presenter owns the data and
 * the adapter and reports back through the FragmentView callbacks. The views found in preInit are
 * used by bindListeners and initData, so preInit has to run first. showContent and showNoContent
 * switch between the list and the no-content layout.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.addressbook.presenterI.AddrGroupPI;

import ui.refresh.RefreshListener;

import activity_view.FragmentView;
import app.contacts.TeamListView;

@Route("addressBook://AddrGroupListFragment")
public class AddrGroupListFragment extends BaseFragment implements FragmentView, RefreshListener {

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;
    /**
     * Null until bindListeners runs, so onRefresh checks it before delegating.
     */
    private TeamListView groupListPresenter;
    private View noContentLayout;

    @Override
    public void bindListeners() {
        groupListPresenter = new AddrGroupPI(this, getActivity(), this, true);
        groupListPresenter.setRecyclerView(recyclerView);
    }

    @Override
    public void initData() {
        // Registered here rather than in preInit, so refresh gestures reach onRefresh only after
        // initData has run.
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_group_list;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onRefresh() {
        if (groupListPresenter != null) {
            // A pull-to-refresh delegates to the presenter's showEmptyView; the spinner stops only
            // when stopRefresh is called back.
            groupListPresenter.showEmptyView();
        }
    }

    @Override
    public void preInit() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);

        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    public void showContent() {
        // The list and the no-content layout are always set to opposite visibility, so only one of
        // them is shown at a time.
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String notice) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(notice);
    }

    @Override
    public void stopRefresh() {
        //停止刷新
        swipeLayout.setRefreshing(false);
    }
}
