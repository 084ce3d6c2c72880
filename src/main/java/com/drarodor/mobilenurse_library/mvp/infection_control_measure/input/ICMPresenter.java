/*
 * Runs the screen's three requests through the model and reports results back to the view: loading
 * measure items with patient details, fetching the most recent record for the label, and
 * submitting entered items. Each chain runs the network call on the io scheduler, delivers on the
 * main thread, and is bound to the view's lifecycle so results stop once the screen goes away.
 * Failures go to the injected RxErrorHandler, except in the recent-record lookup, which drops
 * them.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util2.DateUtils;
import app.util2.ToastUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.dictcache.AppConstants;
import app.icm.ICMItemBuilder;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import icm.factory.IcmModelContract;
import icm.factory.IcmViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ICMPresenter extends BasePresenter<IcmModelContract, IcmViewContract> {
    /**
     * Passed to every ErrorHandleSubscriber to report failures.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;


    @Inject
    ICMPresenter(IcmModelContract model, IcmViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Loading-dialog helpers for submitItems. They declare Exception only to fit the Consumer and
     * Action lambdas.
     */
    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }


    public void queryIcm(ICMInputQuery params, boolean keepOldData) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) makes the doOnSubscribe between them run on the main thread, so
        // the dialog can be shown there. keepOldData true (pull-to-refresh) skips both showing and
        // hiding the dialog.
        mModel.queryIcmItemAndPatient(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!keepOldData) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal, so a dialog that was
                        // opened is closed in every case.
                        if (!keepOldData) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<TorteNiaInspectionItemAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TorteNiaInspectionItemAndPatientBean> info) {
                        // The raw Result is passed on unchecked; the view tests isSuccessful
                        // itself.
                        mRootView.showIcmItemAndPatient(info);
                    }
                });
    }

    public void queryRecentIcm(Soldevik soldevik) {
        if (soldevik == null) return;
        TorteNiaInspectionRecentQuery params = new TorteNiaInspectionRecentQuery();
        params.setPatientInfo(soldevik);
        params.setGroupCode(AppConstants.getAppId());
        // Same threading and lifecycle binding as queryIcm, but the subscribe and finally hooks
        // are empty, so no dialog appears.
        mModel.queryRecentIcm(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<TorteNiaInspectionRecentBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TorteNiaInspectionRecentBean> result) {
                        // Only a successful result updates the label. An unsuccessful one leaves
                        // it unchanged.
                        if (result.isSuccessful()) {
                            mRootView.showRecentIcm(result.getData());
                        }
                    }

                    // This override replaces the error handler's reporting, so a failed lookup
                    // ends without any message.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    public void submitIcm(Soldevik soldevik,
                             int currentBabyIndex,
                             List<TourRecordViewItem> items,
                             Date selectedDate) {
        // A null or empty list stops here with a toast, before any item is built or request is
        // sent.
        if (items==null||items.isEmpty()){
            ToastUtils.showShortToast("无可提交数据");
            return;
        }
        // 构建要提交的项目
        List<ICMItem> data = ICMItemBuilder.buildItems(soldevik,
                currentBabyIndex,
                items,
                selectedDate != null ? selectedDate : DateUtils.now(),//  选取的录入时间
                null);
       // The items were built with the picked time, or DateUtils.now() when none was picked.
       submitItems(data);
    }

    public void submitItems(List<ICMItem> items){
        // Shows the dialog on subscribe and hides it in doFinally, both on the main thread as in
        // queryIcm. A successful Result triggers showIcmSubmitted, an unsuccessful one shows the
        // server's message, and transport errors go to the error handler.
        mModel.submitIcmItems(items)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Result res) {
                        if (res.isSuccessful()) {
                            mRootView.showIcmSubmitted();
                        } else {
                            mRootView.showError(res.getMessage());
                        }
                    }
                });
    }
}
