/*
 * Loads blood bags either for a known patient visit or, by patient id alone, together with the
 * patient record. Both requests go through schedule, which runs them on io, delivers on the main
 * thread, ties them to the view's lifecycle and decides whether showLoading and hideLoading are
 * called.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.PatientAndCalveRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import java.util.List;

import app.blood.mvp.PatientBloodListApi;
import app.blood.mvp.PatientBloodListView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 患者血袋列表controller层: the blood bags of the patient on screen, or of a patient found by code.
 */
@ActivityScope
public class PatientBloodListPresenter extends BasePresenter<PatientBloodListApi, PatientBloodListView> {

    /**
     * Failures of both requests arrive here instead of reaching the view's show methods.
     */
    RxErrorHandler errorHandler;

    PatientBloodListPresenter(PatientBloodListApi model, PatientBloodListView view) {
        super(model, view);
    }

    /**
     * The patient's blood bags; a pull-to-refresh reload (isRefresh) shows no loading dialog, the
     * refresh header shows it.
     */
    public void loadBloodBags(Soldevik soldevik, boolean isRefresh) {
        // soldevik supplies the patient id, visit id and visit number; it must not be null, since
        // its getters are called at once.
        CalveRelListQuery query = new CalveRelListQuery();
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        // schedule takes a showLoading flag, so the refresh flag is inverted here: a normal load
        // passes true.
        schedule(mModel.queryBloodBags(query), !isRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<List<CalveRel>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CalveRel>> result) {
                        mRootView.showBloodBags(result);
                    }
                });
    }

    /**
     * The patient the code names, with the patient's blood bags.
     */
    public void loadPatientAndBloodBags(String patientId) {
        // Only the patient id is set; visit id and visit number stay as a new CalveRelListQuery
        // leaves them.
        CalveRelListQuery query = new CalveRelListQuery();
        query.setPatientId(patientId);
        // Always shows the loading dialog, since this call has no refresh case.
        schedule(mModel.queryPatientAndBloodBags(query), true)
                .subscribe(new ErrorHandleSubscriber<Result<PatientAndCalveRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientAndCalveRelBean> result) {
                        mRootView.showPatientAndBloodBags(result);
                    }
                });
    }

    /**
     * One flag controls both ends, so showLoading and hideLoading are either both called or both
     * skipped. hideLoading comes from doFinally, so it also follows errors and disposal by the
     * lifecycle.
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
