/*
 * Turns view requests into model calls and delivers the results back to the view. queryZalroLia
 * and operateZalroLia both go through one private request helper. The helper picks the threads,
 * optionally shows the loading dialog, ties the subscription to the view's lifecycle and routes
 * the result to a view callback.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import app.dictcache.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import zalrolia.ZalroLiaModelApi;
import zalrolia.ZalroLiaView;

/**
 * 巡视记录Presenter: a patient's patrol table queried, and its checked records sent out of or back to the ward.
 */
@ActivityScope
public class PatientZalroLiaPresenter extends BasePresenter<ZalroLiaModelApi, ZalroLiaView> {
    RxErrorHandler errorHandler;
    Application application;

    public PatientZalroLiaPresenter(ZalroLiaModelApi model, ZalroLiaView rootView) {
        super(model, rootView);
    }

    /** A pull refresh shows its own indicator; other queries show the loading dialog. */
    public void queryZalroLia(ZalroLiaParam param, boolean isRefresh) {
        request(mModel.queryZalroLia(param), !isRefresh, mRootView::showZalroLia);
    }

    /** operatorState "0" sends the checked records back to the ward, "1" out of it, done now by the user. */
    public void operateZalroLia(List<ZalroLiaItemBean> selected, String operatorState) {
        // Record ids are the exam numbers of the items, in selection order. The activity only
        // calls this with a non-empty list.
        List<String> recordIds = new ArrayList<>();
        for (ZalroLiaItemBean item : selected) {
            recordIds.add(item.getExamNo());
        }
        ZalroLiaOperateParam param = new ZalroLiaOperateParam();
        param.setRecordIdList(recordIds);
        param.setNextOperationFlag(operatorState);
        param.setGroupCode(AppConstants.getAppId());
        param.setEmpId(AppConstants.getDoctorHisId());
        param.setUserName(AppConstants.getUserName());
        // The execution time is the device clock, in epoch milliseconds, at the moment of sending.
        param.setExecuteDateTime(System.currentTimeMillis());
        request(mModel.operateZalroLia(param), true, mRootView::showOperateResult);
    }

    private <T> void request(Observable<T> observable, boolean showLoading, Consumer<T> onResult) {
        // The first subscribeOn runs the network call on the io scheduler. The later
        // subscribeOn(mainThread) moves the doOnSubscribe above it to the main thread, so
        // showLoading can touch views. doFinally hides the dialog even when it was never shown,
        // which covers refreshes.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<T>(errorHandler) {
                    @Override
                    public void onNext(T result) {
                        // An exception thrown by the view callback is passed to onError, so it
                        // goes through errorHandler instead of escaping the subscriber.
                        try {
                            onResult.accept(result);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }
}
