/*
 * Declares Retrofit POST endpoints for bedside monitors and other equipment, split across two
 * server handlers. monitorHandler serves monitor view URLs and patient monitor info, and checks
 * and binds monitors. equipmentHandler binds devices to patients, lists a patient's devices and
 * checks whether a device is bound. Each check call takes the same type its bind call sends
 * (MonitorBind, DeviceBindEntity), so a client can check first and then submit the bind with that
 * type.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindQuery;
import com.drarodor.mobilenurse_library.criteria.entity.device.MonitorBind;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientDeviceBindBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientMonitorInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MonitorViewerWebUrlQuery;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls are lazy RxJava Observables. bindMonitor returns a raw Result, while equipmentBind returns
 * the DeviceBindEntity the server sends back, and checkMonitor returns a MonitorBind.
 */
public interface DeviceMonitorApi {

    /**
     * 获取监护仪查看地址
     */
    @POST("mobileNurse/monitorHandler/getMonitorViewUrl")
    Observable<Result<String>> getMonitorViewUrl(@Body MonitorViewerWebUrlQuery param);

    /**
     * 获取监护仪患者绑定信息
     */
    @POST("mobileNurse/monitorHandler/getMonitorInfo")
    Observable<Result<PatientMonitorInfoBean>> getMonitorInfo(@Body WardPatientQuery patient);

    /**
     * 检查监护仪绑定信息
     */
    @POST("mobileNurse/monitorHandler/checkMonitor")
    Observable<Result<MonitorBind>> checkMonitor(@Body MonitorBind param);

    /**
     * 绑定监护仪
     */
    @POST("mobileNurse/monitorHandler/bindMonitor")
    Observable<Result> bindMonitor(@Body MonitorBind monitorBind);


    /**
     * 设备绑定患者，设置绑定信息
     */
    @POST("mobileNurse/equipmentHandler/equipmentBind")
    Observable<Result<DeviceBindEntity>> equipmentBind(@Body DeviceBindEntity bindEntity);


    /**
     * 获取患者设备绑定信息
     */
    @POST("mobileNurse/equipmentHandler/getPatientEquipmentList")
    Observable<Result<PatientDeviceBindBean>> getPatientEquipmentList(@Body DeviceBindQuery param);


    /**
     * 设备管理-检查设备是否绑定
     */
    @POST("mobileNurse/equipmentHandler/equipmentCheck")
    Observable<Result<DeviceBindEntity>> equipmentCheck(@Body DeviceBindEntity param);

}
