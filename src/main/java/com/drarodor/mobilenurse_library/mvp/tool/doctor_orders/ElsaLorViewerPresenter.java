/*
 * Loads the order filter options and the order list for the view, both through withLoading.
 * withLoading runs the request on the io scheduler, delivers the result on the main thread and
 * binds the stream to the view's lifecycle. When asked, it also wraps the request in a loading
 * dialog. Each onNext passes the whole Result to the view, and failures go to mErrorHandler
 * instead.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import elsalor.ElsaLorViewerModelApi;
import elsalor.ElsaLorViewerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The order viewer: loads the order-class filters, then the patient's orders for the query the
 * screen builds from the chosen filter and date range.
 */
@ActivityScope
public class ElsaLorViewerPresenter extends BasePresenter<ElsaLorViewerModelApi, ElsaLorViewerView> {
    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;

    public ElsaLorViewerPresenter(ElsaLorViewerModelApi model, ElsaLorViewerView rootView) {
        super(model, rootView);
    }

    public void loadOrderSelectConditions() {
        // Always shows the loading dialog.
        withLoading(mModel.queryOrderSelectConditions(), true)
                .subscribe(new ErrorHandleSubscriber<Result<List<OrderSelectConditionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<List<OrderSelectConditionBean>> result) {
                        mRootView.showOrderSelectConditions(result);
                    }
                });
    }

    /**
     * @param isRefresh true: a pull to refresh, which shows no loading dialog
     */
    public void loadElsaLor(OrderListQuery query, boolean isRefresh) {
        // Inverts isRefresh: a refresh passes false, so no dialog is shown or hidden.
        withLoading(mModel.queryElsaLor(query), !isRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        mRootView.showElsaLor(result);
                    }
                });
    }

    /**
     * One flag gates both showLoading and hideLoading, so the dialog is only hidden by a call that
     * showed it.
     */
    private <T> Observable<T> withLoading(Observable<T> request, boolean showLoading) {
        return request
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn below it. The earlier
                    // subscribeOn(io), nearest the source, still decides where the request runs.
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after failure, or when the lifecycle binding
                    // ends the stream, so the dialog does not stay up.
                    if (showLoading) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
