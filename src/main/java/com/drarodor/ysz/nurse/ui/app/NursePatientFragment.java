/*
 * Shows one pull-to-refresh, load-more list of patients whose RecyclerView is filled by a
 * NurseBedPresenter, with this fragment as its view. preInit looks up the views. initData points
 * the swipe layout's refresh and load-more callbacks at this fragment, which passes them on to the
 * presenter. bindListeners creates that presenter and hands it the recycler. The presenter then
 * drives the empty state, the spinners and load-more availability back through the view methods. A
 * scan of a patient code selects that patient, and becoming visible asks the presenter to load if
 * its list is still empty.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import contract.NurseBedContract;
import app.nurse.patient.NurseBedPresenter;
import ui.NurseBedView;
import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R;

import scan2.ScanResultMsg;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

/**
 * 看护患者列表
 */
@Route("nursebedcard://NursePatientFragment")
public class NursePatientFragment extends BaseFragment implements NurseBedView, RefreshListener, LoadMoreListener {
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;

    private View noContentLayout;
    private TextView noticeText;

    private NurseBedContract bedPresenter;


    @Override
    public void preInit() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
    }

    @Override
    public void initData() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void bindListeners() {
        // The presenter is kept both as the typed contract and in the base presenter field.
        bedPresenter = new NurseBedPresenter(activity, this);
        bedPresenter.setupRecycler(recyclerView);
        presenter = bedPresenter;
    }

    @Override
    public int getLayoutRes() {
        return com.drarodor.ysz.nurse.R.layout.fragment_nurse_patient;
    }

    @Override
    public void onEvent(ScanResultMsg scanResultMsg) {
        super.onEvent(scanResultMsg);
        // Only patient-code and bed-patient-merge scans pick a patient; all other scan types get
        // only the base handling.
        if(scanResultMsg.isPatientCode() || scanResultMsg.isBedPatientMerge()){
            bedPresenter.onPatientSelected(scanResultMsg.getPatientId());
        }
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
    public void finishLoadMore() {
        // Stops the load-more spinner. Unlike disableLoadMore, it leaves further load-more
        // gestures enabled.
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        bedPresenter.onLoadMore();

    }

    @Override
    public void onRefresh() {
        bedPresenter.onRefresh();
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showNoContent(String message) {
        // Load-more is switched off every time the empty state shows, and it stays off until
        // enableLoadMore is called. A null message keeps the notice text that was shown before.
        noContentLayout.setVisibility(View.VISIBLE);
        disableLoadMore();
        swipeToLoadLayout.setVisibility(View.GONE);
        if (message != null) {
            noticeText.setText(message);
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before bindListeners has created the presenter. When the
        // presenter exists, loading starts at once. Otherwise one retry is posted 300 milliseconds
        // later on the calling thread's looper.
        if(isVisibleToUser){
            if (bedPresenter != null) {
                bedPresenter.loadIfEmpty();
                LogUtil2.debug(this + "加载数据=====================");
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bedPresenter.loadIfEmpty();
                        LogUtil2.debug(NursePatientFragment.this + "延时300秒加载数据加载数据=====================");
                    }
                },300);
            }
        }
    }
}
