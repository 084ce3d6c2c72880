/*
 * Drives the lab container-distribution screen. Each public method builds a request, sends it
 * through the model and hands the raw Result to one view callback. A patient is looked up either
 * by a scanned code or from the patient already on screen, and a scanned tube's barcode fetches
 * its specimen. Distributing a specimen records the group, the logged-in nurse and the current
 * time. Every call goes through schedule, which threads the request, pairs the loading dialog and
 * ties the subscription to the view's lifecycle. The presenter keeps no state between calls, so
 * its methods can be called in any order.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import app.dictcache.AppConstants;
import app.lab.SpecimenDistributeModel;
import app.lab.SpecimenDistributeView;
import app.util2.DateUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 容器分发controller层: a patient's specimens, a scanned tube, and its distribution by the logged-in
 * nurse.
 */
@ActivityScope
public class ContainersDistPresenter extends BasePresenter<SpecimenDistributeModel, SpecimenDistributeView> {

    /**
     * Given to every ErrorHandleSubscriber here, so a failed request goes to this handler and
     * never reaches the show callbacks.
     */
    RxErrorHandler errorHandler;

    public ContainersDistPresenter(SpecimenDistributeModel model, SpecimenDistributeView rootView) {
        super(model, rootView);
    }

    /**
     * The patient the scanned code names, with the patient's specimens; scan is handed back.
     */
    public void loadPatientByCode(String patientCode, final boolean scan) {
        // Only the group and the scanned code, as the patient id, are filled in; unlike
        // loadPatientBySoldevik, no visit id or visit number is sent.
        WardPatientQuery query = new WardPatientQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setPatientId(patientCode);
        schedule(mModel.queryPatientSampling(query), true)
                .subscribe(new ErrorHandleSubscriber<Result<PatientInfoAndValriRaBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientInfoAndValriRaBean> result) {
                        mRootView.showPatientSampling(result, scan);
                    }
                });
    }

    /**
     * The specimens of the patient on screen; a pull-to-refresh reload (isRefresh) shows no loading
     * dialog.
     */
    public void loadPatientBySoldevik(Soldevik soldevik, boolean isRefresh) {
        WardPatientQuery query = new WardPatientQuery();
        query.setGroupCode(AppConstants.getAppId());
        // soldevik must not be null, since its getters are called directly, and its patient id,
        // visit id and visit number are copied as they are.
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        // Passing !isRefresh turns a pull refresh (isRefresh true) into showLoading false, so
        // neither showLoading nor hideLoading is called; a first load (false) shows the dialog and
        // hides it again.
        schedule(mModel.queryValriRa(query), !isRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<ValriRaBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<ValriRaBean> result) {
                        mRootView.showSamplingResult(result);
                    }
                });
    }

    /**
     * A scanned tube's specimen.
     */
    public void handleScanCode(String barCode) {
        // The barcode goes to the model as given; nothing here checks it for null or empty.
        schedule(mModel.querySpecimenItem(barCode), true)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenItem>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenItem> result) {
                        mRootView.showSpecimenItem(result);
                    }
                });
    }

    /**
     * 分发: the scanned specimen's container is given out now by the logged-in nurse.
     */
    public void markSpecimenScanned(SpecimenItem specimen) {
        // The barcode is the only value taken from the specimen; the other fields describe who
        // distributes it and when.
        SpecimenDistributeParam param = new SpecimenDistributeParam(specimen.getBarCode());
        param.setGroupCode(AppConstants.getAppId());
        param.setDistributeNurseId(AppConstants.getDoctorHisId());
        param.setDistributeNurseName(AppConstants.getDoctorName());
        // Stamped on the device when the method runs, before the request is sent, so a slow answer
        // does not move the recorded time.
        param.setDistributeDateTime(DateUtils.now().getTime());
        schedule(mModel.distributeSpecimen(param), true)
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenDistributeParam>>(errorHandler) {
                    @Override
                    public void onNext(Result<SpecimenDistributeParam> result) {
                        // The presenter does not check the Result's success flag; the view
                        // receives it as is.
                        mRootView.showDistributeResult(result);
                    }
                });
    }

    /**
     * Wraps each request the same way, and the order of steps matters. The first subscribeOn(io)
     * sits nearest the source, so the network call runs on an io thread. The later
     * subscribeOn(mainThread) makes the subscription, and with it doOnSubscribe, happen on the
     * main thread, where showLoading touches views. observeOn(mainThread) delivers results and
     * errors on the main thread. doFinally runs after completion, error or the lifecycle binding
     * ending the chain. Because showLoading gates both ends, the two dialog calls stay paired.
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
