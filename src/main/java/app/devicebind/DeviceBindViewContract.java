package app.devicebind;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientDeviceBindBean;

/**
 * 设备绑定 View 契约。
 *
 */
public interface DeviceBindViewContract extends IView {

    /**
     * Called with the bind response; the view decides from the Result whether binding succeeded.
     */
    void onBindResult(Result<DeviceBindEntity> result);

    /**
     * Called with the unbind response, mirroring onBindResult.
     */
    void onUnbindResult(Result<DeviceBindEntity> result);

    /**
     * checkRecheckInfo is passed through from the caller so the view knows whether to go on to the
     * recheck step after the query.
     */
    void onPatientDeviceBindResult(Result<PatientDeviceBindBean> result, boolean checkRecheckInfo);

    /**
     * Lets the presenter ask whether a request is already in progress.
     */
    boolean isLoading();
}
