/*
 * Loads the detail items of one order into a dialog's list. The constructor reads orderId from the
 * dialog's arguments and wires an adapter to the orders list. setupList attaches that adapter to a
 * RecyclerView. onRefresh queries PatientRecordRepository and then either shows the items or
 * closes the dialog. onAction detaches the dialog, so callbacks that arrive afterwards change
 * nothing.
 */
package app.patient.view;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientRecordRepository;
import app.patient.presenter.RecyclerListView;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.view2.DialogView;

import com.drarodor.ysz.patient.adapter.ChineseOrderItemAdapter;
import com.drarodor.ysz.patient.bean.ChineseOrderDetailsBean;
import com.drarodor.ysz.patient.bean.GetChineseOrderDetailsArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * 中药医嘱信息管理器
 */
public class ChineseOrderPresenter implements RecyclerListView {

    private DialogView view;
    private Context context;
    private ChineseOrderItemAdapter adapter;
    /**
     * This is the same list instance the adapter was given, so it is only cleared and refilled,
     * never replaced.
     */
    private List<ChineseOrderDetailsBean> orders;
    private Observable subscription;
    private String orderId;

    public ChineseOrderPresenter(DialogView dialog, Context context) {
        this.view = dialog;
        this.context = context;
        orders = new ArrayList<>();
        adapter = new ChineseOrderItemAdapter(orders,context);
        // Needs view to be assigned first, because the order id comes from the dialog's arguments;
        // with no arguments orderId stays null and onRefresh closes the dialog.
        loadArguments();
    }

    private void loadArguments() {
        Bundle args = view.getArguments();
        if (args != null) {
            orderId = args.getString("orderId");
        }
    }

    private void showOrders(List<ChineseOrderDetailsBean> list) {
        if (view == null) {
            return;
        }
        // A missing or empty result counts as no data: the user gets a toast and the dialog closes
        // instead of showing an empty list.
        if(list == null || list.size() == 0) {
            ToastUtils.showShortToast("未查询到数据");
            view.dismiss();
            return;
        }
        view.showContent();
        orders.clear();
        orders.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 启动刷新
     */
    @Override
    public void onRefresh() {
        // Without an order id there is nothing to query, so the dialog closes at once.
        if (StringUtils.isEmpty(orderId)) {
            view.dismiss();
            return;
        }
        view.showMyLoadingDialog();
        GetChineseOrderDetailsArgs args = new GetChineseOrderDetailsArgs();
        args.setOrderId(orderId);
        subscription = PatientRecordRepository.getInstance().getChineseOrderDetails(args);
        subscription.subscribe(new ApiObserver<List<ChineseOrderDetailsBean>>() {
            @Override
            public void onNext(List<ChineseOrderDetailsBean> detailsBeans) {
                super.onNext(detailsBeans);
                // view is null once onAction has run, so a response arriving after the dialog is
                // gone is ignored.
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    showOrders(detailsBeans);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    // The generic failure toast appears only when the error carries no message
                    // text; the dialog closes in every case.
                    if (throwable == null || StringUtils.isEmpty(throwable.getMessage())) {
                        ToastUtils.showShortToast("查询失败");
                    }

                    view.cancelMyLoadingDialog();
                    view.dismiss();
                }
            }
        });
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAction() {
        // Clearing view makes later callbacks, and showOrders, return without touching the dialog.
        view = null;
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }
}
