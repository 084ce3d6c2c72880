/*
 * Shows the list of access requests, with pull-to-refresh and an empty-state panel. processDatas
 * creates the presenter, binds the RecyclerView to it and starts the first load. A pull on the
 * SwipeToLoadLayout reaches onRefresh, which asks the presenter to reload. The presenter answers
 * through the RequestListView callbacks: showContent and showNoContent swap the list with the
 * empty panel, and stopRefresh ends the pull indicator.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.RequestListPresenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import access.RequestListView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.home.R;

import ui.refresh.RefreshListener;

@Route("home://MobileRequestListActivity")
public class MobileRequestListActivity extends BaseActivity implements RequestListView, RefreshListener {

    private View noContentLayout;
    private TextView noticeText;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;


    /**
     * Fully qualified because the imported RequestListView from package access is a different type
     * with the same simple name. This field holds the RequestListPresenter.
     */
    private app.home.presenter.RequestListView listPresenter;

    @Override
    public void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        recyclerView = findViewById(R.id.swipe_target);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.mobile_request_list_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(true);
        setShownTitle("访问授权");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A pull that comes before processDatas has set the presenter is ignored rather than
        // failing.
        if (listPresenter != null){
            listPresenter.reloadRequests();
        }
    }

    @Override
    protected void processDatas() {

        listPresenter = new RequestListPresenter(this, this);
        // The list is bound before loadRequests is called, so the load never starts without a
        // target view.
        listPresenter.bindRequestList(recyclerView);
        listPresenter.loadRequests(true, true);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String str) {
        // The message goes into noticeText inside the empty panel. showContent reverses both
        // visibilities but leaves that text as it was.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(str);
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }
}
