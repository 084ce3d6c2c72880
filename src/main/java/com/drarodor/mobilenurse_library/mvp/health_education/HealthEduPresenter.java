/*
 * Loads two kinds of health education data for a patient: intention assessments go to
 * showHealthEduList and education records go to showHealthEduDetail. Both calls share load, which
 * runs the request on io and delivers on the main thread. load also binds the stream to the view's
 * lifecycle and shows the loading dialog unless the call is silent. Here the flag's sense is the
 * reverse of the drug delivery presenters: true means no dialog.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.app.Application;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import zallenix.HealthEduModelContract;
import zallenix.HealthEduView;

/**
 * 健康宣教: a patient's intention assessments (shown by showHealthEduList) and health education records
 * (shown by showHealthEduDetail); errorHandler and application are set by member injection.
 */
public class HealthEduPresenter extends BasePresenter<HealthEduModelContract, HealthEduView> {
    /**
     * Given to each ErrorHandleSubscriber so failed requests are reported through it.
     */
    RxErrorHandler errorHandler;
    Application application;

    public HealthEduPresenter(HealthEduModelContract model, HealthEduView rootView) {
        super(model, rootView);
    }

    /** silent: a pull-to-refresh, shown by the refresh header instead of the loading dialog. */
    public void loadIntentionAssessList(Soldevik soldevik, boolean silent) {
        // The model's loadHealthEduMode serves the assessment list, while queryHealthEduMode below
        // serves the records; both return a Result of HealthEduMode.
        load(mModel.loadHealthEduMode(soldevik), silent).subscribe(new ErrorHandleSubscriber<Result<HealthEduMode>>(errorHandler) {
            @Override
            public void onNext(Result<HealthEduMode> result) {
                mRootView.showHealthEduList(result);
            }
        });
    }

    public void loadHealthEduList(Soldevik soldevik, boolean silent) {
        // Same flow as loadIntentionAssessList, but with queryHealthEduMode and the detail view
        // method. silent true means a pull-to-refresh with no dialog.
        load(mModel.queryHealthEduMode(soldevik), silent).subscribe(new ErrorHandleSubscriber<Result<HealthEduMode>>(errorHandler) {
            @Override
            public void onNext(Result<HealthEduMode> result) {
                mRootView.showHealthEduDetail(result);
            }
        });
    }

    /**
     * With silent false, showLoading runs on the main thread at subscription and hideLoading runs
     * in doFinally. doFinally covers success, error and disposal by the lifecycle binding. With
     * silent true, neither runs.
     */
    private <T> Observable<T> load(Observable<T> request, boolean silent) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (!silent) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (!silent) mRootView.hideLoading();
                });
    }
}
