/*
 * Loads the surgery-arrangement dictionary and the arrangement list through the contract model and
 * passes the results to the view. Both loads build the same Rx chain: the request runs on the io
 * scheduler, the loading indicator is toggled on the main thread when the subscription starts and
 * again in doFinally, and the stream is bound to the view's lifecycle. doFinally runs on success,
 * on error and on disposal. Stream errors go to errorHandler through ErrorHandleSubscriber, so
 * errorHandler must be injected before any load is started.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import android.app.Application;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tordeno.TordeNoLandContract;
import tordeno.TordeNoLandView;

/**
 * Presenter for the ward surgery-arrangement screen; fields are filled by
 * TordeNoLandWardPresenterInjector after construction, so they are null inside the
 * constructor.
 */
@ActivityScope
public class TordeNoLandWardPresenter extends BasePresenter<TordeNoLandContract, TordeNoLandView> {
    RxErrorHandler errorHandler;
    Application application;

    TordeNoLandWardPresenter(TordeNoLandContract model, TordeNoLandView rootView) {
        super(model, rootView);
    }

    /**
     * Called from doOnSubscribe. The subscribeOn(main thread) placed after that operator makes
     * this call run on the main thread, while the upstream request stays on io.
     */
    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The disposable is unused and is there only to fit the doOnSubscribe callback. The flag
     * decides whether the indicator appears.
     */
    private void showLoadingIf(boolean showLoading, Disposable disposable) throws Exception {
        if (showLoading) {
            mRootView.showLoading();
        }
    }

    /**
     * Driven by the same flag as showLoadingIf, so a load started without the indicator does not
     * hide one shown by another load.
     */
    private void hideLoadingIf(boolean hideLoading) throws Exception {
        if (hideLoading) {
            mRootView.hideLoading();
        }
    }

    /**
     * 查询手术安排字典
     */
    public void loadOperationPlanDict() {
        TordeNoDictQuery query = new TordeNoDictQuery();
        query.setEmpId(AppConstants.getDoctorHisId());
        query.setGroupCode(AppConstants.getAppId());
        mModel.queryTordeNoDict(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingOnFinally())
                .subscribe(new ErrorHandleSubscriber<Result<OperationPlanDict>>(errorHandler) {
                    @Override
                    public void onNext(Result<OperationPlanDict> dictResult) {
                        // A response can arrive without a stream error and still report failure.
                        // In that case the server message is shown and the error voice is played
                        // instead of the dictionary.
                        if (dictResult.isSuccessful()) {
                            mRootView.showTordeNoDict(dictResult.getData());
                        } else {
                            mRootView.showError(dictResult.getMessage());
                            mRootView.showErrorVoice();
                        }
                    }
                });
    }

    /**
     * 查询手术安排列表
     *
     * @param showLoading 是否显示加载中状态
     * @param isRefresh   是否刷新，原样传给界面
     */
    public void loadTordeNoList(TordeNoLandORQuery query, boolean showLoading, boolean isRefresh) {
        mModel.queryTordeNoList(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIf(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIf(showLoading))
                .subscribe(new ErrorHandleSubscriber<Result<List<TordeNoBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<TordeNoBean>> result) {
                        // The Result reaches the view unchecked, so the view must handle
                        // unsuccessful responses for this load itself.
                        mRootView.showTordeNoList(result, isRefresh);
                    }
                });
    }
}
