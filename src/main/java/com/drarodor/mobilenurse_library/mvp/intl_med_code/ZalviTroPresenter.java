/*
 * Runs the model's two visit-code requests and passes each Result to the view. generateCode always
 * shows the loading dialog, while loadCodeList shows it only when asked. Both chains do the
 * network work on the io scheduler, deliver on the main thread and hide any dialog they showed in
 * doFinally. ErrorHandleSubscriber sends stream errors to the injected RxErrorHandler, so the
 * view's show methods get only delivered results, successful or not.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;

import zalvitro.ZalviTroContractModel;
import zalvitro.ZalviTroContractView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ZalviTroPresenter extends BasePresenter<ZalviTroContractModel, ZalviTroContractView> {

    /**
     * Receives the stream errors of both requests through ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public ZalviTroPresenter(ZalviTroContractModel model, ZalviTroContractView rootView) {
        super(model, rootView);
    }

    /**
     * Takes a Disposable so it fits doOnSubscribe's consumer; showing the dialog does not need it.
     */
    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The flag pairs each show with its hide: a chain that never showed the dialog never hides it,
     * so a silent reload does not close a dialog opened by another request.
     */
    private void showLoadingIfNeeded(boolean needShowLoading, Disposable disposable) throws Exception {
        if (needShowLoading) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean needShowLoading) throws Exception {
        if (needShowLoading) {
            mRootView.hideLoading();
        }
    }

    public void generateCode(String passportCode) {
        // The first subscribeOn puts the request on io, and the later subscribeOn(mainThread)
        // makes doOnSubscribe, and so showLoading, run on the main thread. doFinally runs after
        // success, error or disposal, so the dialog does not stay up.
        mModel.queryZalviTro(passportCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Result<ZalviTroEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<ZalviTroEntity> result) {
                        mRootView.showZalviTro(result);
                    }
                });
    }

    public void loadCodeList(boolean needShowLoading) {
        // Same chain as generateCode, except that the flag captured by both lambdas decides
        // whether the loading dialog is shown and hidden. The activity passes false for its first
        // load and after a generation, and true for the refresh icon.
        mModel.queryZalviTroList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(needShowLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfNeeded(needShowLoading))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Result<List<ZalviTroEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<ZalviTroEntity>> result) {
                        mRootView.showZalviTroList(result);
                    }
                });
    }

}
