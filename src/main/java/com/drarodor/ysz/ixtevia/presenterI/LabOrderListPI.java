/*
 * Loads the lab orders for the visit held in CurrentOrderDataHolder and shows them in a
 * RecyclerView through one shared list. The constructor builds the request arguments once from the
 * view's Bundle, so every loadLabOrders and refreshLabOrders call reuses the same
 * GetLabOrderListArgs. Results are copied into orders, which the adapter received at construction,
 * and notifyDataSetChanged redraws the rows. Item clicks go from the adapter through
 * WeakClickListener to showLabOrder, which routes to the detail screen, and onAction disposes a
 * running request.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import ui.contract.LabOrderView;
import ui.view.ArgumentsHolderView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import api.NethosApiClient;

import com.drarodor.ysz.ixtevia.adapter.LabOrderListAdapter;
import com.drarodor.ysz.ixtevia.bean.LabOrderParent;
import com.drarodor.ysz.ixtevia.bean.LabOrderSon;
import com.drarodor.ysz.ixtevia.models.GetLabOrderListArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LabOrderListPI implements LabOrderView {

    /**
     * Host that supplies the arguments Bundle and receives the loading, content, empty-state and
     * stop-refresh calls.
     */
    protected ArgumentsHolderView view;

    protected LabOrderListAdapter adapter;

    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place
     * rather than reassigned; a new list would not reach the adapter.
     */
    protected List<LabOrderSon> orders;

    /**
     * Overwritten in initArgs whenever a Bundle exists, so it becomes null if the Bundle has no
     * "indicator" entry.
     */
    private String indicator = "已发送";

    private NetHosOrderInfo orderInfo;

    /**
     * Stays null when there is no Bundle or no current order info, and loadLabOrders passes it on
     * as it is.
     */
    private GetLabOrderListArgs requestArgs;

    private Context context;



    private Observable subscription;

    /**
     * Captured in doOnSubscribe when the request starts; it is the handle onAction uses to stop
     * the request.
     */
    private Disposable disposable;

    public LabOrderListPI(ArgumentsHolderView view, Context context) {
        this.context = context;
        this.view = view;
        orders = new ArrayList<>();
        // The cast holds because orders is created as an ArrayList on the line above.
        adapter = new LabOrderListAdapter(context, (ArrayList<LabOrderSon>) orders);
        adapter.setListener(new WeakClickListener(this));
        initArgs();

    }

    /**
     * The order class is always "C", and the visit number comes from the current order's
     * hosRegisterId; without order info nothing is built.
     */
    private void initArgs() {
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        Bundle args = view.getArguments();
        if (args != null) {
            indicator = args.getString("indicator");
            if (orderInfo != null) {
                requestArgs = new GetLabOrderListArgs();
                requestArgs.setOrderClass("C");
                // Only the two known indicator texts set a status: "已发送" gives "1" and "未发送" gives
                // "0". A missing or other indicator leaves the status unset.
                if ("已发送".equals(indicator)) {
                    requestArgs.setOrderStatus("1");
                } else if ("未发送".equals(indicator)) {
                    requestArgs.setOrderStatus("0");
                }
                requestArgs.setVisitNo(orderInfo.getHosRegisterId());
            }
        }
    }

    /**
     * A null list leaves the screen as it is. An empty list shows the empty message but does not
     * clear rows already held, and a non-empty list replaces them all.
     */
    protected void showOrders(List<LabOrderSon> orders) {
        if (orders != null) {
            if (orders.size() == 0) {
                view.showNoContent("暂无检验医嘱");
            } else {
                this.orders.clear();
                this.orders.addAll(orders);
                view.showContent();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshLabOrders() {
        loadLabOrders();
    }

    @Override
    public void showLabOrder(LabOrderSon order) {
        if (order == null) {
            return;
        }
        // The order travels to the detail screen serialized under the "labOrderSon" key.
        Bundle args = new Bundle();
        args.putSerializable("labOrderSon", order);
        RouterNavigator.navigateWithBundleReversed("nethos://LabOrderDetailsActivity", args, context);
    }

    /**
     * unsubscribeOn only returns a new Observable; the running request is disposed through the
     * Disposable captured on subscribe.
     */
    @Override
    public void onAction() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }

    /**
     * Starts the fetch and shows the loading dialog; refreshLabOrders triggers it too.
     */
    @Override
    public void loadLabOrders() {
        view.showMyLoadingDialog();
        subscription = NethosApiClient.getInstance().fetchLabOrders(requestArgs);
        // doOnSubscribe returns a new Observable and subscribe is chained on that one, so the
        // Disposable is recorded as soon as the request starts.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ApiObserver<LabOrderParent>() {
            @Override
            public void onNext(LabOrderParent labOrderParent) {
                super.onNext(labOrderParent);
                // The refresh indicator and the dialog are stopped first, so the loading state
                // ends whatever the payload holds.
                if (view != null) {
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                }
                if (labOrderParent != null) {
                    List<LabOrderSon> orders = labOrderParent.getElsaLorLabList();
                    showOrders(orders);
                } else {
                    // A null payload is treated like an empty list.
                    view.showNoContent("暂无检验医嘱");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) {
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                if (throwable != null) {
                    // An error with an empty or null message falls back to the fixed text "加载失败".
                    view.showNoContent(TextUtils.isEmpty(throwable.getMessage()) ? "加载失败" : throwable.getMessage());
                }
            }
        });
    }

    /**
     * Forwards adapter item clicks to the view contract's showLabOrder. The target is read from
     * the weak reference once, at construction, and kept in a field; a click is ignored when that
     * field is null.
     */
    private static class WeakClickListener implements ObjectClickListener<LabOrderSon> {

        private WeakReference<LabOrderView> weakRef;
        private LabOrderView target;

        public WeakClickListener(LabOrderView target) {
            weakRef = new WeakReference<LabOrderView>(target);
            this.target = weakRef.get();
        }

        @Override
        public void onItemClick(LabOrderSon labOrderSon) {
            if (target != null) {
                target.showLabOrder(labOrderSon);
            }
        }
    }
}
