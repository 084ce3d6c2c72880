/*
 * Turns the presenter's requests into calls on the DeviceMonitorApi Retrofit service. It returns
 * their Observables unsubscribed, so DeviceBindPresenter chooses the threads and subscribes. The
 * patient query is built here with the app id as its group code.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindQuery;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientDeviceBindBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.api.DeviceMonitorApi;

import app.dictcache.AppConstants;

import app.devicebind.DeviceBindModelContract;

@ActivityScope
public class DeviceBindModel extends BaseModel implements DeviceBindModelContract {

    @Inject
    public DeviceBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PatientDeviceBindBean>> queryPatientDeviceBind(String patientId) {
        DeviceBindQuery query = new DeviceBindQuery();
        query.setPatientId(patientId);
        query.setGroupCode(AppConstants.getAppId());
        // Only the patient id and the group code are set on the query.
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).getPatientEquipmentList(query);
    }

    @Override
    public Observable<Result<DeviceBindEntity>> bindDevice(DeviceBindEntity deviceBindDTO) {
        // bindDevice maps to the equipmentCheck endpoint: the check step, whose reply feeds the
        // confirm dialog.
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).equipmentCheck(deviceBindDTO);
    }

    @Override
    public Observable<Result<DeviceBindEntity>> unbindDevice(DeviceBindEntity deviceBindDTO) {
        // unbindDevice maps to the equipmentBind endpoint: the commit step, sent after the user
        // confirms.
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).equipmentBind(deviceBindDTO);
    }
}
