/*
 * Lists critical-value notices through CrisisNoticePresenter, which is bound to the RecyclerView.
 * It reloads on pull-to-refresh, on first load, and whenever EventBus delivers event 2150, which
 * CrisisConfirmActivity posts after a successful confirmation. The screen registers with EventBus
 * in processDatas and unregisters in onDestroy. As the BaseContract view, it switches between the
 * list and the base no-content layout, and it stops the refresh spinner when the presenter calls
 * back.
 */
package com.drarodor.ysz.notice.ui.app;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.notice.R;

import ui.refresh.RefreshListener;

import app.base.BaseContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import crisis.notice.CrisisNoticePresenter;

@Route(value = "notice://CrisisListActivity")
public class CrisisListActivity extends BaseActivity implements BaseContract, RefreshListener {
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private CrisisNoticePresenter presenter;
    private int selectedIndex = -1;

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_crisis_list);
        setShownTitle("危急值");
        setRightImageVisibility(false);
        setCommonImmersive(true);
    }

    /**
     * Delivered on the main thread. A null event is ignored, and only type 2150 reloads the list;
     * other message types are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCrisisNoticeUpdate(MsgEvent event) {
        if (event == null) {
            return;
        }
        if (2150 == event.getMsgType()) {
            presenter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in processDatas, so events stop reaching this screen once
        // it is destroyed.
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent so that later getIntent calls see it; the list is not
        // reloaded here.
        setIntent(intent);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void processDatas() {
        // Registered before the presenter exists, but main-thread delivery cannot run until
        // processDatas returns, so presenter is set by then.
        EventBusHelper.register(this);
        presenter = new CrisisNoticePresenter(CrisisListActivity.this, this);
        presenter.bindRecyclerView(recyclerView);
        presenter.refresh();
    }

    @Override
    public void showContent() {
        // Hides the base no-content layout and shows the list; showNoContent does the reverse and
        // shows the given text.
        showBaseNoContentLayout(false, "");
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String content) {
        showBaseNoContentLayout(true, content);
        swipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        // Stops only the spinner; the list content is left as it is.
        swipeLayout.setRefreshing(false);
    }
}
