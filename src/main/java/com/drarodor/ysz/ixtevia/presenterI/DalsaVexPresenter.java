/*
 * Drives CA signing of prescriptions. showOptionsList rejects an empty list and asks CaManager
 * whether CA signing is required. If it is, it sends the doctor, device id, CA open id,
 * prescription list, saved patient and register id to the sync service. On success, the returned
 * unique id and name go to uploadSignature, which calls CaManager.signData with the caller's
 * callback. onAction disposes the running sync request.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;

import app.ca.CaManager;
import app.clinic2.LoadCallback;
import app.medrecord.DrugOrderStorage;
import app.network4.ApiObserver;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import api.NethosApiClient;
import hospital.cache.DoctorSessionCache;
import ui.contract.StringListView;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.SyncCaDataSubject;
import com.drarodor.ysz.ixtevia.models.SyncCaArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DalsaVexPresenter implements StringListView {

    private BaseView view;
    private Context context;
    private Observable syncSubscription;
    private Observable pendingSubscription;
    /**
     * Captured in doOnSubscribe so that onAction can cancel the request while it is running.
     */
    private Disposable syncDisposable;

    public DalsaVexPresenter(BaseView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Signs a one-element list holding the unique id, under the given name. If either string is
     * empty, it shows a toast instead and the callback is never called.
     */
    public void uploadSignature(String uniqueID, String commonName, LoadCallback callback) {
        if (!StringUtils.isEmpty(uniqueID) && !StringUtils.isEmpty(commonName)) {
            List<String> pres = new ArrayList<>();
            pres.add(uniqueID);
            CaManager.signData(context, pres, commonName, callback);
        } else {
            ToastUtils.showShortToast("签名数据异常");
        }

    }

    @Override
    public void showOptionsList(List<String> pres, LoadCallback callback) {
        // A missing view or an empty list stops here with a toast, before CaManager is consulted.
        if (view == null || pres == null || pres.size() == 0) {
            ToastUtils.showShortToast("签名数据为空");
            return;
        }
        boolean requireCa = CaManager.requireCa(
                context,
                "drugList");
        // When CA signing is not required, this returns silently: no dialog, no request, no
        // callback.
        if (!requireCa) return;
        final String doctorId = DoctorSessionCache.getInstance().getDocId();
        final NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo == null
                || (pres != null && pres.size() == 0)) {
            ToastUtils.showShortToast("不存在签名数据");
            return;
        }
        view.showMyLoadingDialog();
        SyncCaArgs args = new SyncCaArgs();
        args.setDoctorId(doctorId);
        args.setAppImei(CommonBusiConstant.getInstance().getDeviceId());
        args.setOpenId(CaManager.getOpenId());
        args.setPrescList(pres);
        args.setOrderPatientId(DrugOrderStorage.getSavedPatientId());
        args.setRegisterId(netHosOrderInfo.getRegisterId());

        syncSubscription = NethosApiClient.getInstance().
                syncCaData(args);
        // doOnSubscribe runs as soon as subscribe is called, so the disposable is stored before
        // any result can arrive.
        syncSubscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                syncDisposable = d;
            }
        }).subscribe(new ApiObserver<SyncCaDataSubject>() {

            @Override
            public void onNext(SyncCaDataSubject o) {
                super.onNext(o);

                if (view == null) return;
                view.cancelMyLoadingDialog();
                // A null result closes the dialog but leaves the callback uncalled.
                if (o == null) return;

                final String uniqueID = o.getUniqueId();
                // The result's UrId value is used as the common name for signing.
                final String commonName = o.getUrId();

                uploadSignature(uniqueID, commonName, callback);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) return;
                view.cancelMyLoadingDialog();
            }
        });
    }

    @Override
    public void onAction() {

        if (syncDisposable != null) {
            // Disposing the stored disposable ends the request, so its observer receives no
            // further callbacks.
            syncDisposable.dispose();
            syncDisposable = null;
        }

        if (syncSubscription != null) {
            syncSubscription.unsubscribeOn(Schedulers.io());
            syncSubscription = null;
        }

        if (pendingSubscription != null) {
            pendingSubscription.unsubscribeOn(Schedulers.io());
            pendingSubscription = null;
        }

    }
}
