/*
 * Fetches a patient's soldevik record off the main thread and hands the result to the view.
 * loadPatientInfo adds the application id from AppConstants and delegates to requestPatientInfo.
 * That method runs the model query on an io thread and shows and hides the loading indicator on
 * the main thread unless the call is silent. It also ties the stream to the view's lifecycle and
 * sends each result to showSoldevik. Failures go to the injected RxErrorHandler, so errorHandler
 * has to be set before the first load.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.app.Application;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import patientinfo.PatientInfoQueryModel;
import patientinfo.PatientInfoView;

import app.dictcache.AppConstants;

/**
 * Loads the soldevik record for one patient and passes it to the view; fields are set by the
 * members injector after construction.
 */
@FragmentScope
public class PatientInfoPresenter extends BasePresenter<PatientInfoQueryModel, PatientInfoView> {

    /**
     * Given to the subscriber in requestPatientInfo to handle failures of the query.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Package-private, so presenters are built through the factory in this package, which then
     * sets the two fields.
     */
    PatientInfoPresenter(PatientInfoQueryModel model, PatientInfoView rootView) {
        super(model, rootView);
    }


    // A silent request does not show or hide the loading indicator.
    private void requestPatientInfo(String patientID, String lvNo, String appId,final boolean silent) {

        // The query subscribes on io because the subscribeOn nearest the source takes effect. The
        // doOnSubscribe callback still runs on the main thread, since the later
        // subscribeOn(mainThread) governs where the subscription passes through it.
        mModel.queryPatientSoldevik(patientID, lvNo, appId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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
                        // doFinally runs on completion, on error and on disposal by the lifecycle
                        // binding, so a shown indicator is hidden in all three cases. It reads the
                        // same captured silent flag as doOnSubscribe, so showing and hiding always
                        // pair up.
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> soldevikResult) {
                        // The Result wrapper is passed to the view as is; nothing here inspects
                        // its content.
                        mRootView.showSoldevik(soldevikResult);
                    }
                });
    }

    /**
     * The app id is read from AppConstants on each call, not taken from the caller.
     */
    public void loadPatientInfo(String patientID,String lvNo,boolean silent) {
        requestPatientInfo(patientID,lvNo, AppConstants.getAppId(),silent);
    }

}
