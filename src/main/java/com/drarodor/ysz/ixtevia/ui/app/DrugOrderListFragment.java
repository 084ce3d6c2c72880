/*
 * Lists drug orders in a RecyclerView managed by a DrugOrderListPresenter, which is created in
 * bindListeners and reports back through the loading, content and refresh callbacks. Loading
 * starts whenever the fragment becomes visible to the user. A pull on the SwipeToLoadLayout asks
 * the presenter to refresh, and stopRefresh ends the spinner.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.DrugOrderListPresenter;

import ui.contract.DrugPrescriptionView;
import ui.refresh.RefreshListener;
import ui.view.ArgumentsHolderView;

/**
 * 处方列表
 */
@Route("nethos://DrugOrderListFragment")
public class DrugOrderListFragment extends BaseFragment implements ArgumentsHolderView, RefreshListener {

    private SwipeToLoadLayout refreshLayout;
    private View noContentView;
    private TextView noticeText;
    private RecyclerView recyclerView;
    /**
     * Null until bindListeners runs, while visibility callbacks can arrive before then.
     */
    private DrugPrescriptionView listPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_write_report_list;
    }

    @Override
    public void preInit() {
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        refreshLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    public void bindListeners() {
        // The fragment is passed as the presenter's view, and the presenter then sets up the
        // recycler found in preInit.
        listPresenter = new DrugOrderListPresenter(this, getContext());
        listPresenter.initRecycler(recyclerView);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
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
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        // Shows the list and hides the empty panel; showNoContent does the reverse and sets its
        // notice text.
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String str) {
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(str);
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the orders are reloaded. If the presenter does
        // not exist yet, one retry is posted 300 ms later on the calling thread's looper. If the
        // presenter is still null then, nothing loads until the fragment next becomes visible.
        if(isVisibleToUser){
            if(listPresenter!=null){
                listPresenter.loadDrugOrders();
            }else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(listPresenter!=null){
                            listPresenter.loadDrugOrders();
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull calls refreshDrugOrders rather than loadDrugOrders, and it is ignored if the
        // presenter has not been created.
        if (listPresenter != null) {
            listPresenter.refreshDrugOrders();
        }
    }
}
