/*
 * Loads the medical records for the current order's registration, lists them, and opens an editor
 * for a tapped record. The constructor reads the register id once from CurrentOrderDataHolder and
 * registers with EventBusHelper, so onAction must be called to unregister. loadRecordList,
 * refreshRecordList and a matching MsgEvent all end in loadRecords, whose callbacks close the
 * loading dialog and refresh indicator and hand the reply to showRecords. showRecords either fills
 * the list shared with the adapter or shows a no-content message.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.NethosApiClient;
import app.network4.ApiObserver;

import app.router.RouterNavigator;
import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.adapter.PlatMrListAdapter;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.PlatMrBean;
import com.drarodor.ysz.ixtevia.models.GetPlatMRListArgs;
import ui.contract.MedicalRecordView;
import ui.view.LoadingView;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MrListPresenter implements MedicalRecordView {

    private LoadingView view;
    private GetPlatMRListArgs args;
    private List<PlatMrBean> records;
    private PlatMrListAdapter adapter;
    private Observable request;
    private Context context;

    public MrListPresenter(LoadingView view, Context context){
        this.view = view;
        this.context = context;
        records = new ArrayList<>();
        // The adapter shares records, so showRecords updates the list by mutating it in place
        // before notifyDataSetChanged.
        adapter = new PlatMrListAdapter(context, records);
        adapter.setItemClickListener(new MrItemClickListener(this));
        // The arguments are built once here; with no order info the register id stays unset, and a
        // register id that changes later in the holder is not seen by this presenter.
        initArgs();
        // From here until onAction, onListRefresh can fire at any time and start a reload.
        EventBusHelper.register(this);
    }


    private void showRecords(List<PlatMrBean> data){
        // A null reply shows the failure text and an empty one the no-records text; in both cases
        // records keeps its earlier contents, and only a non-empty reply replaces them.
        if(data != null){
            if(data.size() == 0){
                view.showNoContent("暂无本次就诊病历");
            }else{
                view.showContent();
                records.clear();
                records.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }else{
            view.showNoContent("请求失败");
        }
    }

    private void initArgs() {
        this.args = new GetPlatMRListArgs();
        NetHosOrderInfo info = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if(info != null){
            this.args.setRegisterId(info.getRegisterId());
        }
    }

    @Override
    public void loadRecordList() {
        loadRecords();
    }

    @Override
    public void showMedicalRecord(MRItemBean bean) {

    }

    public void openEditMr(PlatMrBean item){
        Bundle bundle = new Bundle();
        // The tapped record goes whole as a Serializable extra under the key MRItemBean, so the
        // edit screen reads it from the bundle instead of fetching it again.
        bundle.putSerializable("MRItemBean", item);
        RouterNavigator.navigateWithBundleReversed("nethos://EditPlatMrActivity", bundle,
            context);
    }

    public void loadRecords() {
        // The dialog opened here is closed in both onError and onNext, and only while view is
        // still non-null.
        view.showMyLoadingDialog();
        request = NethosApiClient.getInstance().fetchPlatMrList(args);
        request.subscribe(new ApiObserver<List<PlatMrBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    String msg = "请求失败";
                    // The exception's own message replaces the fixed failure text whenever an
                    // exception is passed.
                    if (e != null) {
                        msg = e.getMessage();
                    }
                    view.showNoContent(msg);
                }
            }

            @Override
            public void onNext(List<PlatMrBean> orders) {
                super.onNext(orders);
                if (view != null) {
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                    showRecords(orders);
                }
            }
        });
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshRecordList() {
        loadRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListRefresh(MsgEvent event){
        if(event == null){
            return;
        }
        // Only events of type 2098 trigger a reload; null events and other types are ignored, and
        // ThreadMode.MAIN delivers the call on the main thread.
        if(2098 == event.getMsgType()){
            refreshRecordList();
        }
    }
    @Override
    public void onAction() {
        //注销监听
        EventBusHelper.unregister(this);
    }

    /**
     * Keeps the presenter it gets at construction in presenter and sends each tapped record to
     * openEditMr on it.
     */
    private static class MrItemClickListener implements PlatMrListAdapter.ItemClickListener {
        private WeakReference<MrListPresenter> ref;
        private MrListPresenter presenter;
        public MrItemClickListener(MrListPresenter presenter){
            this.ref = new WeakReference<>(presenter);
            this.presenter = ref.get();
        }
        @Override
        public void onItemClick(PlatMrBean item) {
            if(presenter != null){
                presenter.openEditMr(item);
            }
        }
    }
}
