/*
 * Controls the take-out screen: it queries bags by code and submits take-out records. Both
 * requests run on the io scheduler and deliver on the main thread. Each shows loading while it
 * runs and hides it in doFinally. Both are tied to the view's lifecycle, and errors go to the
 * injected RxErrorHandler. Results are passed back to the view's showBloodBags or
 * showSubmitResult.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.app.Application;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.dictcache.AppConstants;

import cylano.TakeOutBloodModelApi;
import cylano.TakeOutBloodView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 取血模块controller层
 */
@ActivityScope
public class TakeOutBloodPresenter extends BasePresenter<TakeOutBloodModelApi, TakeOutBloodView> {

    /**
     * Receives errors from both requests through ErrorHandleSubscriber, so onNext only handles
     * delivered results.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    TakeOutBloodPresenter(TakeOutBloodModelApi modelApi, TakeOutBloodView activity) {
        super(modelApi, activity);
    }

    /**
     * An empty code returns silently. The activity already rejects an empty code with a message
     * before calling this.
     */
    public void queryCalveRel(final String bloodCode) {
        if (TextUtils.isEmpty(bloodCode)) {
            return;
        }
        mModel.queryBloodBags(bloodCode)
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
                .subscribe(new ErrorHandleSubscriber<Result<List<CalveRel>>>(errorHandler) {

                    @Override
                    public void onNext(Result<List<CalveRel>> result) {
                        // bloodCode is passed back so the view can filter multiple results by it.
                        mRootView.showBloodBags(result, bloodCode);
                    }
                });
    }

    /**
     * 取血
     */
    public void takeOutBloods(List<CalveRel> bloodBags) {
        // An empty list shows the generic take-out error and sends nothing.
        if (bloodBags == null || bloodBags.isEmpty()) {
            mRootView.showError(ArmsUtils.getString(application, R.string.error_takeOutBloodError));
            return;
        }
        // One taken-out bag blocks the whole batch. For example, with bags "A" and "B" where "B"
        // is taken out, the error names "(B)" and nothing is submitted.
        for (CalveRel bag : bloodBags) {
            if (bag.isTakeOut()) {
                mRootView.showError("(" + bag.getBloodId() + ")" + ArmsUtils.getString(application, R.string.message_calveRelAlreadyTaken));
                return;
            }
        }

        List<CalveRelAccessParam> params = new ArrayList<>();
        // One timestamp is shared by all records and passed on to showSubmitResult, so the stamped
        // times on screen match the submitted ones.
        Long executeTime = DateUtils.getCurrentDate().getTime();
        for (CalveRel calveRel : bloodBags) {
            CalveRelAccessParam p = new CalveRelAccessParam();
            p.setPatientId(calveRel.getPatientId());
            p.setBloodId(calveRel.getBloodId());
            p.setBloodTypeCode(calveRel.getBloodTypeCode());
            // The current user is recorded both as processing nurse and as take-out nurse.
            p.setProcessingNurseId(AppConstants.getDoctorHisId());
            p.setProcessingNurseName(AppConstants.getDoctorName());
            p.setGroupCode(AppConstants.getAppId());
            p.setExecuteDateTime(executeTime);
            //取血护士
            p.setTakeNurseName(AppConstants.getDoctorName());
            p.setTakeNurseId(AppConstants.getDoctorHisId());
            params.add(p);
        }

        mModel.submitBloodBags(params)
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
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {

                    @Override
                    public void onNext(Result result) {
                        // executeTime is the value captured before the request, not a time from
                        // the server.
                        mRootView.showSubmitResult(result, executeTime);
                    }
                });
    }
}
