/*
 * Shows one tab of test reports, with TestReportPresenter, typed as TestReportContract, filling
 * the RecyclerView and reporting back through the EmptyView methods. EventBus registration follows
 * the tab's visibility: the fragment subscribes when shown and unsubscribes when hidden or when
 * its view is destroyed, so only the visible tab reacts to a patient switch. On a type 275
 * MsgEvent it empties the shared ReportCache, stores the new patient there and reloads.
 * Pull-to-refresh calls refreshReports instead.
 */
package com.drarodor.ysz.patient.ui.app;

import com.drarodor.ysz.patient.R;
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

import app.patient.presenter.TestReportPresenter;

import app.view2.EmptyView;

import ui.refresh.RefreshListener;

import app.patient.view.TestReportContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检验报告---已出、异常、未出
 */
@Route("hospitalizedpatient://TestReportFragment")
public class TestReportFragment extends BaseFragment implements RefreshListener, EmptyView {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;
    private SwipeToLoadLayout refreshLayout;
    /**
     * 全部、异常、未出 检验报告列表TestReportContract
     */
    private TestReportContract reportPresenter;


    @Override
    public void bindListeners() {
        reportPresenter = new TestReportPresenter(this, activity);
        reportPresenter.initRecyclerView(recyclerView);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_test_report;
    }


    @Override
    public void hideLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration depends on visibility, so the fragment may not be subscribed when its view
        // goes away.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 病人切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MsgEvent messageEvent) {
        // Events that arrive before bindListeners has created the presenter are dropped.
        if (messageEvent != null && reportPresenter != null) {
            if (275 == messageEvent.getMsgType()) {
                // The cast relies on type 275 events carrying a HospitalizedPatient, which is what
                // TestReportActivity.refreshPatientView posts.
                HospitalizedPatient bean = (HospitalizedPatient) (messageEvent.getMsgBean());
                //病人改变时清除所有缓存
                ReportCache.getInstance().clear();
                //放入缓存
                ReportCache.getInstance().setPatient(bean);
                reportPresenter.loadReports();
            }
        }
    }

    @Override
    public void onRefresh() {
        reportPresenter.refreshReports();
    }

    @Override
    public void preInit() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);

        refreshLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // EventBus throws if the same subscriber is registered twice, and this hint can arrive
            // more than once.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // ViewPager can deliver this hint before bindListeners has run. With no presenter yet,
            // the load is retried once 300 ms later on the calling thread's looper instead of
            // being dropped.
            if (reportPresenter != null) {
                reportPresenter.loadReports();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reportPresenter.loadReports();
                    }
                }, 300);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            LogUtil2.log("fragment不可见");


        }
    }


    @Override
    public void showContent() {
        refreshLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String hint) {
        // Shows the empty layout with the given hint text.
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(hint);
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public Bundle getFragmentArguments() {
        return getArguments();
    }


}
