/*
 * Turns each typed argument object into a JSON request body, posts it through one TfumApi endpoint
 * and returns an Observable of the payload. Every public method takes the same steps:
 * CommonBaseArgs wraps the arguments with a service name string and serializes them, and
 * JsonRequestBody labels that string as application/json. The Retrofit Observable then passes
 * through the inherited execute, and ResponseMapper maps it to the method's declared payload type.
 * One shared instance holds the TfumApi proxy made by RetrofitManager, and resetInstance swaps it
 * for a new one. Each body's service name is a literal kept apart from the endpoint path in
 * TfumApi.
 */
package app.syralin.api;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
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
import com.drarodor.ysz.tfuManager.models.DocAddTagArgs;
import com.drarodor.ysz.tfuManager.models.DocModifyTagArgs;
import com.drarodor.ysz.tfuManager.models.GetPatientCountArgs;
import com.drarodor.ysz.tfuManager.models.GetPatientDetailsArgs;
import com.drarodor.ysz.tfuManager.models.GetPatientGroupArgs;
import com.drarodor.ysz.tfuManager.models.GetPatientListArgs;
import com.drarodor.ysz.tfuManager.models.GetQuestionArgs;
import com.drarodor.ysz.tfuManager.models.GetTemplateCountArgs;
import com.drarodor.ysz.tfuManager.models.GetTemplateListArgs;
import com.drarodor.ysz.tfuManager.models.GetTemplatePlanArgs;
import com.drarodor.ysz.tfuManager.models.GetTfumTagArgs;
import com.drarodor.ysz.tfuManager.models.GetUnusualPlanArgs;
import com.drarodor.ysz.tfuManager.models.GetVisitHistoryArgs;
import com.drarodor.ysz.tfuManager.models.PatientModifyTagArgs;
import com.drarodor.ysz.tfuManager.models.QueryPatVitalSignArgs;
import com.drarodor.ysz.tfuManager.models.UpdateSubPlanStatusArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

/**
 * Singleton that wraps each argument object into a JSON body and posts it through {@link TfumApi}.
 */

public class TfumRepository extends BaseRepository {
    /**
     * Shared instance, created lazily by getInstance or replaced by resetInstance; it is null
     * until the first of those calls.
     */
    private static TfumRepository instance;
    /**
     * Retrofit proxy for TfumApi, set once per instance in the constructor; every request method
     * sends through it.
     */
    private TfumApi api;

    /**
     * Private, so instances come only from getInstance or resetInstance; each one asks
     * RetrofitManager's primary service factory for its own proxy.
     */
    private TfumRepository() {
        api = RetrofitManager.getInstance().createPrimaryService(TfumApi.class);
    }

    /**
     * Returns the existing instance and constructs one only when none exists yet, so repeated
     * calls share one api proxy.
     */
    public static TfumRepository getInstance() {
        if (instance == null) {
            instance = new TfumRepository();
        }
        return instance;
    }

    /**
     * Builds a new repository even when one exists, so later getInstance calls get a freshly
     * created TfumApi. Objects already holding the old repository keep using its old proxy.
     */
    public static void resetInstance() {
        instance = new TfumRepository();
    }

