/*
 * Drives the PPD observation screen. loadPatientOrders builds an order query from an existing
 * order and shows the refreshed orders. submitPpdDrugTest sends an observation and reports the
 * outcome. Both run the model call on an io thread, deliver on the main thread, stop with the
 * view's lifecycle and route errors to errorHandler, with a loading indicator around the request.
 * The view receives results only through showOrders and showPpdSubmitResult.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;
import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PpdDrugTestEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import skintest.SkinTestOrdersModelContract;
import skintest.SkinTestOrdersViewContract;

@ActivityScope
public class PpdDrugTestObservePresenter extends BasePresenter<SkinTestOrdersModelContract, SkinTestOrdersViewContract> {
    /**
     * Given to each ErrorHandleSubscriber, so failures go here instead of to the view callbacks.
     */
    RxErrorHandler errorHandler;
    Application application;
    List<Order> orders;

    PpdDrugTestObservePresenter(SkinTestOrdersModelContract model, SkinTestOrdersViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 展示正在加载动画
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        // The Disposable parameter is unused. It lets the method fit doOnSubscribe as a
        // Consumer<Disposable> method reference.
        mRootView.showLoading();
    }

    /**
     * 隐藏正在加载动画
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 非下拉刷新时显示正在加载
     */
    private void showLoadingIfNeeded(boolean pullToRefresh, Disposable disposable) throws Exception {
        // When pullToRefresh is true, neither this method nor hideLoadingIfNeeded touches the
        // loading view, so show and hide stay paired for either flag value.
        if (!pullToRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean pullToRefresh) throws Exception {
        if (!pullToRefresh) {
            mRootView.hideLoading();
        }
    }



    /**
     * Sends the observation and passes the server Result to showPpdSubmitResult. Errors go to
     * errorHandler and never reach that callback.
     */
    public void submitPpdDrugTest(PpdDrugTestEntity ppdDrugTestEntity) {
        mModel.submitPpdDrugTest(ppdDrugTestEntity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showPpdSubmitResult(result);
                    }
                });
    }

    public void loadPatientOrders(Order order, boolean pullToRefresh) {
        // A null order, or one with an empty query code, returns before any request, so no loading
        // view appears.
        if (order == null) return;
        String queryCode = order.getQueryCode();
        if (TextUtils.isEmpty(queryCode)) return;
        OrderListQuery queryForm = new OrderListQuery();
        queryForm.setQueryCode(queryCode);
        // The branch hospital id and user id come from AppConstants, not from the order.
        queryForm.setGroupCode(AppConstants.getBranchHospitalId());
        queryForm.setUserId(AppConstants.getDoctorHisId());
        mModel.queryOrders(queryForm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(pullToRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> result) {
                        mRootView.showOrders(result);
                    }

                });
    }

}
