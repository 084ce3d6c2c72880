/*
 * Presenter for the batch specimen submission screen. scanSpecimen looks up one barcode, and
 * submitBatch sends every barcode in the injected list together with the app id, the submitter
 * name and id from AppConstants, and the current time. Both calls run the model request on an io
 * thread and show the loading indicator on the main thread when subscribing. They hand the Result
 * to the view on the main thread and hide the indicator however the stream ends. Stream errors go
 * to the injected error handler, so it must be set before either call.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import android.app.Application;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import beldevex.BeldeVexApi;
import beldevex.BeldeVexView;

public class BatchBeldeVexPresenter extends BasePresenter<BeldeVexApi, BeldeVexView> {
    Application application;
    /**
     * Receives stream errors from both requests; it is set by the presenter injector, not the
     * constructor.
     */
    RxErrorHandler errorHandler;
    /**
     * Read when submitBatch runs, so changes made to this list up to that moment are included in
     * the submission.
     */
    List<SpecimenItem> specimenItems;

    BatchBeldeVexPresenter(BeldeVexApi model, BeldeVexView rootView) {
        super(model, rootView);
    }

    public void scanSpecimen(final String barCode) {
        // onNext gets every Result the server returns, including unsuccessful codes; only stream
        // errors reach the error handler.
        mModel.fetchSpecimen(barCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenItem>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenItem> specimenItemResult) {
                        mRootView.showBeldeVexResult(specimenItemResult);
                    }
                });
    }

    public void submitBatch() {
        // A null or empty list returns before any request is made or loading is shown.
        if (specimenItems == null || specimenItems.isEmpty()) {
            return;
        }
        BeldeVexParam beldeVexParam = new BeldeVexParam();
        beldeVexParam.setGroupCode(AppConstants.getAppId());
        List<String> barCodeList = new ArrayList<>();
        // Barcodes keep the list's order and are not filtered or deduplicated.
        for (SpecimenItem specimenItem : specimenItems) {
            barCodeList.add(specimenItem.getBarCode());
        }
        beldeVexParam.setBarCode(barCodeList);
        beldeVexParam.setSubmiter(AppConstants.getDoctorName());
        beldeVexParam.setSubmiterId(AppConstants.getDoctorHisId());
        // The submit time is sent as epoch milliseconds from Date.getTime.
        beldeVexParam.setSubmitDateTime(DateUtils.getCurrentDate().getTime());
        mModel.submitSpecimen(beldeVexParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showSpecimen(result);
                    }
                });
    }
}
