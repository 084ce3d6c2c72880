/*
 * Loads the medical records of the current order, or of a history order, and shows them in a
 * RecyclerView. Tapping a row opens the record screen. The constructor builds the adapter over a
 * list the presenter owns, reads the history flag and request fields from the intent and current
 * order, registers with EventBus, and may start CA authorization. Initial loads and refreshes both
 * go through loadMrList, and each response replaces the list contents in place. EventBus messages
 * can trigger a reload or close the screen until onAction unregisters the presenter.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ca.FendeNixHelper;
import app.home.HospitalFeatureFlags;
import app.network4.ApiObserver;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import api.NethosApiClient;
import ui.contract.MedicalRecordView;
import ui.view.LoadingView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.adapter.ClinicMrListAdapter;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.models.GetMRListArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClinicMrListPresenter implements MedicalRecordView {

    private LoadingView view;
    private Context context;
    private ClinicMrListAdapter adapter;
    /**
     * Shared by reference with the adapter. It is only changed in place, never reassigned, so the
     * adapter always sees the current rows.
     */
    private List<MRItemBean> items;
    private Observable subscription;
    private boolean isHistory = false;
    private GetMRListArgs mrListArgs;

    public ClinicMrListPresenter(LoadingView view, Context context) {
        this.view = view;
        this.context = context;
        items = new ArrayList<>();
        adapter = new ClinicMrListAdapter(context, items);
        WeakClickListener clickListener = new WeakClickListener(this);
        adapter.setOnMrClickListener(clickListener);
        initArgs();
        // Must follow initArgs, which reads isHistory from the intent. The add button is hidden
        // for history.
        view.setAddButtonVisible(!isHistory);
        EventBusHelper.register(this);
        // Authorization is requested only when both hospital flags are set.
        if (HospitalFeatureFlags.isWriteMedicalRecordCaNeeded() && HospitalFeatureFlags.isCaManufacturerOne()) {
            showPasswordDialog();
        }
    }

    private void showMrList(List<MRItemBean> beanList) {
        // A null list shows a failure message and an empty list shows a no-records message. In
        // both cases the rows shown earlier are left in the list.
        if (beanList != null) {
            if (beanList.size() == 0) {
                view.showNoContent("暂无本次就诊病历");
            } else {
                view.showContent();
                items.clear();
                items.addAll(beanList);
                adapter.notifyDataSetChanged();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    private void showPasswordDialog() {
        FendeNixHelper.getAuthOrRequest(context,view.getSupportFragmentManager(),true);
    }


    private void initArgs() {
        // Chooses which order info the request is built from, and is forwarded to the record
        // screen.
        isHistory = view.getIntent().getBooleanExtra("isHistory", false);
        mrListArgs = new GetMRListArgs();
        final NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo(isHistory);
        // Without order info, the request keeps its default fields and is still sent on load.
        if (orderInfo != null) {
            mrListArgs.setCellPhoneNumber(orderInfo.getPhone());
            mrListArgs.setEncounterNo("");
            mrListArgs.setEndTime("");
            mrListArgs.setHosVisitNo(orderInfo.getHosRegisterId());
            mrListArgs.setIdNo(orderInfo.getIdCode());
            mrListArgs.setPatName(orderInfo.getToUserName());
            mrListArgs.setPatientId(orderInfo.getHosPatientId());
            mrListArgs.setStartTime("");
            mrListArgs.setVisitType("1");
        }
    }

    @Override
    public void loadRecordList() {
        loadMrList();
    }

    /**
     * Serves the first load and every refresh. Each call starts a new request and replaces the
     * stored stream. Both outcomes close the loading dialog and stop the refresh indicator.
     */
    public void loadMrList() {
        view.showMyLoadingDialog();
        subscription = NethosApiClient.getInstance().fetchMedicalRecordList(mrListArgs);
        subscription.subscribe(new ApiObserver<List<MRItemBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    String msg = "请求失败";
                    if (e != null) {
                        // The throwable's message replaces the default failure text.
                        msg = e.getMessage();
                    }
                    view.showNoContent(msg);
                }
            }

            @Override
            public void onNext(List<MRItemBean> beans) {
                super.onNext(beans);
                if (view != null) {
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                    showMrList(beans);
                }
            }
        });
    }

    @Override
    public void onAction() {
        // Only unregisters from EventBus. The view stays set, so a response still in flight will
        // update it.
        EventBusHelper.unregister(this);
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshRecordList() {
        loadMrList();
    }

    public void finishView() {
        if (view != null) {
            view.finishActivityWithAnim();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListRefresh(MsgEvent msgEvent) {
        if (msgEvent == null || view == null) return;
        // Message type 2098 reloads the list and 2361 closes the screen. Any other type is
        // ignored.
        if (2098 == msgEvent.getMsgType()) {
            //刷新病历数据
            refreshRecordList();
        } else if (2361 == msgEvent.getMsgType()) {
            //关闭病历列表
            finishView();
        }
    }

    /**
     * Forwards adapter clicks to the presenter's showMedicalRecord. The presenter is read from the
     * reference once, in the constructor, and kept in a plain field.
     */
    private static class WeakClickListener implements ClinicMrListAdapter.OnMrClickListener {
        private MedicalRecordView presenter;
        private WeakReference<MedicalRecordView> presenterRef;

        public WeakClickListener(MedicalRecordView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onMrClick(MRItemBean bean) {
            if (presenter != null) {
                presenter.showMedicalRecord(bean);
            }
        }
    }

    @Override
    public void showMedicalRecord(MRItemBean bean) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("MRItemBean", bean);
        // Passes the history flag on, so the record screen works on the same kind of visit as this
        // list.
        bundle.putSerializable("isHistory", isHistory);
        RouterNavigator.navigateWithBundleReversed("nethos://EditClinicMrActivity", bundle, context);
    }

}
