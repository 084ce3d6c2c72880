/*
 * Submits a blood glucose parameter through the model and reports the outcome to the view, with an
 * optional loading dialog. fetchBloodGlucose builds one RxJava chain: the model call runs on an IO
 * thread, loading is shown on subscribe and hidden in doFinally, the subscription is bound to the
 * view's lifecycle, and results arrive on the main thread. The error handler is set by field
 * injection after construction, so it must be in place before fetchBloodGlucose runs. Stream
 * errors go to it through ErrorHandleSubscriber, while an unsuccessful Result is reported through
 * the view.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import bloodglucose.mvp.BloodGlucoseAssessModelContract;
import bloodglucose.mvp.BloodGlucoseAssessViewContract;

public class BloodGlucoseAssessPresenter extends BasePresenter<BloodGlucoseAssessModelContract, BloodGlucoseAssessViewContract> {
    /**
     * Set by field injection, not by the constructor, and used only to build the subscriber in
     * fetchBloodGlucose.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    BloodGlucoseAssessPresenter(BloodGlucoseAssessModelContract model, BloodGlucoseAssessViewContract rootView) {
        super(model, rootView);
    }

    public void fetchBloodGlucose(BloodGlucoseParam bloodGlucoseParam, boolean silent) {
        // The first subscribeOn puts the model call on an IO thread. The later
        // subscribeOn(mainThread) affects only the doOnSubscribe above it, so showLoading runs on
        // the UI thread.
        mModel.submitBloodGlucose(bloodGlucoseParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // When silent is true, the dialog is neither shown here nor hidden in
                        // doFinally, so the call runs with no visible loading state.
                        if (!silent) {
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
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<BloodGlucoseEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<BloodGlucoseEntity> result) {
                        // A successful Result passes its data with true. Otherwise the message is
                        // shown and the view still gets a call with null and false, so it learns
                        // that the attempt failed.
                        if (result.isSuccessful()) {
                            mRootView.showBloodGlucose(result.getData(), true);
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showBloodGlucose(null, false);
                        }

                    }
                });
    }
}
