/*
 * Declares the Retrofit endpoints used by the repository. Each one is a POST that takes a prebuilt
 * JSON RequestBody and returns an RxJava Observable of BaseResponse wrapping the typed payload.
 * Two endpoints sit under homa-service-interface and are named by an HRD code; the rest sit under
 * service-post-diagnosis. Retrofit generates the implementation from these annotations, so the
 * annotation strings alone fix each request path.
 */
package app.syralin.api;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.tfuManager.bean.LabelBean;
import com.drarodor.ysz.tfuManager.bean.PatientGroupBean;
import com.drarodor.ysz.tfuManager.bean.PatientStatusCountBean;
import com.drarodor.ysz.tfuManager.bean.PatientSubjectBean;
import com.drarodor.ysz.tfuManager.bean.PlanBean;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.bean.TemplateCountBean;
import com.drarodor.ysz.tfuManager.bean.TemplateSubject;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;
import com.drarodor.ysz.tfuManager.bean.TfumQuestionBean;
import com.drarodor.ysz.tfuManager.bean.TfumVitalBean;
import com.drarodor.ysz.tfuManager.bean.VisitHistoryBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TfumApi {

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host root of the
     * base URL and drops any path segment that base carries. queryVisitHistory posts here and puts
     * the same HRD200005 code in the body.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200005")
    Observable<BaseResponse<List<VisitHistoryBean>>> queryVisitHistory(@Body RequestBody body);

    /**
     * Replies with a BaseConstants payload, which the repository emits to addDocTag callers.
     */
    @POST("/service-post-diagnosis/rest/label/add-label")
    Observable<BaseResponse<BaseConstants>> addLabel(@Body RequestBody body);

    /**
     * Declares an Object payload, so the reply content is not bound to any type, and
     * updateSubPlanStatus emits it untyped.
     */
    @POST("/service-post-diagnosis/rest/patient-operation/update-plan-sub-task-status")
    Observable<BaseResponse<Object>> updatePlanSubTaskStatus(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/label/update-label")
    Observable<BaseResponse<BaseConstants>> updateLabel(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/handle-data/query-template")
    Observable<BaseResponse<TemplateSubject>> queryTemplate(@Body RequestBody body);

    /**
     * Called by queryTemplatePlans, whose body names the service with a leading slash.
     */
    @POST("/service-post-diagnosis//rest/handle-data/query-subTaskList")
    Observable<BaseResponse<List<PlanBean>>> querySubTaskList(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/post-diagnosis/query-unusual-plan-sub-task")
    Observable<BaseResponse<List<TaskBean>>> queryUnusualPlanSubTasks(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/label/add-plan-label")
    Observable<BaseResponse<BaseConstants>> addPlanLabel(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/label/delete-plan-label")
    Observable<BaseResponse<BaseConstants>> deletePlanLabel(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/patient-operation/query-pat-vital-sign")
    Observable<BaseResponse<List<TfumVitalBean>>> queryPatVitalSign(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/label/query-doc-label")
    Observable<BaseResponse<List<LabelBean>>> queryDocLabels(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/post-diagnosis/query-group")
    Observable<BaseResponse<List<PatientGroupBean>>> queryPatientGroups(@Body RequestBody body);

    @POST("/service-post-diagnosis/rest/post-diagnosis/query-group-plan-count")
    Observable<BaseResponse<PatientStatusCountBean>> queryGroupPlanCount(@Body RequestBody body);

    /**
     * Returns a single TfumPatientDetails, unlike the list-typed queries around it.
     */
    @POST("/service-post-diagnosis/rest/post-diagnosis/query-plan-detail")
    Observable<BaseResponse<TfumPatientDetails>> queryPlanDetail(@Body RequestBody body);

    /**
     * The repository pairs this endpoint with the body service name query-template-count. The two
     * strings are set independently.
     */
    @POST("/service-post-diagnosis/rest/handle-data/query-template-count")
    Observable<BaseResponse<TemplateCountBean>> queryTemplateCount(@Body RequestBody body);

    /**
     * Reached through queryPatientPlans; the reply is one PatientSubjectBean rather than a list.
     */
    @POST("/service-post-diagnosis/rest/post-diagnosis/query-plan")
    Observable<BaseResponse<PatientSubjectBean>> queryPlan(@Body RequestBody body);

    /**
     * Called by queryQuestions, which sends the same HRD104001 code inside the JSON body.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD104001")
    Observable<BaseResponse<List<TfumQuestionBean>>> queryQuestionsHrd(@Body RequestBody body);

}
