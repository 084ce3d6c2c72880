/*
 * Declares the Retrofit endpoints that the home screen posts to. Every method sends a JSON
 * RequestBody that the caller has already built, by POST, and returns an RxJava Observable of a
 * BaseResponse around the typed payload. HomeService builds two implementations of this interface
 * from different Retrofit builders and picks one for each call. Each path starts with a slash, so
 * Retrofit keeps only the host of that builder's base URL. Nothing here subscribes, switches
 * threads or unwraps BaseResponse; the caller does all three.
 */
package app.homeapi;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonBean.operation.OperationStatisticsBean;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.ysz.home.bean.AntibioticBaseinfoBean;
import com.drarodor.ysz.home.bean.ModifyAccessStatusSubject;
import com.drarodor.ysz.home.bean.NethosRegistInfoBean;
import com.drarodor.ysz.home.bean.NurseBedBaseInfo;
import com.drarodor.ysz.home.bean.OperationBaseinfoBean;
import com.drarodor.ysz.home.bean.MeltaTecInfo;
import com.drarodor.ysz.home.bean.QueryAccessSubject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApiService {

  /**
   * HomeService reaches this through its secondary instance for the nursing order count. It shares
   * the NethosRegistInfoBean payload type with the out-registration statistics endpoint.
   */
  @POST("/service-pat-order/rest/on-site-nursing/statistics_doctor_number")
  Observable<BaseResponse<NethosRegistInfoBean>> postStatisticsDoctorNumber(@Body RequestBody body);

  /**
   * 床位统计信息，新接口：bedHandler/getWardBedNumber，旧接口：HRD200047
   * @param body 请求的Body
   * @return NurseBedBaseInfo
   */
  @POST("/service-mobile-nurse/vendor.example/mobileNurse/bedHandler/getWardBedNumber")
  Observable<BaseResponse<NurseBedBaseInfo>> getWardBedNumber(@Body RequestBody body);

  /**
   * Called through the secondary instance by HomeService.getNethosRegistInfo.
   */
  @POST("/service-pat-order/rest/out-regist/statistics_doctor_number")
  Observable<BaseResponse<NethosRegistInfoBean>> postOutRegistStatistics(@Body RequestBody body);

  /**
   * Only getSystemConfig calls this. Its result does not go through applySchedulers; that method
   * sets its own schedulers and a cache fallback.
   */
  @POST("/service-mobile-nurse/vendor.example/mobileNurse/loginHandler/getConfigurationParameter")
  Observable<BaseResponse<SystemFunctionConfigSubject>> getConfigurationParameter(@Body RequestBody body);

  /**
   * Used by HomeService.getNurseBedInfo when the DictCache flag for the new interface is off. It
   * yields the same NurseBedBaseInfo type as getWardBedNumber, so callers get one type from either
   * branch.
   */
  @POST("/homa-service-interface/rest/HomaInterface/HRD200047")
  Observable<BaseResponse<NurseBedBaseInfo>> getNurseInfo(@Body RequestBody body);

  /**
   * The body carries the login arguments paired with the handler name loginHandler/hiNurseLogin.
   */
  @POST("/service-mobile-nurse/vendor.example/mobileNurse/loginHandler/hiNurseLogin")
  Observable<BaseResponse<UserInfo>> hiNurseLogin(@Body RequestBody body);

  /**
   * Reached through the secondary instance by modifyAccessStatus.
   */
  @POST("/service-base-platform/rest/doctor-group/update-application")
  Observable<BaseResponse<ModifyAccessStatusSubject>> updateApplication(@Body RequestBody body);

  /**
   * Unlike most endpoints here, the payload is a list.
   */
  @POST("/service-mobile-nurse/vendor.example/mobileNurse/operationHandler/getPatientTransportStatusNumber")
  Observable<BaseResponse<List<MeltaTecInfo>>> getPatientTransportStatusNumber(@Body RequestBody body);

  @POST("/service-mobile-nurse/vendor.example/mobileNurse/operationHandler/homepageOperationInfo")
  Observable<BaseResponse<List<OperationStatisticsBean>>> homepageOperationInfo(@Body RequestBody body);

  @POST("/homa-service-interface/rest/HomaInterface/HRD200033")
  Observable<BaseResponse<AntibioticBaseinfoBean>> getAntibioticInfo(@Body RequestBody body);

  /**
   * Reached through the secondary instance by queryAccess.
   */
  @POST("/service-base-platform/rest/doctor-group/query-list")
  Observable<BaseResponse<QueryAccessSubject>> queryDoctorGroupList(@Body RequestBody body);

  @POST("/service-mobile-nurse/vendor.example/mobileNurse/loginHandler/getSwitchHospitalList")
  Observable<BaseResponse<List<Hospital>>> getSwitchHospitalList(@Body RequestBody body);

  @POST("/service-mobile-nurse/vendor.example/mobileNurse/toDoTaskHandler/homepageToDoTask")
  Observable<BaseResponse<List<TodoTaskStatisticsBean>>> homepageToDoTask(@Body RequestBody body);

  @POST("/homa-service-interface/rest/HomaInterface/HRD200035")
  Observable<BaseResponse<OperationBaseinfoBean>> getOperationBaseInfo(@Body RequestBody body);
}
