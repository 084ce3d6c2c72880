/*
 * Shows one type of patient list inside a swipe layout, with loading handled by
 * PatientListPresenter. The type comes from the "PatientType" argument when bindListeners runs,
 * and the presenter gets the recycler view. Three events drive it: becoming visible calls
 * setChecked(type, true), pull to refresh calls setChecked(type, false), and load more calls
 * selectPatient(type). The presenter calls back through the LoadingView methods to stop spinners,
 * toggle load more, show the empty notice and open pages. Destroying the view calls
 * clearSelection.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.PatientListPresenter;

import app.patient.view.PatientListController;

import app.view2.LoadingView;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

@Route("hospitalizedpatient://AuthyPatientFragment")
public class AuthyPatientFragment extends BaseFragment implements LoadingView, RefreshListener, LoadMoreListener {

    private PatientListController presenter;


    /**
     * Bundle.getInt returns 0 when the key is absent, and the field also stays 0 when there are no
     * arguments.
     */
    private int patientType;
    private RecyclerView patientRecyclerView;
    private View noContentLayout;
    private SwipeToLoadLayout swipeLayout;
    private TextView noticeText;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.setChecked(patientType, true);
            } else {
                // When the presenter is not yet built, the call is retried once after 300 ms on
                // the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.setChecked(patientType, true);
                    }
                }, 300);
            }
        }
    }

    @Override
    public void bindListeners() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            patientType = arguments.getInt("PatientType");
            LogUtil2.log("patientType = " + patientType);
        } else {
            LogUtil2.log("bundle null");
        }


        // Built after patientType is read, because bindItem below takes it.
        presenter = new PatientListPresenter(activity, this);

        presenter.bindItem(patientRecyclerView, patientType);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void openPage(String path, Bundle args) {
        startActivityWithRouter(path, args);
    }

    @Override
    public void stopLoadMore() {
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_hospitalized_patient;
    }

    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is null if bindListeners never ran, hence the check.
        if (presenter != null) {
            presenter.clearSelection();
        }

    }

    @Override
    public void preInit() {
        patientRecyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
    }

    @Override
    public void initData() {

    }



    @Override
    public void onLoadMore() {
        presenter.selectPatient(patientType);
    }

    @Override
    public void onRefresh() {
        presenter.setChecked(patientType, false);
    }

    @Override
    public void showMyLoadingDialog() {

        showLoadingDialog();
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void dismissLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showNoContent(String noticeText) {
        // Hides the list and shows the empty layout with the given text; showContent reverses
        // both.
        patientRecyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        this.noticeText.setText(noticeText);
    }

    @Override
    public void showContent() {
        patientRecyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }
}
