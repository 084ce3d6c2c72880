/*
 * Lists a ward's patients through DeptPatientListPresenter, which calls back through LoadingView
 * to show the list or a notice line, stop the swipe layout's spinners and turn paging on or off.
 * The fragment forwards the swipe layout's refresh and load-more gestures to the presenter. The
 * first search starts from initData or from setUserVisibleHint, whichever finds the page visible
 * with the presenter already built.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.patient.view.PatientListController;
import app.view2.LoadingView;
import app.patient.presenter.DeptPatientListPresenter;
import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;

/**
 * 科室患者: one ward's page of the all-patients tab, the ward's patients ("wardCode" in its
 * arguments), loaded when the page is first shown, pulled to refresh and paged on.
 */
@Route("hospitalizedpatient://DeptPatientFragment")
public class DeptPatientFragment extends BaseFragment implements LoadingView, RefreshListener, LoadMoreListener {
    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;
    private SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Null until initData runs, and every gesture and visibility callback goes through it.
     */
    private PatientListController patientListPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_hospitalized_patient;
    }

    @Override
    public void preInit() {
        recyclerView = findViewById(R.id.swipe_target);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
    }

    @Override
    public void initData() {
        patientListPresenter = new DeptPatientListPresenter(activity, this);
        patientListPresenter.bindSearch(recyclerView, "");
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Covers a page that is already visible when it is created: setUserVisibleHint may have
        // run while patientListPresenter was still null and so did nothing.
        if (getUserVisibleHint()) {
            patientListPresenter.searchPatients(null, true);
        }
    }

    /** A ward's patients load once, when its page is first shown. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips calls made before initData. After that, the first-page search runs
        // again each time the page turns visible, not only the first time.
        if (isVisibleToUser && patientListPresenter != null) {
            patientListPresenter.searchPatients(null, true);
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh repeats the search with false as the second argument, where the
        // visibility-driven loads pass true.
        patientListPresenter.searchPatients(null, false);
    }

    @Override
    public void onLoadMore() {
        // Paging passes this page's "wardCode" argument to the presenter, or null when the
        // fragment has no arguments at all.
        patientListPresenter.showSearchHint(getArguments() == null ? null : getArguments().getString("wardCode"));
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void disableLoadMore() {
        // The presenter switches paging off and on through these two methods, so the load-more
        // gesture fires only while it allows it.
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void enableLoadMore() {
        swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    /**
     * Lets the presenter open another page by router path, with the bundle it builds.
     */
    @Override
    public void openPage(String path, Bundle bundle) {
        startActivityWithRouter(path, bundle);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        // Only the list and the notice swap here; the swipe layout itself is left as it is.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(msg);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }
}
