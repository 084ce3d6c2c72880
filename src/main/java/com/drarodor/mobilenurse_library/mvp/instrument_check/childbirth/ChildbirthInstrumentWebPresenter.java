/*
 * Looks up one patient by patient id and visit id, limited to the department code kept in
 * AppConstants, and hands the Result to the view. The request subscribes on io and is delivered on
 * the main thread, bound to the view's lifecycle. The loading dialog is always shown while it
 * runs, and errors go to errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.childbirth.SoldevikModelContract;
import app.childbirth.SoldevikViewContract;
import app.dictcache.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Looks up the patient of the childbirth instrument check's order, on the ward of the workspace.
 */
@ActivityScope
public class ChildbirthInstrumentWebPresenter extends BasePresenter<SoldevikModelContract, SoldevikViewContract> {

    /**
     * Used by the ErrorHandleSubscriber below to report failed lookups.
     */
    RxErrorHandler errorHandler;

    Application application;

    public ChildbirthInstrumentWebPresenter(SoldevikModelContract model, SoldevikViewContract rootView) {
        super(model, rootView);
    }

    public void querySoldevik(String patientId, String visitId) {
        // The department code is read from AppConstants at call time, not passed by the caller.
        mModel.querySoldevik(patientId, visitId, AppConstants.getDeptCode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> result) {
                        // The Result goes to the view as is, including one that reports failure.
                        mRootView.onSoldevikResult(result);
                    }
                });
    }
}
