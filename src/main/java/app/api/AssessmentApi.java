/*
 * Declares the nursing-assessment requests as Retrofit methods under the mobileNurse handlers;
 * each returns an Observable that sends its request when subscribed. GET methods pass patient,
 * visit, group or document identifiers as query parameters, which Retrofit leaves out when null,
 * while POST methods serialize one parameter object as the body. Reads come back as a Result
 * wrapping a list of NurAssessType, an AssessModel or a bean, and all three saves return
 * Result<String>. The admission and general detail calls take the same docType and docId pair and
 * differ only in path, so the path picks which server handler answers. No order between list,
 * detail and save calls is enforced here.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.SolriFenRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AdmissionDischargeDetailParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PressureSoreManageParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 护理评估相关接口
 */
public interface AssessmentApi {
    /***查询所有的评估基本信息*/
    @GET("mobileNurse/assessmentHandler/getAssessmentBasicInformation")
    Observable<Result<List<NurAssessType>>> fetchAssessmentBasicInfo(
            @Query("patientId") String patientId,
            @Query("visitId") String visitId,
            @Query("visitNo") String visitNo);

    /**
     * Posts a SolriFenRecordParam to the general assessmentHandler rather than the admission
     * handler, and its result is one SolriFenRecordBean, not a List, so callers unwrap a single
     * object.
     */
    @POST("mobileNurse/assessmentHandler/getInDeptInfoAssessmentList")
    Observable<Result<SolriFenRecordBean>> fetchInDeptInfoAssessmentList(@Body SolriFenRecordParam solriFenRecordParam);

    /***查询入院评估基本信息*/
    @GET("mobileNurse/admissionAssessmentHandler/getAdmissionAssessmentBasicInformation")
    Observable<Result<List<NurAssessType>>> fetchAdmissionAssessmentBasicInfo(
            @Query("patientId") String patientId,
            @Query("visitId") String visitId,
            @Query("visitNo") String visitNo,
            @Query("groupCode") String groupCode);

    /***查询入院评估详细信息*/
    @GET("mobileNurse/admissionAssessmentHandler/getAdmissionAssessmentDetailedInformation")
    Observable<Result<AssessModel>> fetchAdmissionAssessmentDetail(
            @Query("docType") String docType,
            @Query("docId") String docId);

    /***查询单条评估详细信息*/
    @GET("mobileNurse/admissionAssessmentHandler/getAssessmentDetailedInformation")
    Observable<Result<AssessModel>> fetchAssessmentDetailedInfo(
            @Query("docType") String docType,
            @Query("docId") String docId);

    /**
     * Returns the same List<NurAssessType> as the basic-info calls, so one list handler can show
     * pressure results, but the filter travels in a PressureSoreManageParam body instead of query
     * parameters.
     */
    @POST("mobileNurse/assessmentHandler/getPressureAssessmentList")
    Observable<Result<List<NurAssessType>>> fetchPressureAssessmentList(@Body PressureSoreManageParam pressureSoreManageParam);

    /**
     * Shares both the PressureSoreManageParam body and the List<NurAssessType> result with the
     * pressure list and differs only in path, so a field added to that param is sent to both
     * endpoints.
     */
    @POST("mobileNurse/assessmentHandler/getHandoverAssessmentList")
    Observable<Result<List<NurAssessType>>> fetchHandoverAssessmentList(@Body PressureSoreManageParam pressureSoreManageParam);

    /***保存入院评估信息*/
    @POST("mobileNurse/admissionAssessmentHandler/saveOrUpdateAdmissionAssessment")
    Observable<Result<String>> saveOrUpdateAdmissionAssessment(@Body AssessParam assessParam);

    /***保存评估信息*/
    @POST("mobileNurse/admissionAssessmentHandler/saveOrUpdateAssessment")
    Observable<Result<String>> saveOrUpdateAssessment(@Body AssessParam assessParam);

    /***获取血糖评估的基本信息*/
    @POST("mobileNurse/bloodSugarAssessmentHandler/getBloodSugarAssessmentBasicInformation")
    Observable<Result<BloodGlucoseEntity>> fetchBloodSugarAssessmentBasicInfo(@Body BloodGlucoseParam bloodGlucoseParam);

    /***查询单条评估详细信息*/
    @POST("mobileNurse/accessAssessmentHandler/getAccessAssessmentDetailedInformation")
    Observable<Result<AssessModel>> fetchAccessAssessmentDetail(@Body AdmissionDischargeDetailParam admissionDischargeDetailParam);

    /***保存出入量评估信息*/
    @POST("mobileNurse/accessAssessmentHandler/saveOrUpdateAccessAssessment")
    Observable<Result<String>> saveOrUpdateAccessAssessment(@Body AssessParam assessParam);


    /***查询巡视评估信息*/
    @POST("mobileNurse/patrolAssessmentHandler/getPatrolAssessmentBasicInformation")
    Observable<Result<List<NurAssessType>>> fetchPatrolAssessmentBasicInfo(@Body CommonPatientItemQuery commonPatientItemQuery);
}
