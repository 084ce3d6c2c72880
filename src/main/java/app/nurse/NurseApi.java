/*
 * Turns nurse-side query arguments into JSON POST requests and returns their decoded payloads as
 * RxJava Observables. Each public method wraps its args in a CommonBaseArgs tagged with a service
 * code and serializes that to a JSON string. It sends the string through the matching
 * NurseApiService endpoint, passes the result through the inherited wrap, and maps each
 * BaseResponse<T> to T with a ResponseMapper. In every method the service code equals the last
 * path segment (the last two for the bed detail call) of the endpoint it calls, so the two must
 * change together. One shared instance holds the Retrofit-built service.
 */
package app.nurse;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonbusiness.models.GetNursePatientDetailsArgs;
import com.drarodor.ysz.nurse.bean.MedNurGroupBean;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;
import com.drarodor.ysz.nurse.models.GetEmePatientDetailsArgs;
import com.drarodor.ysz.nurse.models.GetMedNurListArgs;
import com.drarodor.ysz.nurse.models.GetNurseBedListArgs;
import com.drarodor.ysz.nurse.models.GetNurseInfoArgs;
import com.drarodor.ysz.nurse.models.GetObsRecordDetailsArgs;
import com.drarodor.ysz.nurse.models.GetObsRecordListArgs;
import com.drarodor.ysz.nurse.models.GetPatientDetailsArgs;
import com.drarodor.ysz.nurse.models.MedNurGroupArgs;

import app.dictcache.DictCache;
import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

public class NurseApi extends BaseRepository {
    /**
     * Lazily created shared instance; reset replaces it wholesale.
     */
    private static NurseApi instance;
    private NurseApiService service;

    public static NurseApi getInstance() {
        if (instance == null) {
            instance = new NurseApi();
        }
        return instance;
    }

    /**
     * Builds a fresh instance, which asks RetrofitManager for a new primary service; callers that
     * kept a reference to the old instance keep using the old service.
     */
    public static void reset() {
        instance = new NurseApi();
    }

    /**
     * Private so instances come only from getInstance or reset; the service is created here once
     * and never reassigned.
     */
    private NurseApi() {
        service = RetrofitManager.getInstance().createPrimaryService(NurseApiService.class);
    }

    /**
     * The code HRD200067 is used both in the body and as the endpoint path; the emitted value is
     * the PatientDetails payload, not the BaseResponse envelope.
     */
    public Observable<PatientDetails> getEmergencyPatientDetails(GetEmePatientDetailsArgs args) {
        String body = new CommonBaseArgs<>(args, "HRD200067").convert2JsonParams();
        // Every request in this class is labelled application/json, and its body string comes from
        // convert2JsonParams.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchEmePatientDetails(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<List<MedNurSubject>> getMedNurList(GetMedNurListArgs args) {
        String body = new CommonBaseArgs<>(args, "HRD102224").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchMedNurList(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<List<MedNurGroupBean>> getNursingRecordTypes(MedNurGroupArgs args) {
        String body = new CommonBaseArgs<>(args, "getNursingRecordTypeList").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchNursingRecordTypes(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * Chooses between two endpoints by reading the DictCache flag at call time. When
     * isUseNewInterfaceToGetSoldevikStatistics is true, the body is tagged getWardBedNumber and
     * sent to fetchWardBedNumber; otherwise it is tagged HRD200047 and sent to fetchNurseInfo.
     * Both decode to NurseBedBaseInfo, so callers see one type either way.
     */
    public Observable<NurseBedBaseInfo> getNurseBedInfo(GetNurseInfoArgs args) {
        if (DictCache.getInstance().isUseNewInterfaceToGetSoldevikStatistics()) {
            String body = new CommonBaseArgs<>(args, "getWardBedNumber").convert2JsonParams();
            JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
            return wrap(service.fetchWardBedNumber(requestBody)).map(new ResponseMapper<>());
        } else {
            String body = new CommonBaseArgs<>(args, "HRD200047").convert2JsonParams();
            JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
            return wrap(service.fetchNurseInfo(requestBody)).map(new ResponseMapper<>());
        }
    }

    public Observable<List<NursePatientBedBean>> getNurseBedList(GetNurseBedListArgs args) {
        String body = new CommonBaseArgs<>(args, "HRD200045").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchNurseBedList(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<PatientDetails> getBedPatientDetails(GetNursePatientDetailsArgs args) {
        // This code carries the handler prefix because it mirrors the last two path segments of
        // fetchBedDetails, unlike the bare codes used elsewhere.
        String body = new CommonBaseArgs<>(args, "bedHandler/getHiNurseBedDetailedInfo").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchBedDetails(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<ObsRecordDetailsBean> getObsRecordDetails(GetObsRecordDetailsArgs args) {
        String body = new CommonBaseArgs<>(args, "HRD102226").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchObsRecordDetails(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<List<ObsRecordBean>> getObsRecordList(GetObsRecordListArgs args) {
        String body = new CommonBaseArgs<>(args, "HRD102225").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchObsRecordList(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<PatientDetails> getPatientDetails(GetPatientDetailsArgs args) {
        String body = new CommonBaseArgs<>(args, "HRD200046").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);
        return wrap(service.fetchPatientDetails(requestBody)).map(new ResponseMapper<>());
    }
}
