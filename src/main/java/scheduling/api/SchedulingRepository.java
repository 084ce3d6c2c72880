/*
 * Turns argument beans into JSON request bodies, calls SchedulingApi and hands back Observables of
 * the bare payloads. Bodies are built in one of two ways. CommonBaseArgs pairs the bean with a
 * method name string and serializes itself with convert2JsonParams. RequestParams is seeded with
 * the bean's base args, filled with named data entries and serialized by
 * JsonParamsConverter.toJson. Each call's Observable then goes through the inherited wrap and a
 * ResponseMapper, and one shared instance holds the Retrofit proxy, created lazily and replaced by
 * resetInstance.
 */
package scheduling.api;

import app.util2.JsonParamsConverter;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.ysz.patient.bean.GetOperationListArgs;
import com.drarodor.ysz.patient.bean.OperationInfo;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocArgs;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.ClinicWorkspaceBean;
import com.drarodor.ysz.scheduling.models.ComplainBean;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.models.GetClinicDetailsArgs;
import com.drarodor.ysz.scheduling.models.GetClinicPlanByDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicPlanDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicWorkSpaceArgs;
import com.drarodor.ysz.scheduling.models.GetComplainArgs;
import com.drarodor.ysz.scheduling.models.GetDiagnosticInfoArgs;
import com.drarodor.ysz.scheduling.models.GetMedicalRecordArgs;
import com.drarodor.ysz.scheduling.models.GetPlanByDateArgs;
import com.drarodor.ysz.scheduling.models.GetSeeADoctorHistoryArgs;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.drarodor.ysz.scheduling.models.PatTransferArgs;
import com.drarodor.ysz.scheduling.models.PatTransferBean;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.drarodor.ysz.scheduling.models.SectionChemotherapyArgs;
import com.drarodor.ysz.scheduling.models.SectionChemotherapyBean;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class SchedulingRepository extends BaseRepository {
    /**
     * Shared instance; null until getInstance or resetInstance first runs.
     */
    private static SchedulingRepository instance;
    /**
     * Retrofit proxy built once per instance in the constructor and reused for every request.
     */
    private SchedulingApi api;

    /**
     * The proxy comes from RetrofitManager's primary service, so this repository always talks to
     * that base URL.
     */
    private SchedulingRepository() {
        api = RetrofitManager.getInstance().createPrimaryService(SchedulingApi.class);
    }

    public static SchedulingRepository getInstance() {
        // Created on first use only; later calls return the same object until resetInstance
        // replaces it.
        if(instance == null){
            instance = new SchedulingRepository();
        }
        return instance;
    }

    /**
     * Builds a new instance at once, so a new proxy is requested from RetrofitManager; callers
     * that kept the old instance still use the old proxy.
     */
    public static void resetInstance() {
        instance = new SchedulingRepository();
    }

    public Observable<List<SectionChemotherapyBean>> getSectionChemotherapy(SectionChemotherapyArgs requestParams) {
        // The second argument is the method name sent in the body; here it is getChemotherapy, the
        // same as the last segment of the path fetchSectionChemotherapy posts to.
        CommonBaseArgs<SectionChemotherapyArgs> commonBaseArgs = new CommonBaseArgs<>(requestParams, "getChemotherapy");
        String s = commonBaseArgs.convert2JsonParams();
        // MediaType.parse gives application/json with no charset parameter; every method here
        // sends its body this way.
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), s);
        // wrap, inherited from BaseRepository, is applied to the raw call first; the diamond
        // ResponseMapper is then inferred so the result is
        // Observable<List<SectionChemotherapyBean>>, the method's return type.
        return wrap(api.fetchSectionChemotherapy(body))
                .map(new ResponseMapper<>());
    }

    public Observable<List<ChemotherapyDocBean>> getChemotherapyDocs(ChemotherapyDocArgs requestParams) {
        // Same CommonBaseArgs path as getSectionChemotherapy, with getChemotherapyDoc as the
        // method name.
        CommonBaseArgs<ChemotherapyDocArgs> commonBaseArgs = new CommonBaseArgs<>(requestParams, "getChemotherapyDoc");
        String s = commonBaseArgs.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), s);
        return wrap(api.fetchChemotherapyDocs(body))
                .map(new ResponseMapper<>());
    }

    public Observable<List<ClinicPlanBean>> getClinicPlansByDay(GetClinicPlanByDayArgs requestParams) {
        // In the RequestParams style, the bean's base args go in first, then each field is added
        // as a data entry under a literal key; the keys are sent as written, so changing one
        // changes the JSON the server receives.
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("doctorHisId", requestParams.getDoctorHisId());
        args.putDataArgs("queryDate", requestParams.getQueryDate());
        args.putDataArgs("deptCode", requestParams.getDeptCode());
        // Here the params are serialized by JsonParamsConverter.toJson rather than by
        // convert2JsonParams.
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchClinicPlans(body))
                .map(new ResponseMapper<>());
    }

    /**
     * Only the doctor id is sent, with no date range, unlike getPlansByDate, which returns the
     * same ClinicScheduledDay type from HRD200015.
     */
    public Observable<List<ClinicScheduledDay>> getClinicPlanDays(GetClinicPlanDayArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("doctorHisId", requestParams.getDoctorHisId());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchClinicScheduledDays(body))
                .map(new ResponseMapper<>());
    }

    public Observable<List<PatientClinicBean>> getPatientClinics(GetClinicDetailsArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("doctorHisId", requestParams.getDoctorHisId());
        args.putDataArgs("patientName", requestParams.getPatientName());
        args.putDataArgs("deptCode", requestParams.getDeptCode());
        args.putDataArgs("chargeType", requestParams.getChargeType());
        // Paging values are passed through as the bean returns them; no defaults or bounds are
        // applied here.
        args.putDataArgs("pageSize", requestParams.getPageSize());
        args.putDataArgs("pageIndex", requestParams.getPageIndex());
        args.putDataArgs("timeDesc", requestParams.getTimeDesc());
        args.putDataArgs("queryDate", requestParams.getQueryDate());
        args.putDataArgs("clinicCode", requestParams.getClinicCode());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchPatientClinics(body))
                .map(new ResponseMapper<>());
    }

    public Observable<List<ComplainBean>> getComplains(GetComplainArgs requestParams) {
        // The method name HRD2000091 matches the code at the end of the fetchComplains path.
        CommonBaseArgs<GetComplainArgs> commonBaseArgs = new CommonBaseArgs<>(requestParams, "HRD2000091");
        String s = commonBaseArgs.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), s);
        return wrap(api.fetchComplains(body))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends the same three keys as getOperations; only the endpoint differs, HRD200008 here and
     * HRD200009 there.
     */
    public Observable<List<DiagnosticInfoListBean>> getDiagnosticInfos(GetDiagnosticInfoArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("patientId", requestParams.getPatientId());
        args.putDataArgs("visitNo", requestParams.getVisitNo());
        args.putDataArgs("visitType", requestParams.getVisitType());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchDiagnosticInfo(body))
                .map(new ResponseMapper<>());
    }

    /**
     * Unwraps to a single MedicalRecordBean, not a list, with HRD200006 as the method name.
     */
    public Observable<MedicalRecordBean> getMedicalRecord(GetMedicalRecordArgs requestParams) {
        CommonBaseArgs<GetMedicalRecordArgs> commonBaseArgs = new CommonBaseArgs<>(requestParams, "HRD200006");
        String s = commonBaseArgs.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), s);
        return wrap(api.fetchMedicalRecord(body))
                .map(new ResponseMapper<>());
    }

    public Observable<List<OperationInfo>> getOperations(GetOperationListArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("patientId", requestParams.getPatientId());
        args.putDataArgs("visitNo", requestParams.getVisitNo());
        args.putDataArgs("visitType", requestParams.getVisitType());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchOperations(body))
                .map(new ResponseMapper<>());
    }

    /**
     * Also yields one bean rather than a list; getPatTransfer is both the method name and the path
     * tail.
     */
    public Observable<PatTransferBean> getPatTransfer(PatTransferArgs requestParams) {
        CommonBaseArgs<PatTransferArgs> commonBaseArgs = new CommonBaseArgs<>(requestParams, "getPatTransfer");
        String s = commonBaseArgs.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), s);
        return wrap(api.fetchPatTransfer(body))
                .map(new ResponseMapper<>());
    }

    /**
     * Adds startTime and endTime from the bean to the doctor id and posts to HRD200015.
     */
    public Observable<List<ClinicScheduledDay>> getPlansByDate(GetPlanByDateArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("doctorHisId", requestParams.getDoctorHisId());
        args.putDataArgs("startTime", requestParams.getStartTime());
        args.putDataArgs("endTime", requestParams.getEndTime());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchPlansByDate(body))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends the patient id, department, time range and visit type as five data entries for
     * HRD200005.
     */
    public Observable<List<SeeADoctorHistoryBean>> getSeeADoctorHistory(
            GetSeeADoctorHistoryArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("patientId", requestParams.getPatientId());
        args.putDataArgs("deptCode", requestParams.getDeptCode());
        args.putDataArgs("startTime", requestParams.getStartTime());
        args.putDataArgs("endTime", requestParams.getEndTime());
        args.putDataArgs("visitType", requestParams.getVisitType());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchSeeADoctorHistory(body))
                .map(new ResponseMapper<>());
    }
    public Observable<List<ClinicWorkspaceBean>> getClinicWorkspaces(GetClinicWorkSpaceArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        // This endpoint takes the doctor id under the key docHisId, not doctorHisId as the other
        // schedule calls use.
        args.putDataArgs("docHisId", requestParams.getDocHisId());
        args.putDataArgs("workgroupType", requestParams.getWorkgroupType());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(api.fetchClinicWorkspaces(body))
                .map(new ResponseMapper<>());
    }
}
