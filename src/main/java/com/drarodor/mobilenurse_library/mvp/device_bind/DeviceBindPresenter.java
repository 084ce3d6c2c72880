/*
 * Drives DeviceBindActivity through the model. Each public method starts one request, shows or
 * hides the loading dialog around it, and passes the reply to one view callback. bindDevice runs
 * the check and reports to onUnbindResult; unbindDevice commits the confirmed entity and reports
 * to onBindResult; queryPatientDevices reports to onPatientDeviceBindResult and passes the scan
 * flag through. Stream errors go to the injected RxErrorHandler, so a failed request reaches no
 * view callback.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientDeviceBindBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import app.devicebind.DeviceBindModelContract;
import app.devicebind.DeviceBindViewContract;

import app.dictcache.AppConstants;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceBindPresenter extends BasePresenter<DeviceBindModelContract, DeviceBindViewContract> {

    /**
     * Receives every stream error through ErrorHandleSubscriber;
     * DeviceBindPresenterMembersInjector.injectErrorHandler assigns it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public DeviceBindPresenter(DeviceBindModelContract model, DeviceBindViewContract rootView) {
        super(model, rootView);
    }

    /**
     * The device code fills both the monitor code and the system code. With a null soldevik, the
     * patient id and visit number stay unset.
     */
    private DeviceBindEntity buildDeviceBindEntity(String deviceCode, Soldevik soldevik){
        DeviceBindEntity entity=new DeviceBindEntity();
        entity.setGroupCode(AppConstants.getAppId());
        entity.setOperatorId(AppConstants.getDoctorHisId());
        entity.setOperatorName(AppConstants.getDoctorName());
        if(soldevik!=null){
            entity.setPatientId(soldevik.getPatientId());
            entity.setVisitNo(soldevik.getVisitNo());
        }
        entity.setOperatingDateTime(DateUtils.getCurrentTime().getTime());
        entity.setMonitorCode(deviceCode);
        entity.setSysTemCode(deviceCode);
        return entity;
    }


    /**
     * These show and hide helpers take a Disposable and declare Exception only so they fit the
     * shapes that doOnSubscribe and doFinally expect.
     */
    private void showUnbindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUnbindLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * inner marks a pull-to-refresh query, which has its own indicator, so no loading dialog is
     * shown or hidden for it.
     */
    private void showQueryLoading(boolean inner, Disposable disposable) throws Exception {
        if (!inner) {
            mRootView.showLoading();
        }
    }

    private void hideQueryLoading(boolean inner) throws Exception {
        if (!inner) {
            mRootView.hideLoading();
        }
    }


    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Commits the entity that the check step returned, after refreshing its group code and
     * operating time in place; a null entity is ignored.
     */
    public void unbindDevice(DeviceBindEntity deviceBindDTO) {
        if (deviceBindDTO == null) {
            return;
        }
        deviceBindDTO.setGroupCode(AppConstants.getAppId());
        deviceBindDTO.setOperatingDateTime(DateUtils.getCurrentTime().getTime());
        // The first subscribeOn puts the network call on the io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, where the dialog can
        // be shown. Results are observed on main, and doFinally hides the dialog after success,
        // error, or disposal by the lifecycle binding.
        mModel.unbindDevice(deviceBindDTO).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUnbindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideUnbindLoading)
                .subscribe(new ErrorHandleSubscriber<Result<DeviceBindEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<DeviceBindEntity> result) {
                        mRootView.onBindResult(result);
                    }
                });
    }

    /**
     * scan is not used here except to be handed back, which lets the view tell a scan lookup from
     * a reload.
     */
    public void queryPatientDevices(String patientId, boolean inner, boolean scan) {
        mModel.queryPatientDeviceBind(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                    showQueryLoading(inner, disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((DeviceBindViewContract) mRootView))
                .doFinally(() -> this.hideQueryLoading(inner))
                .subscribe(new ErrorHandleSubscriber<Result<PatientDeviceBindBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientDeviceBindBean> result) {
                        mRootView.onPatientDeviceBindResult(result, scan);
                    }
                });
    }

    public void bindDevice(String deviceCode,Soldevik soldevik) {
        // Stops without a message on an empty code or a null patient. When checkCanBind refuses,
        // it has already shown its own error.
        if(TextUtils.isEmpty(deviceCode)||soldevik==null){
            return;
        }
        if(!mRootView.checkCanBind()){
            return;
        }
        DeviceBindEntity entity=buildDeviceBindEntity(deviceCode,soldevik);
        mModel.bindDevice(entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideBindLoading)
                .subscribe(new ErrorHandleSubscriber<Result<DeviceBindEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<DeviceBindEntity> result) {
                        mRootView.onUnbindResult(result);
                    }
                });
    }
}
