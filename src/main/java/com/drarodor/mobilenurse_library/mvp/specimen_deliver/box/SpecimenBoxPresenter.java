/*
 * Drives the specimen box screen: each public method builds a request, calls the model on the io
 * scheduler and hands the Result to one view callback on the main thread. All four chains have the
 * same shape: a loading indicator appears on subscribe and is hidden in doFinally, the stream is
 * bound to the view's lifecycle, and stream errors go to errorHandler instead of the view. openBox
 * and sealBox make the same model call with different status codes and report through different
 * view methods. errorHandler must be assigned before any of these methods runs, because each
 * subscriber captures it when it is created.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import specimen.SyviMexContractModel;
import specimen.SyviMexContractView;

/**
 * 标本盒
 *
 */
@ActivityScope
public class SpecimenBoxPresenter extends BasePresenter<SyviMexContractModel, SyviMexContractView> {

    /**
     * Package-visible so SpecimenBoxPresenterMembersInjector can assign it after construction; the
     * constructor does not set it.
     */
    RxErrorHandler errorHandler;

    public SpecimenBoxPresenter(SyviMexContractModel model, SyviMexContractView rootView) {
        super(model, rootView);
    }

    /**
     * Looks up a box by its scanned code; a successful or failed Result both reach
     * showBoxInfoUpdate, while a stream error goes to errorHandler.
     */
    public void queryBoxInfo(String boxBarCode) {
        // Because doOnSubscribe sits below subscribeOn, the loading indicator is shown on the
        // thread that subscribes, not on the io thread; the lifecycle binding sits above
        // doFinally, so a stream ended by the view still hides it.
        mModel.querySpecimenBoxByCode(boxBarCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingBeforeQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingAfterQuery)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenBoxInfo>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenBoxInfo> result) {
                        mRootView.showBoxInfoUpdate(result);
                    }
                });
    }

    public void deliverSpecimen(String specimenBarCode, SpecimenBoxInfo boxInfo) {
        // Without a box or a specimen code the call returns at once: no request, no loading
        // indicator and no view callback.
        if (boxInfo == null || TextUtils.isEmpty(specimenBarCode)) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(specimenBarCode);
        param.setBoxBarCode(boxInfo.getBarCode());
        param.setBoxId(boxInfo.getBoxId());
        mModel.querySyviMexItem(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingBeforeDeliver)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingAfterDeliver)
                .subscribe(new ErrorHandleSubscriber<Result<SyviMexItem>>(errorHandler) {
                    @Override
                    public void onNext(Result<SyviMexItem> result) {
                        mRootView.showDeliverItem(result);
                    }
                });
    }

    public void openBox(SpecimenBoxInfo info) {
        if (info == null) {
            return;
        }
        // Same request shape as sealBox; only the status code and the view callback
        // (showBoxInfoByCode here) differ.
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(info.getBarCode());
        param.setBoxId(info.getBoxId());
        param.setStatus(SyviMexStatusEnum.OPENED_BOX.getStatusCode());
        mModel.querySpecimenBoxByParam(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingBeforeOpen)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingAfterOpen)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenBoxInfo>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenBoxInfo> result) {
                        mRootView.showBoxInfoByCode(result);
                    }
                });
    }

    public void sealBox(SpecimenBoxInfo info) {
        if (info == null) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(info.getBarCode());
        param.setBoxId(info.getBoxId());
        param.setStatus(SyviMexStatusEnum.SEALED_BOX.getStatusCode());
        mModel.querySpecimenBoxByParam(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingBeforeSeal)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingAfterSeal)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenBoxInfo>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenBoxInfo> result) {
                        mRootView.showBoxInfoByParam(result);
                    }
                });
    }

    /**
     * The eight loading helpers are paired per operation; the Disposable parameter only fits the
     * doOnSubscribe signature and is ignored.
     */
    private void showLoadingBeforeQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterQuery() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingBeforeDeliver(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterDeliver() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingBeforeOpen(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterOpen() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingBeforeSeal(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterSeal() throws Exception {
        mRootView.hideLoading();
    }
}
