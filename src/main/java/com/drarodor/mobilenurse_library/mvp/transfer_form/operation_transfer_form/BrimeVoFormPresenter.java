/*
 * Loads an operation's transfer form, saves it and updates its transfer status, each through
 * schedule. schedule runs the request on the io scheduler, delivers on the main thread, binds to
 * the view's lifecycle and shows a loading dialog when asked. Only the form load can skip the
 * dialog; save and status update always show it. Each Result is passed whole to its view callback.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;

import app.transferform.BrimeVoRepository;
import app.transferform.BrimeVoView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手术交接单controller层: the operation's transfer form, its save, and the transfer status update.
 */
@ActivityScope
public class BrimeVoFormPresenter extends BasePresenter<BrimeVoRepository, BrimeVoView> {

    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    public BrimeVoFormPresenter(BrimeVoRepository model, BrimeVoView rootView) {
        super(model, rootView);
    }

    /**
     * The form of the operation; a pull-to-refresh reload (isRefresh) shows no loading dialog.
     */
    public void loadAssessModel(IxriRio operation, boolean isRefresh) {
        // isRefresh true becomes showLoading false, so a refresh shows no dialog.
        schedule(mModel.queryAssessModel(operation), !isRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<AssessModel>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<AssessModel> result) {
                        mRootView.showAssessModel(result);
                    }
                });
    }

    /**
     * Saves the form; saveAndTransfer is handed back so the view chains the status update.
     */
    public void saveAssess(AssessParam param, final boolean saveAndTransfer) {
        // Always shows the dialog.
        schedule(mModel.submitAssess(param), true)
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // The flag comes back unchanged with the result. The presenter makes no
                        // status call of its own after a save.
                        mRootView.showTransferResult(result, saveAndTransfer);
                    }
                });
    }

    public void updateTransferStatus(UpdateBrimeVoStatus param) {
        // Independent of saveAssess: this call does not wait for any save.
        schedule(mModel.updateTransferStatus(param), true)
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showTransferStatusUpdate(result);
                    }
                });
    }

    /**
     * The first subscribeOn runs the request on io, and the second puts doOnSubscribe, and so
     * showLoading, on the main thread. One flag guards both showLoading and hideLoading, so they
     * pair up.
     */
    private <T> Observable<T> schedule(Observable<T> observable, boolean showLoading) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // Runs after success, after failure, or when the lifecycle binding ends the
                    // stream.
                    if (showLoading) {
                        mRootView.hideLoading();
                    }
                });
    }
}
