/*
 * Presenter that lists the drug order lines for the current order and lets the user void a single
 * line. initView reads the screen arguments, fills gaps with the saved patient id and the
 * comma-joined encounter numbers, and captures the order info. initRecycler builds the adapter and
 * routes a tap on a line's void button through status checks and a confirm dialog to
 * voidDrugOrder. A successful void, or an incoming event of type 2128, reloads the list through
 * loadDrugOrderDetails. The adapter must exist before a load completes, or the fetched list is
 * dropped.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import com.rxjava.rxlife.RxLife;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DrugOrderListShowDetailAdapter;
import com.drarodor.ysz.ixtevia.bean.DrugDetailsBean;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.VoidDrugOrderSubject;
import com.drarodor.ysz.ixtevia.models.DrugOrderStatus;
import com.drarodor.ysz.ixtevia.models.GetDrugOrderDetailsArgs;
import com.drarodor.ysz.ixtevia.models.VoidDrugOrderArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import api.NethosApiClient;
import app.medrecord.DrugOrderStorage;
import app.medrecord.MrItemHolder;
import app.network4.ApiObserver;
import ui.contract.ListLoadingView;
import ui.view.ArgumentsView;

import java.util.ArrayList;
import java.util.List;

public class DrugOrderListShowDetailPI extends BasePI<ArgumentsView> implements ListLoadingView {

    /**
     * Taken from the arguments, else from DrugOrderStorage, and sent as the patient id of every
     * detail request.
     */
    private String orderPatientId;
    /**
     * Either one encounter number from the arguments or, when that is empty, every encounter
     * number from MrItemHolder joined by commas.
     */
    private String encounterNo;
    /**
     * Only set from the arguments (false when there are none) and only passed on to the adapter.
     */
    private boolean canAdd;

    public DrugOrderListShowDetailPI(LifecycleOwner lifecycleOwner, Context context, ArgumentsView view, boolean isRegistBus) {
        super(lifecycleOwner, context, view, isRegistBus);
    }

    /**
     * Null until initRecycler runs; a load that finishes earlier cancels the dialog and refresh
     * but discards its list.
     */
    private DrugOrderListShowDetailAdapter adapter;

    /**
     * Picks which order info CurrentOrderDataHolder returns and is also handed to the adapter.
     */
    private boolean isHistory;

    private NetHosOrderInfo orderInfo;

    /**
     * Joins the encounter numbers of all MR items with commas, e.g. items "A" and "B" give "A,B,"
     * and then "A,B"; a null or empty list gives "".
     */
    private String joinEncounterNos(){
        List<MRItemBean> itemList = MrItemHolder.getInstance().getItemList();
        String encounterNos = "";
        if (itemList == null || itemList.size() == 0) {
            return encounterNos;
        }
        //以逗号拼接就诊号
        for (MRItemBean mrItemBean : itemList) {
            encounterNos = encounterNos + mrItemBean.getEncounterNo() + ",";
        }

        // Each loop pass ends the string with a comma, so one trailing character is cut whenever
        // at least one item was added.
        if (!StringUtils.isEmpty(encounterNos)) {
            encounterNos = encounterNos.substring(0, encounterNos.length() - 1);
        }

        return encounterNos;
    }

    @Override
    public void initView() {
        // Without arguments the fields keep their defaults (false, null), so both fallbacks below
        // apply.
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            isHistory    = bundle.getBoolean("isHistory");
            canAdd       = bundle.getBoolean("canAdd");
            orderPatientId = view.getArguments().getString("orderPatientId");
            encounterNo = bundle.getString("encounterNo");
        }
        if(StringUtils.isEmpty(orderPatientId)){
            orderPatientId = DrugOrderStorage.getSavedPatientId();
        }
        if(StringUtils.isEmpty(encounterNo)){
            encounterNo = joinEncounterNos();
        }
        // orderInfo is read here only once. voidDrugOrder and loadDrugOrderDetails use it without a
        // null check, so initView must run before either of them.
        orderInfo    = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo(isHistory);

    }

    /**
     * Builds the void request from the order's register and hospital patient ids plus the line's
     * serial, item, prescription number and prescription type.
     */
    public void voidDrugOrder(DrugDetailsBean bean,int position) {
        VoidDrugOrderArgs args = new VoidDrugOrderArgs();
        args.setRegisterId(orderInfo.getRegisterId());
        args.setHosPatientId(orderInfo.getHosPatientId());
        args.setSerialNo(bean.getSerialNo());
        args.setItemNo(bean.getItemNo());
        args.setPrescNo(bean.getPrescNo());
        args.setPrescType(bean.getPrescType());
        args.setDeleteType("2");

        // Both callbacks below cancel this dialog, but only while the view is still attached.
        view.showMyLoadingDialog();

        // RxLife.as(this) ties the request to this presenter's lifecycle, so its callbacks stop
        // once that ends.
        NethosApiClient.getInstance().voidDrugOrder(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<VoidDrugOrderSubject>() {
                    @Override
                    public void onNext(VoidDrugOrderSubject subject) {
                        super.onNext(subject);

                        if (view == null) { return; }

                        view.cancelMyLoadingDialog();

                        // The toast needs a non-null result, yet the list is reloaded either way
                        // so the line's new status is shown.
                        if (subject != null) {
                            ToastUtils.showShortToast("药品已经作废");
                        }

                        loadDrugOrderDetails();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) { return; }
                        // A failed void leaves the list as it was; no reload is made.
                        view.cancelMyLoadingDialog();
                    }
                });

    }

    @Override
    public void loadDrugOrderDetails() {
        GetDrugOrderDetailsArgs args = new GetDrugOrderDetailsArgs();
        args.setEncounterNo(this.encounterNo);
        args.setRegisterId(orderInfo.getRegisterId());
        args.setOrderPatientId(orderPatientId);

        view.showMyLoadingDialog();

        NethosApiClient.getInstance().fetchDrugOrderDetails(args).as(RxLife.as(this))
                .subscribe(new ApiObserver<List<DrugDetailsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view == null) { return; }
                        view.cancelMyLoadingDialog();

                        // On failure the refresh indicator stops and the empty state shows an
                        // error text instead of the old list.
                        view.stopRefresh();
                        view.showNoContent("请求失败");
                    }

                    @Override
                    public void onNext(List<DrugDetailsBean> list) {
                        super.onNext(list);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();

                        if (adapter != null) {
                            // The fetched list goes to the adapter together with the view and a
                            // true flag; with no adapter it is ignored.
                            adapter.setDataAndState(view, list, true);
                        }
                    }
                });
    }

    @Override
    public void initRecycler(RecyclerView recycler) {
        // The adapter starts with an empty list, filled later by loadDrugOrderDetails.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DrugOrderListShowDetailAdapter(context, new ArrayList<DrugDetailsBean>(),
                R.layout.item_drug_order_list_show_detail, isHistory,canAdd);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonBaseAdapter.OnItemChildClickListener<DrugDetailsBean>() {
            @Override
            public void onItemChildClick(CommonBaseAdapter<DrugDetailsBean> adapter, View view, final DrugDetailsBean drug, final int position) {

                // Only taps on the void button are handled; other child clicks do nothing.
                if (view.getId() == R.id.void_text) {

                    // A line already in the deleted status is refused with a toast before any
                    // dialog opens.
                    if (TextUtils.equals(DrugOrderStatus.YI_SHANCHU.getStatus(), drug.getOrderStatus())) {
                        ToastUtils.showShortToast("该药品已经作废，不可重复作废");
                        return;
                    }

                    // Lines that are paid, dispensed or returned are all refused with the same
                    // toast, so only other statuses reach the confirm dialog.
                    if(TextUtils.equals(DrugOrderStatus.YI_JIAOFEI.getStatus(),drug.getOrderStatus())
                        ||TextUtils.equals(DrugOrderStatus.YI_QUYAO.getStatus(),drug.getOrderStatus())
                        ||TextUtils.equals(DrugOrderStatus.YI_TUIYAO.getStatus(),drug.getOrderStatus())
                        ){
                        ToastUtils.showShortToast("该药品已缴费，不可作废");
                        return;
                    }

                    // Only the confirm button voids the line; cancel just closes the dialog.
                    AlertDialogUtil.showConfirmDialog(context, "确定作废" + drug.getDrugName() + "吗?", "作废", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//作废
                            voidDrugOrder(drug,position);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                }
            }
        });
    }

    @Override
    public void onEventComming(MsgEvent event) {
        // Every other message type is ignored.
        if (2128 == event.getMsgType()) {
            loadDrugOrderDetails();
        }
    }
}
