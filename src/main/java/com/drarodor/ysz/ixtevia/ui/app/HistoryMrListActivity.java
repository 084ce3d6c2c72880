/*
 * Shows a refreshable list of medical records and hands the list work to a MrListPresenter2 built
 * in processDatas, which also sets up the recycler, starts the first load and sets the title. The
 * activity implements the page-view and refresh contracts, so the presenter calls back into it to
 * switch between the list and the empty notice, stop the refresh spinner and show or cancel the
 * loading dialog. A pull-to-refresh goes back to the presenter. An event-bus message of type 2084
 * closes the screen, and the bus registration made when the layout loads is released in onDestroy.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.MedicalRecordDetailView;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;
import com.drarodor.ysz.ixtevia.presenterI.MrListPresenter2;

import ui.view.PageFragmentView;

import ui.refresh.RefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史病例列表
 */
@Route("nethos://HistoryMrListActivity")
public class HistoryMrListActivity extends BaseActivity implements PageFragmentView, RefreshListener {
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private View noContentLayout;
    private TextView noticeText;
    private MedicalRecordDetailView listPresenter;

    @Override
    public FragmentManager getPageFragmentManager() {
        return this.getSupportFragmentManager();
    }

    @Override
    protected void addOnListener() {
        // Refresh gestures are routed to onRefresh below, which relies on findId having already
        // bound swipeToLoadLayout.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showTitle(String title) {
        setShownTitle(title);
    }

    @Override
    protected void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        recyclerView = findViewById(R.id.swipe_target);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_history_mr_list);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        // The bus subscription lives from layout load until onDestroy, so onImportMr can close the
        // screen at any point while it is open.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImportMr(MsgEvent<MRDetailSubject> msgEvent) {
        if (msgEvent == null) {
            return;
        }

        // Only message type 2084 has an effect; events of any other type are received and ignored.
        if (msgEvent.getMsgType() == 2084) {
            //支持返回，关闭当前activity;
            finish();
        }

    }

    @Override
    public void onRefresh() {
        // The presenter only exists once processDatas has run, so a refresh that arrives earlier
        // is dropped instead of loading.
        if (listPresenter != null) {
            this.listPresenter.refreshRecordList();
        }
    }

    @Override
    protected void processDatas() {
        this.listPresenter = new MrListPresenter2(this, this);
        // The same instance is also assigned to the inherited presenter field.
        this.presenter = this.listPresenter;
        this.listPresenter.initRecycler(recyclerView);
        this.listPresenter.loadRecordList();
        this.listPresenter.showTitle();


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
    public void showNoContent(String notice) {
        // showContent and showNoContent are exact opposites, so only one of the list and the empty
        // layout is visible at a time.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(notice);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }
}
