/*
 * Checks selected drug orders against the prescribing-limit service and attaches each returned
 * limit result to the matching drugs in the patient's order list, matched by drug code. The
 * constructor builds one request object from the current order, doctor session, encounter and
 * prescription settings. Each showOptions call overwrites only that object's order id list, shows
 * a loading dialog and subscribes. On a response, onNext applies the results to the drugs and
 * passes the whole response to the callback set with setSelectListener. onAction nulls the view so
 * that later callbacks return early.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;

import app.clinic2.LoadCallback;
import app.medrecord.DrugOrderManager;
import app.medrecord.DrugOrderStorage;
import app.medrecord.MrItemHolder;
import app.network4.ApiObserver;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import api.NethosApiClient;
import hospital.cache.DoctorSessionCache;
import ui.contract.OptionPickerView;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitResult;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitSubject;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.models.CheckDrugLimitArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CheckDrugLimitPresenter implements OptionPickerView {

    /**
     * Set through setSelectListener. While it is null, a successful response is neither applied to
     * the drugs nor reported, so it must be set before showOptions.
     */
    private LoadCallback callback;
    private Context context;
    /**
     * Built once in the constructor, so every field except the order id list reflects the doctor,
     * encounter and prescription state at construction time.
     */
    private CheckDrugLimitArgs limitArgs;
    private Observable subscription;
    private BaseView view;
    private String hosPatientId;

    public CheckDrugLimitPresenter(BaseView view, Context context) {
        this.view = view;
        this.context = context;
        initArgs();
    }

    private void initArgs() {
        limitArgs = new CheckDrugLimitArgs();
        // The order info is used without a null check, so a current order must exist when the
        // presenter is constructed.
        final NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        final String doctorId = DoctorSessionCache.getInstance().getDocId();
        // Kept so that onNext can fetch this patient's drug list when the response arrives.
        hosPatientId = netHosOrderInfo.getHosPatientId();
        limitArgs.setDoctorId(doctorId);
        limitArgs.setOrderPatientId(DrugOrderStorage.getSavedPatientId());
        final String encounterNo = MrItemHolder.getInstance().getCurrentEncounterNo();
        limitArgs.setEncounterNo(encounterNo);
        limitArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        limitArgs.setOrderSource("门诊");
        limitArgs.setOrderType(DrugOrderManager.getInstance().getStoreType());
        limitArgs.setPrescType(DrugOrderManager.getInstance().getPrescType());
    }

    /**
     * For each drug, clears its earlier results and then adds every result whose drug code equals
     * the drug's code, so one drug can collect several results. For example, results with codes A,
     * A, B and drugs A, C give drug A two results and drug C none. A drug with an empty code gets
     * none.
     */
    private void applyLimitResults(List<CheckDrugLimitResult> limitResultList, List<OrderDrugBean> drugs) {

        if (limitResultList == null || limitResultList.size() == 0 || drugs == null || drugs.size() == 0) {
            // An empty result list with drugs present still clears the results left from an
            // earlier check. A missing or empty drug list is left untouched.
            if (limitResultList.size() == 0 && drugs != null) {
                //如果数据是空　之前已校验数据删除
                for (OrderDrugBean bean : drugs) {
                    bean.clearLimitReusltList();
                }
            }
            return;
        }
        for (OrderDrugBean bean : drugs) {
            //集合清空
            bean.clearLimitReusltList();
            final String drugCode = bean.getDrugCode();
            for (CheckDrugLimitResult result : limitResultList) {
                if (!StringUtils.isEmpty(drugCode) && drugCode.equals(result.getDrugCode())) {
                    bean.addLimitResult(result);
                }
            }
        }

    }


    @Override
    public void onAction() {
        // Drops the stored stream and the view. Responses that still arrive find view null and
        // return without touching the UI.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        view = null;
    }

    @Override
    public void setSelectListener(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showOptions(List<String> miList) {

        // A null or empty selection sends no request and shows no dialog.
        if (miList == null || miList.size() == 0) return;

        limitArgs.setOrderIdList(miList);
        view.showMyLoadingDialog();
        // Stored so that onAction can release it.
        subscription = NethosApiClient.getInstance().checkDrugLimit(limitArgs);
        subscription.subscribe(new ApiObserver<CheckDrugLimitSubject>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                LogUtil2.log(" checkDrugLimit==onError=="+Thread.currentThread().getId());
            }

            @Override
            public void onNext(CheckDrugLimitSubject checkDrugLimitSubject) {
                super.onNext(checkDrugLimitSubject);
                if (view == null) return;
                LogUtil2.log(" checkDrugLimit==onNext=="+Thread.currentThread().getId());
                view.cancelMyLoadingDialog();
                if (checkDrugLimitSubject != null) {
                    final List<CheckDrugLimitResult> limitResultList = checkDrugLimitSubject.getInfo();
                    // A response without an info list counts as a failure and shows a toast. An
                    // empty list is not a failure and goes on to clear old results.
                    if (limitResultList == null) {
                        ToastUtils.showShortToast("校验合理用药失败");
                        return;
                    }
                    if (callback != null) {
                        // The drug list is read when the response arrives, not when the request is
                        // sent.
                        final List<OrderDrugBean> drugs = DrugOrderManager.getInstance().getDrugList(hosPatientId);
                        applyLimitResults(limitResultList,drugs);
                        callback.loadSucess(checkDrugLimitSubject);
                    }
                } else {
                    ToastUtils.showShortToast("校验合理用药失败");
                }
            }
        });

    }
}
