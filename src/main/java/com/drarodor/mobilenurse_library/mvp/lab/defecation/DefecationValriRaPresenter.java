/*
 * Drives specimen lookup and collection submission for a ValriRaView. Each method asks the model
 * for an Observable, subscribes to the request on the io scheduler and delivers results on the
 * main thread. Each stream is bound to the view's lifecycle so it stops with the view. Errors go
 * first to the injected RxErrorHandler and then hide the view's loading indicator. errorHandler
 * must be injected before either method is called, because both subscribers are built with it.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.mvp.lab.ValriRaModelContract;
import app.mvp.lab.ValriRaView;

public class DefecationValriRaPresenter extends BasePresenter<ValriRaModelContract, ValriRaView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    DefecationValriRaPresenter(ValriRaModelContract model, ValriRaView view) {
        super(model, view);
    }

    /**
     * 加载标本
     */
    public void loadSpecimenItem(String barcode, final int position) {
        // The position is not sent to the model. It is carried in the closure so that
        // showSpecimenItem receives the same position the caller passed with the barcode.
        mModel.querySpecimenItem(barcode, "1")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenItem>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Result<SpecimenItem> result) {
                        mRootView.showSpecimenItem(result, position);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 提交采集信息
     */
    public void submitCollection(final SpecimenCollectionParam collectionParam, final boolean showLoading) {
        // A null parameter makes no request. hideLoading still runs, so any indicator the caller
        // already showed is dismissed.
        if (collectionParam == null) {
            mRootView.hideLoading();
            return;
        }
        mModel.submitSpecimenCollection(collectionParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showLoading) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Result result) {
                        // The barcode is read from the captured parameter object when the response
                        // arrives, not from the result.
                        mRootView.showCollectionResult(result, collectionParam.getPosition0BarCode());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
