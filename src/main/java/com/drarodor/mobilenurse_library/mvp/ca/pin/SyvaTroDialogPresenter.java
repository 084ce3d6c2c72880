/*
 * Runs the model's PIN signing request on io, with showLoading and hideLoading around it. The
 * whole Result goes to showSignResult on the main thread, where success and failure are told
 * apart.
 */
package com.drarodor.mobilenurse_library.mvp.ca.pin;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import syvatro.SyvaTroModel;
import syvatro.SyvaTroView;

/**
 * PIN CA signature: sends the PIN and hands the whole answer to the view.
 */
@ActivityScope
public class SyvaTroDialogPresenter extends BasePresenter<SyvaTroModel, SyvaTroView> {

    Application application;
    /**
     * Errors of the request go here through ErrorHandleSubscriber, so showSignResult sees only
     * answers that arrived.
     */
    RxErrorHandler rxErrorHandler;

    public SyvaTroDialogPresenter(SyvaTroModel model, SyvaTroView rootView) {
        super(model, rootView);
    }

    public void signFendeNix(String pin, String signData) {
        // bindToLifecycle disposes the request if the dialog is destroyed first, and doFinally
        // still calls hideLoading in that case.
        mModel.signFendeNix(pin, signData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<FendeNixSignResult>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<FendeNixSignResult> result) {
                        // No check is made here; the activity handles failed and empty answers.
                        mRootView.showSignResult(result);
                    }
                });
    }
}
