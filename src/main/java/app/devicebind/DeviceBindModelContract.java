/*
 * Declares the model operations for device binding. Bind and unbind each send a DeviceBindEntity
 * and return a Result of that same type, while the status query looks up a patient by an id value.
 */
package app.devicebind;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientDeviceBindBean;

import io.reactivex.Observable;

/**
 * 设备绑定 Model 契约。
 *
 */
public interface DeviceBindModelContract extends IModel {

    Observable<Result<DeviceBindEntity>> bindDevice(DeviceBindEntity entity);

    /**
     * 查询患者设备绑定状态。
     */
    Observable<Result<PatientDeviceBindBean>> queryPatientDeviceBind(String patientIdValue);

    /**
     * 解绑设备/患者绑定。
     */
    Observable<Result<DeviceBindEntity>> unbindDevice(DeviceBindEntity entity);
}
