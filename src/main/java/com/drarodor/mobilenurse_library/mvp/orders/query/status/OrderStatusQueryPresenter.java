/*
 * Runs the order query for the status screen and pushes each result to the view. queryOrders does
 * the request on an io thread and shows the loading indicator on the main thread when subscribed.
 * Results are delivered on the main thread, bound to the view's lifecycle, and the indicator is
 * hidden when the stream ends. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, so only successful emissions reach showPerformOrders.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import orderstatus.OrderStatusQueryModelContract;
import orderstatus.OrderStatusQueryView;

@ActivityScope
public class OrderStatusQueryPresenter
        extends BasePresenter<OrderStatusQueryModelContract, OrderStatusQueryView> {

    /**
     * Injected through OrderStatusQueryPresenter_MembersInjector; it must be set before
     * queryOrders, which hands it to each subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;

    public OrderStatusQueryPresenter(OrderStatusQueryModelContract model, OrderStatusQueryView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    public void queryOrders(OrderListQuery query) {
        // A null query is dropped silently: no loading indicator is shown and no request is made.
        if (query == null) {
            return;
        }
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally sits after the lifecycle binding, so the indicator is hidden on completion, on
        // error, or when the lifecycle disposes the stream.
        mModel.queryPerformOrders(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> patientPerformOrdersBean) {
                        mRootView.showPerformOrders(patientPerformOrdersBean);
                    }
                });
    }
}
