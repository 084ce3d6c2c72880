/*
 * Loads a list of drug prescriptions for the current order and shows it in a RecyclerView. The
 * fragment arguments and the shared order holder are turned into a `GetDrugOrderListArgs` request,
 * and `loadDrugOrders` sends it to `NethosApiClient`. Results are copied into `drugPreseList`, the
 * list the adapter renders, and a click on an item opens the detail route. The constructor
 * registers the presenter on the event bus, so `onAction` has to run at teardown to unregister it.
 * Event type 2128 triggers a reload.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.medrecord.DrugOrderStorage;
import app.medrecord.MrItemHolder;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import api.NethosApiClient;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import ui.contract.DrugPrescriptionView;
import ui.view.ArgumentsHolderView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.adapter.DrugOrderListAdapter;
import com.drarodor.ysz.ixtevia.bean.DrugPreseBean;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.models.GetDrugOrderListArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrugOrderListPresenter implements DrugPrescriptionView {
    private boolean isHistory;
    private String orderPatientId;
    private GetDrugOrderListArgs listArgs;
    /**
     * When arguments exist, this default is replaced by the "indicator" argument, which can be
     * null.
     */
    private String indicator = "ca已签";//用药签名指示
    protected ArgumentsHolderView view;
    protected DrugOrderListAdapter adapter;
    /**
     * This is the same list instance handed to the adapter, so it is only changed in place and
     * then the adapter is notified.
     */
    protected List<DrugPreseBean> drugPreseList;
    private Context context;
    private NetHosOrderInfo orderInfo;
    private boolean canAdd;
    public DrugOrderListPresenter(ArgumentsHolderView view, Context context) {
        this.context = context;
        this.view = view;
        drugPreseList = new ArrayList<>();
        adapter = new DrugOrderListAdapter(context,drugPreseList);
        // Item clicks come back through `showPrescription`.
        adapter.setOnItemClickListener(new WeakItemClickListener(this));
        // Arguments are read before event bus registration, so a 2128 refresh never runs before
        // `listArgs` exists.
        initArguments();
        EventBusHelper.register(this);
    }

    /**
     * Without arguments, `listArgs` stays null and the flags keep their defaults.
     */
    private void initArguments() {
        Bundle arguments = view.getArguments();
        if (arguments != null){
            isHistory = arguments.getBoolean("isHistory");
            canAdd = arguments.getBoolean("canAdd");
            orderPatientId = arguments.getString("orderPatientId");
            String encounterNo = arguments.getString("encounterNo");
            // The order info is looked up with the history flag, so history screens read a
            // different slot of the holder.
            orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo(isHistory);

            indicator = arguments.getString("indicator");
            if (orderInfo != null) {
                listArgs = new GetDrugOrderListArgs();
                // An empty patient id argument falls back to the id saved in `DrugOrderStorage`.
                if (StringUtils.isEmpty(orderPatientId)){
                    orderPatientId = DrugOrderStorage.getSavedPatientId();
                }
                listArgs.setOrderPatientId(orderPatientId);
                if ("ca已签".equals(indicator)){
                } else if ("ca待签".equals(indicator)){
                }
                listArgs.setRegisterId(orderInfo.getRegisterId());
            }
            // This step runs only when orderInfo was found, since listArgs is created only then.
            if (listArgs != null) {
                // An explicit encounter number argument takes precedence over the comma-joined
                // list of all medical record items.
                if (!StringUtils.isEmpty(encounterNo)){
                    listArgs.setEncounterNo(encounterNo);
                } else {
                    listArgs.setEncounterNo(joinEncounterNos());
                }
            }

        }
    }

    /**
     * Joins the encounter numbers of every held medical record item, separated by commas. For
     * example, items "A1" and "B2" give "A1,B2," and the trailing comma is then cut to "A1,B2". An
     * empty or null item list gives "".
     */
    private String joinEncounterNos() {
        List<MRItemBean> allds = MrItemHolder.getInstance().getItemList();
        String res = "";
        if (allds == null || allds.size() == 0)  return res;
        for (MRItemBean mrItemBean : allds) {
            res += mrItemBean.getEncounterNo()+",";
        }
        if (!StringUtils.isEmpty(res)) res = res.substring(0, res.length() - 1);
        return res;
    }

    /**
     * A null list is ignored. An empty list shows the no-content text and leaves the previous rows
     * in `drugPreseList`. Otherwise the rows are replaced in place.
     */
    protected void showDrugPresList(List<DrugPreseBean> datas) {
        if (datas == null) return;
        if (datas.size() == 0){
            view.showNoContent("暂无处方数据");
        } else{
            drugPreseList.clear();
            drugPreseList.addAll(datas);
            view.showContent();
            adapter.notifyDataSetChanged();
        }

    }

    private Observable subscription;

    @Override
    public void loadDrugOrders() {
        view.showMyLoadingDialog();
        subscription = NethosApiClient.getInstance().fetchDrugOrderList(listArgs);
        subscription.subscribe(new ApiObserver<List<DrugPreseBean>>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) return;
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                if (e != null) {
                    // Uses the throwable's message when it has one, and otherwise a generic
                    // load-failure text.
                    view.showNoContent(TextUtils.isEmpty(e.getMessage())?"加载失败":e.getMessage());
                }
            }

            @Override
            public void onNext(List<DrugPreseBean> bean) {
                super.onNext(bean);
                if (view != null) {
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                }
                if (bean != null) {
                    showDrugPresList(bean);
                } else {
                    view.showNoContent("请求失败");
                }
            }
        });
    }

    @Override
    public void initRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshDrugOrders() {
        loadDrugOrders();
    }

    /**
     * Runs on the main thread because `refreshDrugOrders` touches the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent mE) {
        if (mE == null) return;
        if (2128 == mE.getMsgType()) {
            refreshDrugOrders();
        }
    }

    /**
     * A null bean is ignored. The bean and both flags are passed in the bundle to the detail
     * route.
     */
    @Override
    public void showPrescription(DrugPreseBean preseBean) {
        if (preseBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("drugPreseBean",preseBean);
        bundle.putSerializable("isHistory",isHistory);
        bundle.putSerializable("canAdd",canAdd);
        RouterNavigator.navigateWithBundleReversed("nethos://DrugOrderDetailsActivity",bundle,context);
    }

    /**
     * Clears the stored request reference and unregisters from the event bus, which balances the
     * registration in the constructor.
     */
    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Adapter click listener that forwards each clicked item to the presenter's
     * `showPrescription`.
     */
    private static class WeakItemClickListener implements ObjectClickListener<DrugPreseBean> {
        private WeakReference<DrugPrescriptionView> presenterRef;
        private DrugPrescriptionView presenter;

        public WeakItemClickListener(DrugPrescriptionView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }


        @Override
        public void onItemClick(DrugPreseBean preseBean) {
            if (presenter != null) {
                presenter.showPrescription(preseBean);
            }
        }
    }
}
