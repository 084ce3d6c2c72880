/*
 * Runs three requests of the transfusion screen, each wrapped by withLoading: the transfusion
 * dictionary for the current app id, the blood bags of one patient visit, and the submission of an
 * executed transfusion record. Each answer goes to its own view method on the main thread, and
 * errors go to errorHandler instead.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import java.util.List;

import app.blood.mvp.BloodTransfusionApi;
import app.blood.mvp.BloodTransfusionView2;
import app.dictcache.AppConstants;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 输血执行controller层: the transfusion dictionary, the patient's blood bags and the executed
 * transfusion steps.
 */
@ActivityScope
public class BloodTransfusionPresenter extends BasePresenter<BloodTransfusionApi, BloodTransfusionView2> {

    /**
     * Receives the failures of all three requests through ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;

    Application application;

    List<BloodTransfusionStyle> styles;

    BloodTransfusionPresenter(BloodTransfusionApi model, BloodTransfusionView2 view) {
        super(model, view);
    }

    /**
     * 输血相关字典 of the current group; the view is told whether the query succeeded.
     */
    public void loadTransfusionDict() {
        // The dictionary is keyed by AppConstants.getAppId(). The view gets the data and the
        // success flag separately, so a failed query reaches it with whatever getData holds.
        withLoading(mModel.queryBloodTransfusionDict(AppConstants.getAppId()))
                .subscribe(new ErrorHandleSubscriber<Result<BloodTransfusionDict>>(errorHandler) {
                    @Override
                    public void onNext(Result<BloodTransfusionDict> result) {
                        mRootView.showTransfusionDict(result.getData(), result.isSuccessful());
                    }
                });
    }

    /**
     * The blood bags of the patient (this visit).
     */
    public void loadBloodBags(Soldevik soldevik) {
        // The query carries the patient id, visit id and visit number from soldevik; soldevik must
        // not be null, since its getters are called at once.
        CalveRelListQuery query = new CalveRelListQuery();
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        withLoading(mModel.queryBloodBags(query))
                .subscribe(new ErrorHandleSubscriber<Result<List<CalveRel>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CalveRel>> result) {
                        mRootView.showBloodBags(result);
                    }
                });
    }

    /**
     * 提交输血执行记录; the record sent is handed back with the result.
     */
    public void saveExecutedRecord(final CalveRelExecutedRecord record) {
        withLoading(mModel.submitExecutedRecord(record))
                .subscribe(new ErrorHandleSubscriber<Result<CalveRelExecutedRecord>>(errorHandler) {
                    @Override
                    public void onNext(Result<CalveRelExecutedRecord> result) {
                        // The result is passed whole together with the local record, so the view
                        // sees both what was sent and what came back.
                        mRootView.showExecutedRecordResult(result, record);
                    }
                });
    }

    /**
     * Shared scheduling for all three requests: the request runs on io, showLoading is called from
     * doOnSubscribe on the main thread (the later subscribeOn governs it), and delivery is on the
     * main thread. The stream ends with the view's lifecycle, and hideLoading runs once it
     * completes, fails or is disposed. Nothing runs until the caller subscribes to the returned
     * Observable.
     */
    private <T> Observable<T> withLoading(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading());
    }
}
