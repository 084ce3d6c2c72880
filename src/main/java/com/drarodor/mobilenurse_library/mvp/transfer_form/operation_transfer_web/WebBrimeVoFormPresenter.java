/*
 * Fetches either an operation's transfer process or its interventional transfer process, each as
 * its own request, and passes the Result to the matching view callback. Both go through schedule,
 * which always shows the loading dialog, runs the request on the io scheduler, delivers on the
 * main thread and binds to the view's lifecycle. Neither call triggers the other.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.InterventionalTransferProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lg.BrimeVoApi;
import lg.BrimeVoView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手术交接单(网页)controller层: the operation's transfer process, or the interventional transfer.
 */
@ActivityScope
public class WebBrimeVoFormPresenter extends BasePresenter<BrimeVoApi, BrimeVoView> {

    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler errorHandler;

    Application application;

    public WebBrimeVoFormPresenter(BrimeVoApi model, BrimeVoView rootView) {
        super(model, rootView);
    }

    public void queryBrimeVo(IxriRio operation) {
        schedule(mModel.fetchBrimeVo(operation))
                .subscribe(new ErrorHandleSubscriber<Result<BrimeVoProcessBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<BrimeVoProcessBean> result) {
                        mRootView.showBrimeVo(result);
                    }
                });
    }

    public void queryInterventionalTransfer(IxriRio operation) {
        // Takes the same operation type as queryBrimeVo. Only the model call and the view callback
        // differ.
        schedule(mModel.fetchInterventionalTransfer(operation))
                .subscribe(new ErrorHandleSubscriber<Result<InterventionalTransferProcessBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<InterventionalTransferProcessBean> result) {
                        mRootView.showInterventionalTransfer(result);
                    }
                });
    }

    /**
     * With no flag, every request shows the dialog on subscribe, on the main thread because of the
     * second subscribeOn. It hides the dialog in doFinally after success, after failure, or when
     * the lifecycle binding ends the stream.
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