    /**
     * The args are wrapped with service name rest/label/add-label and posted to
     * /service-post-diagnosis/rest/label/add-label. The endpoint's BaseResponse<BaseConstants>
     * result ends up emitted as a BaseConstants.
     */
    public Observable<BaseConstants> addDocTag(DocAddTagArgs args) {
        // convert2JsonParams yields the JSON string that becomes the whole request body.
        String jsonArgs = new CommonBaseArgs<>(args, "rest/label/add-label").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.addLabel(body)).map(new ResponseMapper<>());
    }

    /**
     * Same flow as addDocTag, with update-label as both the service name and the path suffix.
     */
    public Observable<BaseConstants> modifyDocTag(DocModifyTagArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/label/update-label").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.updateLabel(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the LabelBean list carried by the query-doc-label reply.
     */
    public Observable<List<LabelBean>> queryDocTags(GetTfumTagArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/label/query-doc-label").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryDocLabels(body)).map(new ResponseMapper<>());
    }

    /**
     * Here the service name begins with a slash, unlike the other post-diagnosis calls, and it is
     * sent exactly as written.
     */
    public Observable<List<PlanBean>> queryTemplatePlans(GetTemplatePlanArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "/rest/handle-data/query-subTaskList").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.querySubTaskList(body)).map(new ResponseMapper<>());
    }

    /**
     * The body carries the bare code HRD104001 as its service name, and the endpoint is the
     * homa-service-interface path ending in that same code.
     */
    public Observable<List<TfumQuestionBean>> queryQuestions(GetQuestionArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "HRD104001").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryQuestionsHrd(body)).map(new ResponseMapper<>());
    }

    /**
     * Same pattern as queryQuestions with code HRD200005; the reply is emitted as a list of
     * VisitHistoryBean.
     */
    public Observable<List<VisitHistoryBean>> queryVisitHistory(GetVisitHistoryArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "HRD200005").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryVisitHistory(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the TemplateCountBean from the query-template-count reply.
     */
    public Observable<TemplateCountBean> queryTemplateCount(GetTemplateCountArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/handle-data/query-template-count").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryTemplateCount(body)).map(new ResponseMapper<>());
    }

    /**
     * Sends GetTemplateListArgs to query-template and emits one TemplateSubject, not a list.
     */
    public Observable<TemplateSubject> queryTemplateSubject(GetTemplateListArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/handle-data/query-template").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryTemplate(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the TaskBean list from query-unusual-plan-sub-task.
     */
    public Observable<List<TaskBean>> queryUnusualPlanTasks(GetUnusualPlanArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/post-diagnosis/query-unusual-plan-sub-task").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryUnusualPlanSubTasks(body)).map(new ResponseMapper<>());
    }

    /**
     * addPlanTag and deletePlanTag take the same PatientModifyTagArgs type and differ only in
     * service name and endpoint, add-plan-label versus delete-plan-label.
     */
    public Observable<BaseConstants> addPlanTag(PatientModifyTagArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/label/add-plan-label").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.addPlanLabel(body)).map(new ResponseMapper<>());
    }

    public Observable<BaseConstants> deletePlanTag(PatientModifyTagArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/label/delete-plan-label").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.deletePlanLabel(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the single TfumPatientDetails from query-plan-detail.
     */
    public Observable<TfumPatientDetails> queryPatientDetails(GetPatientDetailsArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/post-diagnosis/query-plan-detail").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryPlanDetail(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the PatientGroupBean list from query-group.
     */
    public Observable<List<PatientGroupBean>> queryPatientGroups(GetPatientGroupArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/post-diagnosis/query-group").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryPatientGroups(body)).map(new ResponseMapper<>());
    }

    /**
     * GetPatientListArgs go to query-plan, and the reply maps to one PatientSubjectBean rather
     * than a list.
     */
    public Observable<PatientSubjectBean> queryPatientPlans(GetPatientListArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/post-diagnosis/query-plan").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryPlan(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the PatientStatusCountBean from query-group-plan-count.
     */
    public Observable<PatientStatusCountBean> queryPatientStatusCount(GetPatientCountArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/post-diagnosis/query-group-plan-count").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryGroupPlanCount(body)).map(new ResponseMapper<>());
    }

    /**
     * Emits the TfumVitalBean list from query-pat-vital-sign.
     */
    public Observable<List<TfumVitalBean>> queryVitalSigns(QueryPatVitalSignArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/patient-operation/query-pat-vital-sign").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.queryPatVitalSign(body)).map(new ResponseMapper<>());
    }

    /**
     * Payload type is Object because the endpoint declares BaseResponse<Object>, so callers
     * receive whatever the mapper emits without a typed result.
     */
    public Observable<Object> updateSubPlanStatus(UpdateSubPlanStatusArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "rest/patient-operation/update-plan-sub-task-status").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return execute(api.updatePlanSubTaskStatus(body)).map(new ResponseMapper<>());
    }
}
