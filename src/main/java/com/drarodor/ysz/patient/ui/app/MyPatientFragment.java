/*
 * Shows one patient list in a swipe layout that supports pull-to-refresh and load-more; the list
 * type comes from the "PatientType" argument. initData creates a PatientListPresenter, binds it to
 * the recycler view with that type and sets this fragment as the refresh and load-more listener.
 * The presenter then calls back through the LoadingView methods to end a refresh or a load-more,
 * turn load-more on or off, swap the list for an empty notice and open pages. Refresh calls
 * setChecked(type, false), load-more calls selectPatient(type), becoming visible calls
 * setChecked(type, true), and destroying the view calls clearSelection.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.patient.view.PatientListController;
import app.view2.LoadingView;
import app.patient.presenter.PatientListPresenter;
import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;
import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;

/**
 * 我的病人列表fragment
 */

@Route("hospitalizedpatient://MyPatientFragment")
public class MyPatientFragment extends BaseFragment implements LoadingView, RefreshListener, LoadMoreListener {
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 when the key is
     * absent.
     */
    private int                 patientType;
    private RecyclerView        recyclerView;
    private View noContentLayout;
    private TextView noticeText;
    private SwipeToLoadLayout   swipeToLoadLayout;

    /**
     * Null until initData runs; setUserVisibleHint and onDestroyView both check for that.
     */
    private PatientListController patientListPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_hospitalized_patient;
    }

    @Override
    public void preInit() {
        // initData passes recyclerView to the presenter and wires swipeToLoadLayout, so these
        // lookups must come first.
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView)findViewById(R.id.notice_text);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            patientType = args.getInt("PatientType");
            LogUtil2.log("patientType = " + patientType);
        } else {
            LogUtil2.log("bundle null");
        }
        patientListPresenter = new PatientListPresenter(activity, this);
        // bindItem must be given the type before any refresh or load-more callback can fire.
        patientListPresenter.bindItem(recyclerView, patientType);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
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
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void enableLoadMore() {
        swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void openPage(String msg, Bundle bundle) {
        startActivityWithRouter(msg, bundle);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * 没有病人
     */
    @Override
    public void showNoContent(String msg) {
        recyclerView.setVisibility(View.GONE);
        // The list and the notice are shown one at a time: this hides the list and shows msg, and
        // showContent does the reverse.
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(msg);
    }

    /**
     * 有病人
     */
    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh passes false, while becoming visible passes true for the same type.
        patientListPresenter.setChecked(patientType, false);
    }

    @Override
    public void onLoadMore() {
        patientListPresenter.selectPatient(patientType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before initData has created the presenter. In that case
        // the call is retried once after 300 ms, and the field is read only when the retry runs,
        // so initData must have set it by then.
        if (isVisibleToUser) {
            if (patientListPresenter != null) {
                patientListPresenter.setChecked(patientType, true);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        patientListPresenter.setChecked(patientType, true);
                    }
                }, 300);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (patientListPresenter != null) {
            patientListPresenter.clearSelection();
        }
    }

    @Override
    public void bindListeners() {}
}
