/*
 * Loads the plan-filter conditions and then, on each query, the matching orders, handing each
 * server Result to the view unchanged. Both calls share one scheduling chain, so each shows and
 * hides the loading dialog on its own and stops when the view's lifecycle ends.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import java.util.List;

import app.orders.view.select_order_plan.SelectOrderPlanDialogView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import orderplancontract.SelectOrderPlanDialogModelContract;

/**
 * 选择医嘱计划controller层: the filter conditions, then the orders a query selects.
 */
@ActivityScope
public class SelectOrderPlanDialogPresenter extends BasePresenter<SelectOrderPlanDialogModelContract, SelectOrderPlanDialogView> {

    /**
     * Receives the errors of both requests through ErrorHandleSubscriber; onNext runs only for
     * delivered results.
     */
    RxErrorHandler errorHandler;

    public SelectOrderPlanDialogPresenter(SelectOrderPlanDialogModelContract model, SelectOrderPlanDialogView rootView) {
        super(model, rootView);
    }

    /**
     * Usually called first, so the dialog can offer the conditions a later OrderListQuery is built
     * from.
     */
    public void loadConditions() {
        schedule(mModel.getSelectOrderPlanConditions())
                .subscribe(new ErrorHandleSubscriber<Result<List<Conditions>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Conditions>> result) {
                        mRootView.showConditions(result);
                    }
                });
    }

    /**
     * Each call starts an independent request; an earlier one still in flight is not cancelled
     * here.
     */
    public void loadOrders(OrderListQuery query) {
        schedule(mModel.getOrderList(query))
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        mRootView.showOrders(result);
                    }
                });
    }

    /**
     * The request runs on io, while doOnSubscribe (moved to main by the second subscribeOn) and
     * all results run on the main thread; doFinally hides the loading dialog on success, error or
     * disposal.
     */
    private <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading());
    }
}
