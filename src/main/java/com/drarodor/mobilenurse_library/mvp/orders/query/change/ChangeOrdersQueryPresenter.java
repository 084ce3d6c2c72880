/*
 * Loads the changed orders for a to-do task or a ward and hands the server's result to the view,
 * with a loading dialog shown for the duration. One subscription chain per call does the network
 * work off the main thread and delivers on it.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChangeOrdersQuery;

import java.util.List;

import app.dictcache.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import orders.change.ChangeOrdersQueryModelContract;
import orders.change.ChangeOrdersQueryViewContract;

/**
 * 变更医嘱查询controller层.
 */
@ActivityScope
public class ChangeOrdersQueryPresenter extends BasePresenter<ChangeOrdersQueryModelContract, ChangeOrdersQueryViewContract> {

    /**
     * Passed to each ErrorHandleSubscriber, so failed requests go to this handler instead of
     * onNext.
     */
    RxErrorHandler errorHandler;

    public ChangeOrdersQueryPresenter(ChangeOrdersQueryModelContract model, ChangeOrdersQueryViewContract rootView) {
        super(model, rootView);
    }

    /**
     * The changed orders of the to-do task; with no task (null), those of the current ward.
     */
    public void loadChangeOrders(String taskId) {
        ChangeOrdersQuery query = new ChangeOrdersQuery();
        query.setTaskId(taskId);
        // The ward always comes from the logged-in department and the group code from the app id,
        // whether or not a task id is given.
        query.setWardCode(AppConstants.getDeptCode());
        query.setGroupCode(AppConstants.getAppId());
        mModel.queryChangeOrders(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<ChangeOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<ChangeOrderBean>> result) {
                        // The whole Result, unsuccessful ones included, goes to the view, which
                        // has to check it.
                        mRootView.showChangeOrders(result);
                    }
                });
    }
}
