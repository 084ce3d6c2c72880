/*
 * Shows a pull-to-refresh list of lab orders and leaves the loading and list setup to a
 * LabOrderListPI presenter. The presenter gets this fragment as its view and reports back through
 * showContent, showNoContent, stopRefresh and the loading-dialog methods. preInit has to find the
 * views before bindListeners runs, because the presenter is handed recyclerView there. Loading
 * starts when the page becomes visible to the user, and again on each swipe.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.LabOrderView;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.LabOrderListPI;

import ui.view.ArgumentsHolderView;

import ui.refresh.RefreshListener;

@Route("nethos://WriteLabOrderListFragment")
public class WriteLabOrderListFragment extends BaseFragment implements ArgumentsHolderView, RefreshListener {

    private View noContentView;

    private TextView noticeText;

    private SwipeToLoadLayout swipeToLoadLayout;

    private RecyclerView recyclerView;

    /**
     * Stays null until bindListeners runs, so any callback that can arrive earlier checks it
     * first.
     */
    private LabOrderView labOrderPresenter;

    @Override
    public void bindListeners() {
        // The presenter receives this fragment as its view and sets up the adapter on the shared
        // recyclerView.
        labOrderPresenter = new LabOrderListPI(this,getContext());
        labOrderPresenter.initRecycler(recyclerView);
    }

    @Override
    public void initData() {
        // A swipe down on the layout calls onRefresh below.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_write_report_list;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A swipe that comes before bindListeners is ignored, and its spinner is left for
        // stopRefresh.
        if (labOrderPresenter!=null){
            labOrderPresenter.refreshLabOrders();
        }
    }

    @Override
    public void preInit() {
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    /**
     * This can be called before the view and presenter exist. In that case the load is retried
     * once after 300 ms; if the presenter is still null then, nothing is loaded.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (labOrderPresenter !=null){
                labOrderPresenter.loadLabOrders();
            }else {
                // presenter may not be created yet, retry shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (labOrderPresenter!=null){
                            labOrderPresenter.loadLabOrders();
                        }
                    }
                },300);
            }
        }
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String text) {
        // The list and the empty layout are switched together, so exactly one of them is visible
        // after either call.
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(text);
    }

    @Override
    public void stopRefresh() {
        // Ends the refresh spinner that a swipe started.
        swipeToLoadLayout.setRefreshing(false);
    }
}
