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
     * scanQuery is passed through from the caller and tells the view whether the query came from a
     * scan.
     */
    void onPatientDeviceBindResult(Result<PatientDeviceBindBean> result, boolean scanQuery);

    /**
     * Lets the presenter ask whether binding may go on; in scan-only mode the view shows the error
     * itself and answers false until a patient has been scanned.
     */
    boolean checkCanBind();
}
