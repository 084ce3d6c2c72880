/*
 * Drives the specimen workflow screen. It asks the model for a barcode's specimen process and for
 * four actions on a specimen (collect, distribute, pack, submit), then reports each outcome to the
 * view. Every call runs the model request on the IO scheduler, shows and hides the view's loading
 * indicator on the main thread, and sends stream errors to the injected RxErrorHandler. After any
 * of the four actions succeeds, the presenter reloads the process for the param's position-0
 * barcode, so the view redraws from the server's state. errorHandler and application are filled in
 * after construction and must be set before any method runs.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.app.Application;
import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenPackParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import lab.specimen.SpecimenExecuteModelContract;
import lab.specimen.SpecimenExecuteViewContract;

/**
 * One instance per activity scope. The model and view come in through the constructor, while the
 * two fields below are written separately by SpecimenExecutePresenterInjector.
 */
@ActivityScope
public class SpecimenExecutePresenter extends BasePresenter<SpecimenExecuteModelContract, SpecimenExecuteViewContract> {

    /**
     * Passed to every ErrorHandleSubscriber, so errors emitted by any request go through it and
     * never reach onNext. It must be set before the first call.
     */
    RxErrorHandler errorHandler;
    /**
     * Used only to resolve the success and error strings shown to the view.
     */
    Application application;

    /**
     * Takes only the model and view contracts. SpecimenExecutePresenterFactory sets errorHandler
     * and application right after calling this.
     */
    SpecimenExecutePresenter(SpecimenExecuteModelContract modelContract, SpecimenExecuteViewContract viewContract) {
        super(modelContract, viewContract);
    }

    /**
     * 加载标本流程
     *
     * @param isHidenLoading   是否隐藏loading框
     */
    public void loadSpecimenProcess(String position0BarCode, final boolean isHidenLoading) {
        // A null or empty barcode ends the call silently: no request is made, no loading indicator
        // appears, and the view is not told.
        if (TextUtils.isEmpty(position0BarCode)) {
            return;
        }
        // The query param carries the app's group code.
        BaseSpecimenQueryParam queryParam = new BaseSpecimenQueryParam(position0BarCode);
        queryParam.setGroupCode(AppConstants.getAppId());
        // subscribeOn(io) is nearest the source, so the model request runs on IO. The later
        // subscribeOn(mainThread) sets the thread for the doOnSubscribe above it, so showLoading
        // is called on the main thread. observeOn(mainThread) delivers results and errors there as
        // well, and bindToLifecycle ties the chain to the view's lifecycle.
        mModel.querySpecimenProcess(queryParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe fires before the request starts. Loading is shown only
                        // when the caller has not asked to hide it.
                        if (!isHidenLoading) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Result<SpecimenProcessBean>>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal, so the indicator is
                        // hidden on every path. It uses the same isHidenLoading check that decided
                        // whether it was shown.
                        if (!isHidenLoading) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenProcessBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenProcessBean> result) {
                        // The whole Result is passed on as received, successful or not. Judging it
                        // is left to the view, unlike the action methods below, which check
                        // isSuccessful themselves.
                        mRootView.showSpecimenProcess(result);
                    }
                });
    }

    /**
     * 采集标本
     */
    public void collectSpecimen(final SpecimenCollectionParam param) {
        // Loading is always shown here. Threading and lifecycle follow the same chain as
        // loadSpecimenProcess.
        mModel.collectSpecimen(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Result>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A response can arrive normally yet report failure, and isSuccessful
                        // separates the two. Transport and stream errors never reach onNext.
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_collectionSuccess));
                            // Reloading with isHidenLoading false shows the loading indicator
                            // again for the refresh. If the param's barcode is empty, the reload
                            // returns without doing anything.
                            loadSpecimenProcess(param.getPosition0BarCode(), false);
                        } else {
                            // All four actions use the same packOrSubmitError title, with the
                            // server's message as the detail.
                            mRootView.showError(ArmsUtils.getString(application, R.string.error_packOrSubmitError), result.getMessage());
                        }
                    }
                });
    }


    /**
     * 配送标本
     */
    public void distributeSpecimen(final SpecimenDistributeParam param) {
        // Same flow as collectSpecimen. Only the model call and the success message differ.
        mModel.distributeSpecimen(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Result>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_distributeSuccess));
                            loadSpecimenProcess(param.getPosition0BarCode(), false);
                        } else {
                            mRootView.showError(ArmsUtils.getString(application, R.string.error_packOrSubmitError), result.getMessage());
                        }
                    }
                });
    }

    /**
     * 标本打包
     */
    public void packSpecimen(final SpecimenPackParam param) {
        // Same flow as collectSpecimen, with the pack request and pack success message.
        mModel.packSpecimen(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Result>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_packSuccess));
                            loadSpecimenProcess(param.getPosition0BarCode(), false);
                        } else {
                            mRootView.showError(ArmsUtils.getString(application, R.string.error_packOrSubmitError), result.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交标本
     */
    public void submitSpecimen(final BeldeVexParam param) {
        // Same flow as collectSpecimen. BeldeVexParam also supplies getPosition0BarCode, which
        // drives the refresh.
        mModel.submitSpecimen(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Result>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_SubmitSuccess));
                            loadSpecimenProcess(param.getPosition0BarCode(), false);
                        } else {
                            mRootView.showError(ArmsUtils.getString(application, R.string.error_packOrSubmitError), result.getMessage());
                        }
                    }
                });
    }
}
