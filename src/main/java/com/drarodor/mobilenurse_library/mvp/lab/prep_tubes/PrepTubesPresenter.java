/*
 * Turns view actions into requests on the specimen model and passes the answers back to the view.
 * Both methods build the same reactive chain: the call runs on the IO scheduler and the loading
 * dialog shows when subscription starts and hides in doFinally. Results reach the view on the main
 * thread while its lifecycle allows, and errors go to the injected RxErrorHandler instead of the
 * view's result methods.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.PrepTubesParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import lab.SpecimenModel;
import lab.PrepTubesView;

import app.dictcache.AppConstants;

/**
 * 备标本Presenter
 */
@ActivityScope
public class PrepTubesPresenter extends BasePresenter<SpecimenModel, PrepTubesView> {

    /**
     * Receives the thrown errors of both requests through ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public PrepTubesPresenter(SpecimenModel model, PrepTubesView rootView) {
        super(model, rootView);
    }

    /**
     * 函数功能: 备标本
     */
    public void prepareTubes(List<SpecimenItem> unpreparedItems) {
        // A null or empty list returns before any request, so no loading dialog appears.
        if (null == unpreparedItems || unpreparedItems.isEmpty()) {
            return;
        }
        PrepTubesParam prepTubesParam = new PrepTubesParam();
        List<String> barCode = new ArrayList<>();
        // Barcodes keep the list order. The nurse id, nurse name and group code come from
        // AppConstants, and the tray time is taken once for the whole batch.
        for (SpecimenItem item : unpreparedItems) {
            barCode.add(item.getBarCode());
        }
        prepTubesParam.setBarCode(barCode);
        prepTubesParam.setGroupCode(AppConstants.getAppId());
        prepTubesParam.setTrayNurseId(AppConstants.getDoctorHisId());
        prepTubesParam.setTrayNurseName(AppConstants.getDoctorName());
        prepTubesParam.setTrayDateTime(DateUtils.now().getTime());

        // The later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the
        // main thread, while the earlier subscribeOn(io) still decides where the request runs.
        // observeOn brings results back to the main thread, and doFinally hides the dialog after
        // completion, error or disposal.
        mModel.prepTubes(prepTubesParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<PrepTubesParam>>(errorHandler) {
                    @Override
                    public void onNext(Result<PrepTubesParam> result) {
                        // Every server answer, successful or not, goes to the view; only thrown
                        // errors bypass it.
                        mRootView.showPrepTubesResult(result);
                    }
                });
    }

    /**
     * 函数功能: 扫描标本
     */
    public void querySpecimen(String barCode) {
        // Uses the same chain as prepareTubes, with the barcode passed unchanged to the model.
        mModel.fetchSpecimenItem(barCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(Result<SpecimenItem> result) {
                        // The view decides from the result whether to show the tube or an error.
                        mRootView.showSpecimenItem(result);
                    }
                });
    }

}
