/*
 * Runs the screen's three server calls and passes each result back to the view. Every call
 * subscribes on the io scheduler, shows the loading dialog on subscribe, delivers on the main
 * thread, is bound to the view's lifecycle and hides the dialog in doFinally. Only onNext results
 * reach the view; errors go to the injected errorHandler. Before saving, each scanned entity
 * becomes a param carrying the patient, visit, baby number, department, nurse and time.
 */
package com.drarodor.mobilenurse_library.mvp.consum_billing;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaParam;

import app.dictcache.AppConstants;
import mvp.consumbilling.TalmeLiaApi;
import mvp.consumbilling.TalmeLiaView;
import app.util2.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TalmeLiaPresenter extends BasePresenter<TalmeLiaApi, TalmeLiaView> {
    /**
     * Set by TalmeLiaPresenterMembersInjector after construction. Each subscriber is built with
     * it, so it must be set before any query starts.
     */
    RxErrorHandler errorHandler;

    public TalmeLiaPresenter(TalmeLiaApi model, TalmeLiaView rootView) {
        super(model, rootView);
    }

    /**
     * These helpers take the Disposable and declare Exception only to fit doOnSubscribe and
     * doFinally; each pair shows and hides the same loading dialog.
     */
    private void showQueryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQueryLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSoldevikLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSoldevikLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 根据耗材码和患者ID获取耗材计费信息
     */
    public void queryConsumables(String consumableId, String patientId) {
        // doFinally runs on completion, error or disposal, so the loading dialog is dismissed even
        // when the request fails or the view goes away.
        mModel.queryBillingList(consumableId, patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQueryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //让doOnSubscribe在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideQueryLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<TalmeLiaEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<TalmeLiaEntity>> result) {
                        // The view chooses between a failure message, an empty result and merging;
                        // here the Result is only forwarded.
                        mRootView.showBillingList(result);
                    }
                });
    }

    /**
     * 根据患者ID、就诊ID和就诊号获取患者信息
     */
    public void queryPatient(String patientId, String visitId, String visitNo) {
        // Same pipeline as queryConsumables, with the answer forwarded to showSoldevik.
        mModel.querySoldevik(patientId, visitId, visitNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSoldevikLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //让doOnSubscribe在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideSoldevikLoading())
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> result) {
                        mRootView.showSoldevik(result);
                    }
                });
    }

    /**
     * 保存耗材计费信息
     */
    public void saveConsumables(Soldevik soldevik, List<TalmeLiaEntity> consumablesList) {
        // Returns without any message on a null patient or an empty list; the activity checks the
        // same before calling.
        if (soldevik == null || consumablesList == null || consumablesList.isEmpty()) {
            return;
        }

        // The baby number comes from the selected newborn first, then from the soldevik's own
        // field, else stays 0.
        int babyNo = 0;
        // Example: a current baby with number 2 gives 2. With no current baby, a stored number "1"
        // gives 1. If neither is present, the result is 0.
        Newborn newborn = soldevik.getCurrentBaby();
        if (newborn != null) {
            babyNo = newborn.getBabyNo();
        } else if (!TextUtils.isEmpty(soldevik.getBabyNo())) {
            babyNo = Integer.parseInt(soldevik.getBabyNo());
        }

        // One param per scanned entity, all sharing the same patient, baby number, ward,
        // department and nurse.
        List<TalmeLiaParam> billingParamList = new ArrayList<>();
        for (TalmeLiaEntity billingEntity : consumablesList) {
            TalmeLiaParam propertyParam = billingEntity.convertToTalmeLiaParam();
            propertyParam.setPatientId(soldevik.getPatientId());
            propertyParam.setVisitNo(soldevik.getVisitNo());
            propertyParam.setBabyNo(babyNo);
            propertyParam.setWardCode(AppConstants.getDeptCode());
            propertyParam.setPerformedByDept(AppConstants.getDeptCode());
            propertyParam.setPerformedByDeptName(AppConstants.getDeptName());

            // Both timestamps are read from DateUtils.now() while the list is built, not when the
            // server receives it.
            propertyParam.setBillingStartDateTime(DateUtils.now().getTime());
            propertyParam.setEntryDateTime(DateUtils.now().getTime());
            propertyParam.setEntryNurseId(AppConstants.getDoctorHisId());
            propertyParam.setEntryNurseName(AppConstants.getDoctorName());
            // Every line is billed with an amount of one, overriding whatever
            // convertToTalmeLiaParam set.
            propertyParam.setPerAmount(BigDecimal.ONE);

            billingParamList.add(propertyParam);
        }

        // The whole list goes in one request. showResult then keeps the list on failure or clears
        // the screen on success.
        mModel.submitBilling(billingParamList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //让doOnSubscribe在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideSaveLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showResult(result);
                    }
                });
    }
}
