/*
 * Drives a pull-to-refresh details screen: a presenter supplies the list content, the title and
 * the empty state through the view callbacks below. findId must run before processDatas, because
 * the presenter is handed the RecyclerView found there and is asked to load at once through
 * onRetry. Pull gestures on the swipe layout go through onRefresh to the presenter, which settles
 * the screen with stopRefresh, showContent or showNoContent.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R;

import app.nurse.patient.ObsDetailsPresenter;
import contract.ObsDetailsContract;
import ui.ObsDetailsView;
import ui.refresh.RefreshListener;

/**
 * desc: 产妇详情
 *
 */

@Route(value = { "nursebedcard://ObsDetailsActivity"})
public class ObsDetailsActivity extends BaseActivity implements ObsDetailsView, RefreshListener {
    private ObsDetailsContract obsDetailsPresenter;

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    /** 没有数据显示的视图 */
    private View noContentLayout;
    /** 空数据提示文字 */
    private TextView noticeText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.obs_details_activity);
        setCommonImmersive(true);
        setTitleBarIsShow(Boolean.valueOf(true));
    }

    @Override
    public void findId() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
    }

    @Override
    protected void processDatas() {
        // The same object is kept under its contract type, for the binding and refresh calls here,
        // and also in the inherited presenter field.
        obsDetailsPresenter =  new ObsDetailsPresenter(this, this);
        presenter = obsDetailsPresenter;
        obsDetailsPresenter.bindRecyclerView(recyclerView);
        // Triggers the first load; without it the list stays empty until the user pulls to
        // refresh.
        obsDetailsPresenter.onRetry();
    }

    @Override
    public void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void setDocTitle(String title) {
        // A null title is ignored, so the title already shown stays in place.
        if (title != null) {
            setShownTitle(title);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * 显示没有数据的提示视图
     */
    @Override
    public void showNoContent(String notice) {
        // Hiding the list and showing the placeholder go together; showContent reverses both.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(notice);
    }

    /**
     * 显示有数据时的视图
     */
    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        // Only clears the refresh spinner; the list itself is updated by the presenter.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        obsDetailsPresenter.onRefresh();
    }
}
