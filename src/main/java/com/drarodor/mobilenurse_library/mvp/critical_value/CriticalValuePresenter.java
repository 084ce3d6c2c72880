/*
 * Runs the screen's two requests, loading the details and confirming them, between the model and
 * the view. Each public method takes an Observable from the model and shows loading when it is
 * subscribed. The result is delivered to the view on the main thread, and loading is hidden in
 * doFinally. Every subscription is tied to the view's lifecycle, and errors are routed to
 * errorHandler through ErrorHandleSubscriber. errorHandler is set by
 * CriticalValuePresenter_MembersInjector after construction, so it must be assigned before either
 * request runs.
 */
package com.drarodor.mobilenurse_library.mvp.critical_value;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.CriticalValueInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CriticalValueProcessParam;

import criticalvalue.factory.CriticalValueModelContract;
import criticalvalue.factory.CriticalValueViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 危急值通知单
 */
@ActivityScope
public class CriticalValuePresenter extends BasePresenter<CriticalValueModelContract, CriticalValueViewContract> {
    /**
     * Package-private so the members injector can assign it. It is null until that injection
     * happens.
     */
    RxErrorHandler errorHandler;

    public CriticalValuePresenter(CriticalValueModelContract model, CriticalValueViewContract rootView) {
        super(model, rootView);
    }

    public void loadCriticalValueInfo(String criticalValueId) {
        // The first subscribeOn puts the network call on the io scheduler. The second subscribeOn
        // only affects doOnSubscribe, so showLoading runs on the main thread.
        mModel.queryCriticalValueInfo(criticalValueId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnQuery)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnQuery)
                .subscribe(new ErrorHandleSubscriber<Result<CriticalValueInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<CriticalValueInfoBean> result) {
                        // The whole Result is passed to the view, which decides for itself between
                        // success and failure.
                        mRootView.showCriticalValueInfo(result);
                    }
                });
    }

    private void showLoadingOnQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnQuery() throws Exception {
        mRootView.hideLoading();
    }

    public void confirmCriticalValue(String criticalValueId) {
        // The request carries the notice id plus the confirmer values returned by
        // AppConstants.getDoctorHisId and getDoctorName at the moment of the click.
        CriticalValueProcessParam param = new CriticalValueProcessParam(criticalValueId);
        param.setConfirmId(AppConstants.getDoctorHisId());
        param.setConfirmName(AppConstants.getDoctorName());

        mModel.submitCriticalValueProcess(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubmit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnSubmit)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // The view reloads the details itself after a success. This presenter does
                        // not chain the reload.
                        mRootView.showCriticalValueProcessResult(result);
                    }
                });
    }

    private void showLoadingOnSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSubmit() throws Exception {
        mRootView.hideLoading();
    }
}
