/*
 * Handles batch specimen sampling for a patient. It loads the patient and specimens from a scanned
 * code, reloads a patient's specimens and looks up a specimen by bar code. It records a sampling,
 * with an optional second nurse's signature, or cancels one. Sampling and cancelling use the
 * logged-in nurse's id and name from AppConstants and the current time. Each request goes through
 * schedule, which runs it on io and delivers on the main thread, bound to the view's lifecycle.
 * schedule shows the loading dialog for every call except a pull-to-refresh reload.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCancelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import app.dictcache.AppConstants;
import app.util2.DateUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import valrira.ValriRaModelContract;
import valrira.ValriRaViewContract;

/**
 * 批量采集controller层: a patient's specimens to sample, their sampling (with a second nurse where
 * the specimen needs one) and its cancel, by the logged-in nurse.
 */
@ActivityScope
public class BatchValriRaPresenter extends BasePresenter<ValriRaModelContract, ValriRaViewContract> {

    /**
     * Every ErrorHandleSubscriber here sends failed requests to this handler, and onNext is
     * skipped for them.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    public BatchValriRaPresenter(ValriRaModelContract model, ValriRaViewContract rootView) {
        super(model, rootView);
    }

    /**
     * The patient the scanned code names, with the patient's specimens; scan is handed back.
     */
    public void loadPatientSampling(String patientCode, final boolean scan) {
        // Only the group code and the patient id are set; the scanned code is sent as the patient
        // id.
        WardPatientQuery query = new WardPatientQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setPatientId(patientCode);
        // The dialog is always shown for a scan lookup.
        schedule(mModel.queryPatientSampling(query), true)
                .subscribe(new ErrorHandleSubscriber<Result<PatientInfoAndValriRaBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<PatientInfoAndValriRaBean> result) {
                        // scan is passed through untouched, so the view can tell a scan from
                        // another caller.
                        mRootView.showPatientSampling(result, scan);
                    }
                });
    }

    /**
     * The specimens of the patient on screen; a pull-to-refresh reload (isRefresh) shows no loading
     * dialog.
     */
    public void loadSamplingList(Soldevik soldevik, boolean isRefresh) {
        // Unlike the scan lookup, this query carries the visit id and visit number from the
        // patient on screen as well.
        WardPatientQuery query = new WardPatientQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        // isRefresh true means no dialog; a normal reload passes false and shows it.
        schedule(mModel.querySamplingList(query), !isRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<ValriRaBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<ValriRaBean> result) {
                        mRootView.showSamplingList(result);
                    }
                });
    }

    public void querySpecimenByBarCode(String barCode) {
        // The bar code goes straight to the model with no group code added here.
        schedule(mModel.querySpecimenItem(barCode), true)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenItem>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<SpecimenItem> result) {
                        mRootView.showSpecimenItem(result);
                    }
                });
    }

    /**
     * 采集: sampled now by the logged-in nurse; verifyUserName and verifyPassword (MD5) are the
     * second nurse's, null when the specimen needs none (or the second nurse's card was scanned).
     */
    public void executeCollection(SpecimenItem specimen, String verifyUserName, String verifyPassword) {
        // The param is built from the specimen's bar code; the group code, nurse and time are
        // stamped here.
        SpecimenCollectionParam param = new SpecimenCollectionParam(specimen.getBarCode());
        param.setGroupCode(AppConstants.getAppId());
        // The sampling nurse is the logged-in user, taken from AppConstants at call time.
        param.setSpcmSampleNurseId(AppConstants.getDoctorHisId());
        param.setSpcmSampleNurseName(AppConstants.getDoctorName());
        // The time is stamped when the call is made, in epoch milliseconds.
        param.setSpcmSampleDateTime(DateUtils.now().getTime());
        // Only verifyUserName decides whether the double signature is set. If it is null, the
        // password argument is ignored too.
        if (verifyUserName != null) {
            param.setDoubleSignature(verifyUserName, verifyPassword);
        }
        schedule(mModel.collectSpecimen(param), true)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenCollectionParam>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<SpecimenCollectionParam> result) {
                        mRootView.showCollectResult(result);
                    }
                });
    }

    /**
     * 取消采集, by the logged-in nurse now.
     */
    public void cancelSampling(SpecimenItem specimen) {
        // Built from the specimen's bar code, with the cancel nurse and time filled from the
        // logged-in user and the current clock, in the same way as a collection.
        SpecimenCancelParam param = new SpecimenCancelParam(specimen.getBarCode());
        param.setGroupCode(AppConstants.getAppId());
        param.setCancelNurseId(AppConstants.getDoctorHisId());
        param.setCancelNurseName(AppConstants.getDoctorName());
        param.setCancelDateTime(DateUtils.now().getTime());
        // A cancel always shows the dialog, and its Result goes to showCancelResult.
        schedule(mModel.cancelSpecimen(param), true)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenCancelParam>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<SpecimenCancelParam> result) {
                        mRootView.showCancelResult(result);
                    }
                });
    }

    /**
     * The first subscribeOn puts the request on io. The second makes doOnSubscribe, and so
     * showLoading, run on the main thread. doFinally hides the dialog after success, error or
     * lifecycle disposal, and only when this call showed it.
     */
    private <T> Observable<T> schedule(Observable<T> observable, boolean showLoading) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (showLoading) {
                        mRootView.hideLoading();
                    }
                });
    }
}
