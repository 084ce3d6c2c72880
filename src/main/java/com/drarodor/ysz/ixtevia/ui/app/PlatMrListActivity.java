/*
 * Lists medical records with pull-to-refresh and an add button in the title bar. processDatas
 * creates a MrListPresenter with this activity as its view, binds it to the recycler and loads the
 * records once. Later pulls call refreshRecordList. Tapping the add icon opens EditPlatMrActivity.
 * The view callbacks switch between the list and the base empty-state layout and end the refresh.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.MrListPresenter;

import ui.contract.MedicalRecordView;
import ui.refresh.RefreshListener;
import ui.view.LoadingView;

/**
 * 互联网医院病历列表
 */
@Route("nethos://PlatMrListActivity")
public class PlatMrListActivity extends BaseActivity implements LoadingView, RefreshListener {
    private SwipeToLoadLayout swipeToLoadLayout;
    private TextView mrNoticeText;
    private MedicalRecordView mrListPresenter;
    private View contentLayout;

    private RecyclerView recyclerView;

    /**
     * iv_right is the title bar's right image, given the add icon in loadActivityLayout.
     */
    @Override
    protected void addOnListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        //点击添加病历
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigates by router path with a slide-from-right transition; no record data goes
                // with the request.
                RouterNavigator.navigateSlideRight("nethos://EditPlatMrActivity", PlatMrListActivity.this);

            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        // Toggles the add button in the title bar.
        iv_right.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void findId() {
        recyclerView = (RecyclerView) this.findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) this.findViewById(R.id.swipeToLoadLayout);
        mrNoticeText = (TextView) this.findViewById(R.id.mr_notice_text);
        contentLayout = findViewById(R.id.content_layout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.plat_mr_list_activity);
        setCommonImmersive(true);
        setShownTitle("病历");
        setRightImage(R.drawable.common_title_right_add_icon);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike the order list screen there is no null check, so a refresh must not fire before
     * processDatas assigns the presenter.
     */
    @Override
    public void onRefresh() {
        mrListPresenter.refreshRecordList();
    }

    /**
     * The recycler is handed to the presenter before the first load so the records have a list to
     * show in.
     */
    @Override
    protected void processDatas() {
        mrListPresenter = new MrListPresenter(this, this);
        presenter = mrListPresenter;
        mrListPresenter.initList(recyclerView);
        mrListPresenter.loadRecordList();
    }

    @Override
    public void showContent() {
        showBaseNoContentLayout(false, "");
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Hides the list and shows the base empty-state layout with the given message.
     */
    @Override
    public void showNoContent(String value) {
        contentLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, value);
    }


    @Override
    public void stopRefresh() {
        // The guard covers a call before findId has bound the layout.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }
}
