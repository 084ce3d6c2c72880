/*
 * Declares the Retrofit endpoints used by NurseApi: each method POSTs a prebuilt RequestBody to a
 * fixed path and emits the server's BaseResponse envelope around the typed payload. Paths start
 * with a slash, so Retrofit resolves them against the host of the base URL and drops any path the
 * base URL carries.
 */
package app.nurse;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.ysz.nurse.bean.MedNurGroupBean;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NurseApiService {
    /**
     * One of two bed summary endpoints; NurseApi.getNurseBedInfo picks either this one or
     * fetchWardBedNumber by a DictCache flag, and both return NurseBedBaseInfo.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200047")
    Observable<BaseResponse<NurseBedBaseInfo>> fetchNurseInfo(@Body RequestBody body);

    /**
     * Sits under a different service root than the HomaInterface calls, yet NurseApi sends it the
     * same kind of CommonBaseArgs JSON body.
     */
    @POST("/service-mobile-nurse/nurse.example/mobileNurse/bedHandler/getHiNurseBedDetailedInfo")
    Observable<BaseResponse<PatientDetails>> fetchBedDetails(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200046")
    Observable<BaseResponse<PatientDetails>> fetchPatientDetails(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD102225")
    Observable<BaseResponse<List<ObsRecordBean>>> fetchObsRecordList(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200067")
    Observable<BaseResponse<PatientDetails>> fetchEmePatientDetails(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200045")
    Observable<BaseResponse<List<NursePatientBedBean>>> fetchNurseBedList(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD102226")
    Observable<BaseResponse<ObsRecordDetailsBean>> fetchObsRecordDetails(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD102224")
    Observable<BaseResponse<List<MedNurSubject>>> fetchMedNurList(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/getNursingRecordTypeList")
    Observable<BaseResponse<List<MedNurGroupBean>>> fetchNursingRecordTypes(@Body RequestBody body);

    /**
     * Must stay type-compatible with fetchNurseInfo, since NurseApi returns either one's payload
     * from the same method.
     */
    @POST("/service-mobile-nurse/nurse.example/mobileNurse/bedHandler/getWardBedNumber")
    Observable<BaseResponse<NurseBedBaseInfo>> fetchWardBedNumber(@Body RequestBody body);
}
