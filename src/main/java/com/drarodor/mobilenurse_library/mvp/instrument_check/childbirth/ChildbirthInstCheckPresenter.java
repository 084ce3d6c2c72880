/*
 * Loads the childbirth treatment orders for a query and hands the Result, holding a list of
 * orders, to the view. The request subscribes on io and is delivered on the main thread. It is
 * bound to the view's lifecycle, and failed requests go to errorHandler. A pull-to-refresh load
 * skips the loading dialog, so showLoading and hideLoading run only for a normal load.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;

import java.util.List;

import app.childbirth.ChildbirthOrderModelContract;
import app.childbirth.ChildbirthOrderViewContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the childbirth treatment orders of the instrument check list.
 */
@ActivityScope
public class ChildbirthInstCheckPresenter extends BasePresenter<ChildbirthOrderModelContract, ChildbirthOrderViewContract> {

    /**
     * Handed to the ErrorHandleSubscriber below; request errors go here instead of onNext.
     */
    RxErrorHandler errorHandler;

    public ChildbirthInstCheckPresenter(ChildbirthOrderModelContract model, ChildbirthOrderViewContract rootView) {
        super(model, rootView);
    }

    /**
     * @param refresh true for a pull-to-refresh, which shows no loading dialog
     */
    public void loadTreatmentOrders(ChildbirthTreatmentOrderQuery query, boolean refresh) {
        // The query is passed to the model unchanged; this presenter adds no fields to it.
        mModel.queryTreatmentOrders(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // refresh true skips the dialog. For example, the first load passes false and
                    // shows it, and a pull-down passes true and shows none.
                    if (!refresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // Matches the showLoading condition, so the dialog is hidden only when this
                    // load showed it. It runs on success, error or disposal.
                    if (!refresh) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        // The Result is passed through whole; the view checks success and reads
                        // the orders.
                        mRootView.onOrdersResult(result);
                    }
                });
    }
}
