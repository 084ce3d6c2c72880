/*
 * Lists check reports in a pull-to-refresh RecyclerView, driven by CheckReportPresenter2, held
 * through ListController, which reports back through ContentView. The fragment is registered on
 * EventBus only while visible. A type 275 message, as posted by
 * CheckReportActivity.refreshPatientView, swaps the patient in ReportCache and reloads. Becoming
 * visible also triggers a load, and pulling to refresh calls the presenter's clear.
 */
package com.drarodor.ysz.patient.ui.app;

import data.store.ReportCache;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;

import app.patient.view.ListController;
import app.patient.presenter.CheckReportPresenter2;
import app.view2.ContentView;

import ui.refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "hospitalizedpatient://CheckReportFragment")
public class CheckReportFragment extends BaseFragment implements RefreshListener, ContentView {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;

    private ListController presenter;
    private SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_check_report;
    }

    @Override
    public void initData() {
        // swipeToLoadLayout is looked up in preInit, so this relies on preInit running first.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void preInit() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    public void bindListeners() {
        presenter = new CheckReportPresenter2(this, getContext());
        // The presenter attaches its own adapter to the list; data is loaded later, by load calls
        // on visibility or on a patient switch.
        presenter.setupRecycler(recyclerView);
    }

    @Override
    public Bundle getPageArguments() {
        return getArguments();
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
    public void dismissLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void showNoContent(String noContentNotice) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(noContentNotice);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Registration happens only while the fragment is visible, so it may not be registered
        // when the view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MsgEvent event) {
        // Events arriving before bindListeners has created the presenter are dropped.
        if (null != event && null != presenter) {
            // patient switched: reset the cached data and reload
            if (275 == event.getMsgType()) {
                // For type 275 the payload must be a HospitalizedPatient, otherwise this cast
                // throws ClassCastException.
                HospitalizedPatient patient = (HospitalizedPatient) event.getMsgBean();
                // The cache is cleared before the new patient is stored, so reports of the
                // previous patient are dropped while the new one is kept for the load below.
                ReportCache.getInstance().clear();
                ReportCache.getInstance().setPatient(patient);
                presenter.load();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the visible tab is subscribed, so a hidden tab misses patient-switch events and
            // instead reloads through the load call below when it is shown again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            if (null != presenter) {
                presenter.load();
            } else {
                // presenter is not created yet; try again shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Assumes bindListeners has created the presenter within the 300 ms delay.
                        presenter.load();
                    }
                }, 300);
            }

        } else {
            // Hiding the tab unsubscribes it, so switch events are handled only by the tab on
            // screen.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);

            }
            LogUtil2.log("fragment不可见");
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh is handed to presenter.clear(). The spinner stops only when the
        // presenter calls stopRefresh.
        presenter.clear();
    }
}
