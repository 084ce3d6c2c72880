/*
 * Declares the Retrofit POST endpoints for clinic scheduling, visit records, chemotherapy and
 * patient transfer lookups. Every method takes a ready-made JSON RequestBody and returns an RxJava
 * Observable of BaseResponse wrapping the payload; SchedulingRepository builds those bodies and
 * unwraps the responses. Because each path starts with a slash, Retrofit resolves it against the
 * host root of the base URL and drops any path part the base URL has. Most paths end in an HRD
 * code, and three end in a method name instead.
 */
package scheduling.api;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.patient.bean.OperationInfo;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.ClinicWorkspaceBean;
import com.drarodor.ysz.scheduling.models.ComplainBean;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.drarodor.ysz.scheduling.models.PatTransferBean;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.drarodor.ysz.scheduling.models.SectionChemotherapyBean;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Instantiated through RetrofitManager.createPrimaryService in SchedulingRepository, so requests
 * go to that primary service's base URL.
 */
public interface SchedulingApi {
    //门诊就诊记录查询
    @POST("/homa-service-interface/rest/HomaInterface/HRD200005")
    Observable<BaseResponse<List<SeeADoctorHistoryBean>>> fetchSeeADoctorHistory(@Body RequestBody body);

    //查询某一个就诊背后的病历信息
    @POST("/homa-service-interface/rest/HomaInterface/HRD200006")
    Observable<BaseResponse<MedicalRecordBean>> fetchMedicalRecord(@Body RequestBody body);

    //查询某一个就诊背后的诊断信息
    @POST("/homa-service-interface/rest/HomaInterface/HRD200008")
    Observable<BaseResponse<List<DiagnosticInfoListBean>>> fetchDiagnosticInfo(@Body RequestBody body);

    //查询门诊排班
    @POST("/homa-service-interface/rest/HomaInterface/HRD200002")
    Observable<BaseResponse<List<ClinicPlanBean>>> fetchClinicPlans(@Body RequestBody body);

    //查询主诉信息
    @POST("/homa-service-interface/rest/HomaInterface/HRD2000091")
    Observable<BaseResponse<List<ComplainBean>>> fetchComplains(@Body RequestBody body);

    /**
     * Chemotherapy document lookup; the repository sends getChemotherapyDoc as the method name in
     * the body, matching this path's last segment.
     */
    @POST("/homa-service-interface/rest/HomaInterface/getChemotherapyDoc")
    Observable<BaseResponse<List<ChemotherapyDocBean>>> fetchChemotherapyDocs(@Body RequestBody body);

    //查询医生工作站
    @POST("/homa-service-interface/rest/HomaInterface/HRD102005")
    Observable<BaseResponse<List<ClinicWorkspaceBean>>> fetchClinicWorkspaces(@Body RequestBody body);

    //查询分区化疗信息
    @POST("/homa-service-interface/rest/HomaInterface/getChemotherapy")
    Observable<BaseResponse<List<SectionChemotherapyBean>>> fetchSectionChemotherapy(@Body RequestBody body);

    //查询医生的排班日期
    @POST("/homa-service-interface/rest/HomaInterface/HRD200003")
    Observable<BaseResponse<List<ClinicScheduledDay>>> fetchClinicScheduledDays(@Body RequestBody body);

    //查询指定就诊下做的手术
    @POST("/homa-service-interface/rest/HomaInterface/HRD200009")
    Observable<BaseResponse<List<OperationInfo>>> fetchOperations(@Body RequestBody body);

    //查询门诊患者列表
    @POST("/homa-service-interface/rest/HomaInterface/HRD200004")
    Observable<BaseResponse<List<PatientClinicBean>>> fetchPatientClinics(@Body RequestBody body);

    //根据指定的时间段查询排班
    @POST("/homa-service-interface/rest/HomaInterface/HRD200015")
    Observable<BaseResponse<List<ClinicScheduledDay>>> fetchPlansByDate(@Body RequestBody body);

    /**
     * Patient transfer lookup; unlike most endpoints it returns a single PatTransferBean, and the
     * body carries getPatTransfer as its method name.
     */
    @POST("/homa-service-interface/rest/HomaInterface/getPatTransfer")
    Observable<BaseResponse<PatTransferBean>> fetchPatTransfer(@Body RequestBody body);
}
