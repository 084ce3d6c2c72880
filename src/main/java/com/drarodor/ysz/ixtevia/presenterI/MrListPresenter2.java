/*
 * Loads the patient's history medical records into a RecyclerView and opens the details fragment
 * for a tapped record. The patient is identified by the current order in CurrentOrderDataHolder.
 * The fetched items are copied into one list shared with HistoryMrAdapter. A tap goes through
 * WeakItemClickListener to showRecordItem, which passes the item under the "MrItemBean" key, the
 * same key MrDetailsPresenterImpl reads from its view's arguments.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network4.ApiObserver;
import app.router.RouterNavigator;
import api.NethosApiClient;
import com.drarodor.ysz.ixtevia.adapter.HistoryMrAdapter;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.models.GetMRListArgs;
import com.drarodor.ysz.ixtevia.ui.app.ClinicMrDetailsFragment;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import ui.contract.MedicalRecordDetailView;
import ui.view.PageFragmentView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the history medical record list: loadRecordList fetches the list,
 * refreshRecordList simply calls it, and showTitle sets the page title.
 */
public class MrListPresenter2 implements MedicalRecordDetailView {

    protected PageFragmentView view;

    /**
     * The same list instance is handed to HistoryMrAdapter in the constructor, so it is only ever
     * changed in place.
     */
    protected List<MRItemBean> items;

    private Observable subscription;

    protected HistoryMrAdapter adapter;
    private Context context;

    public MrListPresenter2(PageFragmentView view, Context context) {
        this.context = context;
        this.view=view;
        items=new ArrayList<>();

        adapter=new HistoryMrAdapter(context,items);
        adapter.setOnItemClickListener(new WeakItemClickListener(this));
        init();
    }

    private void init() {

    }

    /**
     * 使用弱引用的OnItemClickListener
     */
    private static class WeakItemClickListener implements HistoryMrAdapter.MrItemClickListener {
        /**
         * The presenter is read from this reference once, in the constructor, and onItemClick uses
         * that stored field.
         */
        private WeakReference<MedicalRecordDetailView> presenterRef;
        private MedicalRecordDetailView presenter;

        public WeakItemClickListener(MedicalRecordDetailView presenter) {
            this.presenterRef = new WeakReference<MedicalRecordDetailView>(presenter);
            this.presenter = presenterRef.get();
        }

        /**
         * Forwards a row tap to the presenter's showRecordItem.
         */
        @Override
        public void onItemClick(MRItemBean item) {
            if (presenter != null) {
                presenter.showRecordItem(item);
            }
        }
    }

    @Override
    public void initRecycler(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
    }

    @Override
    public void refreshRecordList() {
        loadRecordList();
    }



    @Override
    public void loadRecordList() {
        // With no current order, the request goes out with a fresh, unfilled args object.
        // Otherwise the patient's phone, ID and name fill it, the other filters are sent as empty
        // strings and visit type is "1".
        GetMRListArgs args=new GetMRListArgs();
        NetHosOrderInfo info= CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if(info != null){
            args.setCellPhoneNumber(info.getPhone());
            args.setEncounterNo("");
            args.setEndTime("");
            args.setHosVisitNo("");
            args.setIdNo(info.getIdCode());
            args.setPatName(info.getToUserName());
            args.setPatientId(info.getHosPatientId());
            args.setStartTime("");
            args.setVisitType("1");
        }
        view.showMyLoadingDialog();
        subscription= NethosApiClient.getInstance().fetchMedicalRecordList(args);
        subscription.subscribe(new ApiObserver<List<MRItemBean>>(){
            // Callbacks return early if the view field is null. When the throwable is null, the
            // refresh and dialog are still stopped but no message is shown, and an empty message
            // falls back to "加载失败".
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view==null) return;
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                if(e!=null){
                    view.showNoContent(TextUtils.isEmpty(e.getMessage())?"加载失败":e.getMessage());
                }
            }

            @Override
            public void onNext(List<MRItemBean> items) {
                super.onNext(items);
                if(view!=null){
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                    showItems(items);
                }
            }
        });
    }

    /**
     * 显示历史病例数据
     * @param items
     */
    protected void showItems(List<MRItemBean> items) {
        // A null list changes nothing. An empty list shows "暂无数据" but leaves the earlier rows in
        // the list, and a non-empty list replaces the rows completely.
        if(items==null) return;
        if(items.size()==0){
            view.showNoContent("暂无数据");
        }else {
            this.items.clear();
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRecordItem(MRItemBean item) {
        // The fragment is created by router path and cast to ClinicMrDetailsFragment, then shown
        // with the page's fragment manager; a null item opens nothing.
        if(item!=null){
            Bundle bundle=new Bundle();
            bundle.putSerializable("MrItemBean",item);
           ClinicMrDetailsFragment detailsFragment= (ClinicMrDetailsFragment) RouterNavigator.createFragmentObjectWithBundle("nethos://ClinicMrDetailsFragment",bundle,context);
            detailsFragment.show(view.getPageFragmentManager(),"ClinicMrDetailsFragment");

        }
    }

    @Override
    public void showTitle() {
        view.showTitle("历史病历");
    }

    @Override
    public void onAction() {
        // Only clears the stored observable; this class keeps no Disposable for the list request.
        if(subscription!=null){
            subscription.unsubscribeOn(Schedulers.io());
            subscription=null;
        }
    }


}
