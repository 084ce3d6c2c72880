/*
 * Sends the four requests of the operation circulating-record screen, each through request, which
 * pairs one model call with one view callback. Two read data: the operation's name and date, and
 * the patient's bed, scoped by the current user's group code. The other two carry an edited date
 * or an edited name for one operation apply number. The presenter keeps no state between calls.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import operationrecord.OperationNurseRecordModelContract;
import operationrecord.OperationNurseRecordViewContract;
import user.CurrentUser;

/**
 * 手术 - 巡回记录Presenter: loads and saves the operation alias and date, and the patient's bed.
 */
@ActivityScope
public class OperationNurseRecordPresenter extends BasePresenter<OperationNurseRecordModelContract, OperationNurseRecordViewContract> {

    RxErrorHandler rxErrorHandler;

    Application application;

    public OperationNurseRecordPresenter(OperationNurseRecordModelContract model, OperationNurseRecordViewContract rootView) {
        super(model, rootView);
    }

    public void queryOperationNameAndDate(String operationApplyNo) {
        request(mModel.queryOperationNameAndDate(operationApplyNo), mRootView::showOperationNameAndDate);
    }

    public void saveOperationDate(String operationApplyNo, long operationDate) {
        // The result goes to showOperationId, not to a date callback.
        request(mModel.queryOperationId(operationApplyNo, operationDate), mRootView::showOperationId);
    }

    public void saveOperationName(String operationApplyNo, String operationName) {
        request(mModel.queryOperationName(operationApplyNo, operationName), mRootView::showOperationName);
    }

    public void queryBed(String patientId, String visitId) {
        // The group code is read from CurrentUser when the call is made, so the bed query follows
        // whichever user is logged in at that moment.
        request(mModel.queryBed(patientId, visitId, CurrentUser.getGroupCode()), mRootView::showBed);
    }

    /**
     * Generic, so each request can pass its typed result to a method reference. The threading
     * matches the other presenters: the network call on io, doOnSubscribe and showLoading on the
     * main thread through the outer subscribeOn, results on the main thread. hideLoading runs in
     * doFinally after success, error or the lifecycle binding ending the chain.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onResult) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<T>(rxErrorHandler) {
                    @Override
                    public void onNext(T result) {
                        // Consumer.accept declares Exception, so the callback is wrapped. An
                        // exception thrown by the view callback goes to this subscriber's onError
                        // and reaches rxErrorHandler like a failed request.
                        try {
                            onResult.accept(result);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }
}
