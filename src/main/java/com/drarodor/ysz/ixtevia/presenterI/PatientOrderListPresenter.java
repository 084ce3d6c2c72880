/*
 * Loads the outpatient payment orders of the current or a past registration and shows them in a
 * list. The constructor reads the isHistory extra from the view's intent, which later decides
 * which order info CurrentOrderDataHolder returns. hideLoading performs the fetch, showPatientInfo
 * simply calls it, and its callbacks pass the reply to showOrders, which fills the list the
 * adapter was built on. onAction drops the request and the view, after which callbacks return
 * early.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.NethosApiClient;
import app.network4.ApiObserver;

import com.drarodor.ysz.ixtevia.adapter.PatientOrderListAdapter;
import com.drarodor.ysz.ixtevia.bean.PatientOrderBean;
import com.drarodor.ysz.ixtevia.models.GetClinicOrderArgs;
import ui.view.AlertView;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import ui.contract.ListPageView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PatientOrderListPresenter implements ListPageView {

    protected AlertView view;
    protected List<PatientOrderBean> orders;
    protected PatientOrderListAdapter adapter;

    private Context context;
    private boolean isHistory;

    private Observable subscription;

    public PatientOrderListPresenter(AlertView view, Context context){
        this.context = context;
        this.view = view;
        orders = new ArrayList<>();
        adapter = new PatientOrderListAdapter(context, orders);
        readHistoryFlag();
    }

    private void readHistoryFlag() {
        // The view must be non-null and supply an intent when the presenter is built; a missing
        // extra reads as false, meaning the current order.
        Intent intent = view.getIntent();
        isHistory = intent.getBooleanExtra("isHistory", false);
    }

    protected void showOrders(List<PatientOrderBean> orderList){
        if(view == null){
            return;
        }
        // A null list changes nothing, an empty one shows the no-data text, and any other list
        // replaces orders in place for the shared adapter.
        if(orderList != null){
            if(orderList.size() == 0){
                view.showNoContent("暂无数据");
            }else{
                orders.clear();
                orders.addAll(orderList);
                view.showContent();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showPatientInfo() {
        hideLoading();
    }

    @Override
    public void initRecycler(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void clearData() {
        view.showTitle("门诊缴费单");
    }

    @Override
    public void hideLoading() {
        GetClinicOrderArgs args = new GetClinicOrderArgs();
        
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo(isHistory);
        // Without order info the request goes out with no visit number and no patient id.
        if(netHosOrderInfo != null){
            args.setVisitNo(netHosOrderInfo.getHosRegisterId());
            args.setPatientId(netHosOrderInfo.getHosPatientId());
        }
        view.showMyLoadingDialog();
        subscription = NethosApiClient.getInstance().fetchClinicOrders(args);
        subscription.subscribe(new ApiObserver<List<PatientOrderBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view == null){
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                // A null exception leaves only the stopped refresh and closed dialog; an exception
                // with an empty message falls back to the fixed load-failure text.
                if(e != null){
                    view.showNoContent(TextUtils.isEmpty(e.getMessage()) ? "加载失败" : e.getMessage());
                }
            }

            @Override
            public void onNext(List<PatientOrderBean> orders) {
                super.onNext(orders);
                if(view == null){
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();

                showOrders(orders);
            }
        });
    }

    @Override
    public void onAction() {
        if(subscription != null){
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // With view cleared, pending callbacks skip their UI work; clearData and hideLoading use
        // view without a check, so they belong before onAction only.
        view = null;

    }
}
