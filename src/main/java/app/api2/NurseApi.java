/*
 * Declares the HTTP endpoints of a Retrofit service for nurse-side work: bed and patient lookup,
 * following and locking patients, workstations, feedback, monitoring, messaging, storage tokens
 * and server time. Each method returns an RxJava Observable. NurseApiService builds the JSON
 * RequestBody, chooses which of its two Retrofit-built proxies to call, and unwraps the
 * BaseResponse envelope. All endpoints but two are POSTs that take a prebuilt body; the two GETs
 * take either an NFC query parameter or nothing.
 */
package app.api2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.framework.common.commonbusiness.bean.BiTokenBean;
import com.drarodor.framework.common.commonbusiness.bean.ClinicBaseInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;
import com.drarodor.framework.common.commonbusiness.bean.FeedbackBean;
import com.drarodor.framework.common.commonbusiness.bean.FollowedResult;
import com.drarodor.framework.common.commonbusiness.bean.HasFollowedBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.MonitorStatusResultBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.PatientLockInfoBean;
import com.drarodor.framework.common.commonbusiness.bean.PatientUnLockBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.bean.RemeberLoginInfoSubject;
import com.drarodor.framework.common.commonbusiness.bean.ReserveEventSubject;
import com.drarodor.framework.common.commonbusiness.bean.SendMsgSubject;
import com.drarodor.framework.common.commonbusiness.bean.SystemTimeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With Retrofit's RxJava adapter each Observable is cold: the request is sent when it is
 * subscribed to, and each further subscription sends it again. Every response except
 * saveWorkRecord's is parsed into a BaseResponse of the declared data type.
 */
public interface NurseApi {

    /**
     * 根据NFC编码，获取床位信息
     *
     * @param nfc nfc参数
     * @return observable
     */
    @GET("/service-mobile-nurse/vendor.example/mobileNurse/bedHandler/getBedDetailedInformationByNFC")
    Observable<BaseResponse<String>> getBedDetailsByNfc(@Query("NFC") String nfc);

    /**
     * Follow and unfollow both return FollowedResult. NurseApiService passes CommonBaseArgs a code
     * equal to each path's last segment, so the endpoint and that code are what set the two apart.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200053")
    Observable<BaseResponse<FollowedResult>> followPatient(@Body RequestBody requestBody);

    @POST("/service-mobile-nurse/vendor.example/mobileNurse/bedHandler/getHiNurseBedDetailedInfo")
    Observable<BaseResponse<PatientDetails>> getPatientDetails(@Body RequestBody requestBody);

    @POST("/service-mobile-nurse/vendor.example/mobileNurse/loginHandler/getWorkStationList")
    Observable<BaseResponse<List<CommonWorkspaceBean>>> getWorkStationList(@Body RequestBody requestBody);

    /**
     * Reached through the service's apiPre proxy, like getPlatDoc, queryReserveEvents and
     * getAllergens; every other endpoint is called through apiTest.
     */
    @POST("/service-base-platform/rest/suggestion/list-unread")
    Observable<BaseResponse<List<FeedbackBean>>> listUnreadFeedback(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200083")
    Observable<BaseResponse<PatientUnLockBean>> unlockPatient(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200054")
    Observable<BaseResponse<FollowedResult>> unfollowPatient(@Body RequestBody requestBody);

    /**
     * Emits a SystemTimeBean from the base-platform service, whereas getServerTime below is a GET
     * to the mobile-nurse service that emits a bare Long.
     */
    @POST("/service-base-platform/rest/syscode/querySystemTimeStamp")
    Observable<BaseResponse<SystemTimeBean>> querySystemTimeStamp(@Body RequestBody requestBody);

    @POST("/service-pat-order/rest/adverse-event/query-list")
    Observable<BaseResponse<ReserveEventSubject>> queryReserveEvents(@Body RequestBody requestBody);

    @POST("/service-mobile-nurse/vendor.example/mobileNurse/loginHandler/getHiNurseDownloadPageUrl")
    Observable<BaseResponse<String>> getDownloadPageUrl(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200076")
    Observable<BaseResponse<MonitorStatusResultBean>> getMonitorStatus(@Body RequestBody requestBody);

    @POST("/service-base-platform/rest/imserver/send-msg")
    Observable<BaseResponse<SendMsgSubject>> sendImMessage(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200063")
    Observable<BaseResponse<HasFollowedBean>> hasFollowed(@Body RequestBody requestBody);

    /**
     * NurseApiService calls this endpoint both asynchronously and, in getCosTokenBlocking, through
     * blockingFirst.
     */
    @POST("/service-base-platform/rest/oss/get-cos-token")
    Observable<BaseResponse<CosTokenBean>> getCosToken(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200082")
    Observable<BaseResponse<PatientLockInfoBean>> getPatientLockInfo(@Body RequestBody requestBody);

    @POST("/service-base-platform/rest/doctor/hos-doc-id")
    Observable<BaseResponse<PlatDocBean>> getPlatDoc(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200007")
    Observable<BaseResponse<ClinicBaseInfo>> getClinicBaseInfo(@Body RequestBody requestBody);

    @POST("/service-mobile-nurse/vendor.example/mobileNurse/monitorHandler/getMonitorViewUrl")
    Observable<BaseResponse<String>> getMonitorViewUrl(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD102200")
    Observable<BaseResponse<List<HospitalizedPatient>>> getHospitalizedPatients(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD10101103")
    Observable<BaseResponse<OssUploadImgBackBean>> uploadOssImage(@Body RequestBody requestBody);

    /**
     * The only endpoint typed as a raw ResponseBody rather than a BaseResponse, so nothing parses
     * the reply and whoever subscribes must read it and close it.
     */
    @POST("/service-mobile-nurse/vendor.example/mobileNurse/workRecordHandler/saveWorkRecord")
    Observable<ResponseBody> saveWorkRecord(@Body RequestBody requestBody);

    /**
     * NurseApiService builds this body from RequestParams and JsonParamsConverter rather than
     * CommonBaseArgs, adding patientId as a data argument.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD102202")
    Observable<BaseResponse<List<AllergyInfo>>> getAllergens(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200058")
    Observable<BaseResponse<BiTokenBean>> getBiToken(@Body RequestBody requestBody);

    /**
     * Unlike every other path here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root. It also takes no body.
     */
    @GET("service-mobile-nurse/vendor.example/common/systemHandler/getSystemTime")
    Observable<BaseResponse<Long>> getServerTime();

    /**
     * NurseApiService receives the CommonBaseArgs for this call ready-made from its caller rather
     * than building it.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD220015")
    Observable<BaseResponse<RemeberLoginInfoSubject>> rememberLogin(@Body RequestBody requestBody);
}
