/*
 * Runs the screen's two requests on an IO thread and delivers their results to the view on the
 * main thread. loadInDeptInfo unwraps the Result itself and calls showInDeptInfo or showError.
 * querySoldevik hands the whole Result to showSoldevik, and the view checks it there. Both chains
 * show the loading dialog on subscribe, hide it in doFinally, bind to the view's lifecycle, and
 * send thrown errors to the injected RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.InDeptInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.indept.InDeptModel;
import app.indept.InDeptView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InDeptManagePresenter extends BasePresenter<InDeptModel, InDeptView> {
    /**
     * Set by the members injector after the constructor returns, so both fields are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    InDeptManagePresenter(InDeptModel model, InDeptView rootView) {
        super(model, rootView);
    }

    public void loadInDeptInfo() {
        // The first subscribeOn moves the request to IO. doOnSubscribe sits below the second
        // subscribeOn(mainThread), so showLoading runs on the main thread when the chain is
        // subscribed.
        mModel.getInDeptInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingOnSubscribe(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideLoadingOnFinally();
                })
                .subscribe(new ErrorHandleSubscriber<Result<InDeptInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<InDeptInfoBean> result) {
                        if (result.isSuccessful()) {
                            mRootView.showInDeptInfo(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only defers to ErrorHandleSubscriber, which passes the error to
                        // errorHandler.
                        super.onError(t);
                    }
                });
    }

    public void querySoldevik(String patientId, String visitId) {
        mModel.getSoldevik(patientId, visitId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingForQuery(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideLoadingForQuery();
                })
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> result) {
                        // No success check happens here; showSoldevik handles failure and missing
                        // data.
                        mRootView.showSoldevik(result);
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }
}
