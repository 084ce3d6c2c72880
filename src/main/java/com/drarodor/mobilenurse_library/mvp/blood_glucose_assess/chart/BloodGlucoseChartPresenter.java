/*
 * Sends a blood glucose parameter through the model and passes the outcome to the chart view,
 * showing a loading indicator while the request is open. The model call runs on an IO thread, the
 * view is updated on the main thread, and the stream is bound to the view's lifecycle. The error
 * handler field must be set through the members injector before loadBloodGlucose runs, because the
 * subscriber is built from it.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart;

import bloodglucose.BloodGlucoseModel;
import bloodglucose.BloodGlucoseView;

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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BloodGlucoseChartPresenter extends BasePresenter<BloodGlucoseModel, BloodGlucoseView> {
    /**
     * Package-private so BloodGlucoseChartPresenterMembersInjector can assign it directly after
     * construction.
     */
    RxErrorHandler errorHandler;

    /**
     * Package-private, so code outside this package creates instances through
     * BloodGlucoseChartPresenterFactory.
     */
    BloodGlucoseChartPresenter(BloodGlucoseModel model, BloodGlucoseView rootView) {
        super(model, rootView);
    }



    public void loadBloodGlucose(BloodGlucoseParam glucoseParam) {
        mModel.submitBloodGlucose(glucoseParam)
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
                .subscribe(new ErrorHandleSubscriber<Result<BloodGlucoseEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<BloodGlucoseEntity> result) {
                        // On failure the view gets the message and also null with false, so it is
                        // told there is no data rather than left with the previous result.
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
