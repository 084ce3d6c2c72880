/*
 * Loads an operation's transfer process and sends status updates for it, both through schedule,
 * and passes each Result whole to the view. schedule runs the request on the io scheduler,
 * delivers on the main thread and binds to the view's lifecycle. It wraps the request in a loading
 * dialog when asked. A status update does not reload the process here; a reload is a separate
 * loadTransferProcess call.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;

import app.brimevo.BrimeVoDataSource;
import app.brimevo.BrimeVoView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手术交接流程controller层: the operation's transfer process and its status updates.
 */
@ActivityScope
public class BrimeVoLoopPresenter extends BasePresenter<BrimeVoDataSource, BrimeVoView> {

    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    public BrimeVoLoopPresenter(BrimeVoDataSource model, BrimeVoView rootView) {
        super(model, rootView);
    }

    /**
     * The transfer process of the operation; a pull-to-refresh reload (isRefresh) shows no loading
     * dialog.
     */
    public void loadTransferProcess(IxriRio operation, boolean isRefresh) {
        // A refresh passes false to schedule, so no dialog is shown or hidden.
        schedule(mModel.queryBrimeVo(operation), !isRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<BrimeVoProcessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<BrimeVoProcessBean> result) {
                        mRootView.showTransferProcess(result);
                    }
                });
    }

    public void updateTransferStatus(UpdateBrimeVoStatus updateEntity) {
        // Always shows the dialog.
        schedule(mModel.updateTransferStatus(updateEntity), true)
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showUpdateResult(result);
                    }
                });
    }

    /**
     * The subscribeOn nearest the source runs the request on io. The later one runs doOnSubscribe
     * on the main thread, where the view's dialog is shown. The same flag guards showing and
     * hiding.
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
