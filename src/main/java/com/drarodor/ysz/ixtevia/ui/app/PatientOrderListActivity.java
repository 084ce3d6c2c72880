/*
 * Shows a patient's order list with pull-to-refresh. processDatas builds a
 * PatientOrderListPresenter with this activity as its view, lets it set up the recycler, hide
 * loading and clear its data. Each pull calls showPatientInfo on the presenter. The view callbacks
 * switch between the content and empty-state layouts and end the refresh animation.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.PatientOrderListPresenter;

import ui.contract.ListPageView;
import ui.refresh.RefreshListener;
import ui.view.AlertView;

@Route("nethos://PatientOrderListActivity")
public class PatientOrderListActivity extends BaseActivity implements AlertView, RefreshListener {
    private RecyclerView recyclerView;

    /**
     * Null until processDatas runs, which is why onRefresh checks it first.
     */
    private ListPageView orderListPresenter;

    private View noContentLayout;

    private View contentLayout;

    private TextView noticeText;

    private SwipeToLoadLayout swipeToLoadLayout;


    @Override
    protected void addOnListener() {
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showTitle(String value) {
        setShownTitle(value);
    }

    @Override
    protected void findId() {
        noContentLayout = this.findViewById(R.id.no_content_layout);
        contentLayout = this.findViewById(R.id.content_layout);
        noticeText = (TextView) this.findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) this.findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) this.findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_patient_order_list);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh that fires before processDatas does nothing.
        if (orderListPresenter != null) {
            orderListPresenter.showPatientInfo();
        }
    }

    @Override
    protected void processDatas() {
        // The presenter gets the recycler first, then is told to hide loading and drop any held
        // data, in that order.
        orderListPresenter = new PatientOrderListPresenter(this, this);
        presenter = orderListPresenter;
        orderListPresenter.initRecycler(recyclerView);
        orderListPresenter.hideLoading();
        orderListPresenter.clearData();
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Swaps to the empty-state layout and shows the given message in noticeText.
     */
    @Override
    public void showNoContent(String value) {
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(value);
    }

    /**
     * Ends the pull-to-refresh animation started by the user's swipe.
     */
    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }
}
