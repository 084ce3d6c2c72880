/*
 * Declares the Retrofit endpoints a client uses to call four backend service groups, which can be
 * told apart by their path prefix: homa-service-interface, service-pat-order,
 * service-base-platform and service-hos-interface. Every method is a POST whose payload the caller
 * builds in full as an OkHttp RequestBody, so no request converter is involved. Each response body
 * is converted into a BaseResponse around the declared type. Each call returns an RxJava 2
 * Observable, so no network call starts until it is subscribed, and each new subscription sends a
 * fresh request.
 */
package api;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.ixtevia.bean.BaseDictBean;
import com.drarodor.ysz.ixtevia.bean.CancelRegistSubject;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitSubject;
import com.drarodor.ysz.ixtevia.bean.CheckLabLimitResult;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictSubject;
import com.drarodor.ysz.ixtevia.bean.DispensaryBean;
import com.drarodor.ysz.ixtevia.bean.DoctorRegisterCategory;
import com.drarodor.ysz.ixtevia.bean.DrugAllergyBean;
import com.drarodor.ysz.ixtevia.bean.DrugDetailsBean;
import com.drarodor.ysz.ixtevia.bean.DrugPreseBean;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.bean.DrugWayBean;
import com.drarodor.ysz.ixtevia.bean.EvalutionSubject;
import com.drarodor.ysz.ixtevia.bean.FrequencyBean;
import com.drarodor.ysz.ixtevia.bean.ImgSubject;
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;
import com.drarodor.ysz.ixtevia.bean.LabDetailsSubject;
import com.drarodor.ysz.ixtevia.bean.LabOrderParent;
import com.drarodor.ysz.ixtevia.bean.MBTypeBean;
import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.MedicalRecordBean;
import com.drarodor.ysz.ixtevia.bean.MessageRecordFilterBean;
import com.drarodor.ysz.ixtevia.bean.MrTemplateBean;
import com.drarodor.ysz.ixtevia.bean.NethosRegistInfoBean;
import com.drarodor.ysz.ixtevia.bean.OperatResult;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.PatientOrderBean;
import com.drarodor.ysz.ixtevia.bean.PlatMrBean;
import com.drarodor.ysz.ixtevia.bean.PrescBean;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingDayBean;
import com.drarodor.ysz.ixtevia.bean.RegistSubject;
import com.drarodor.ysz.ixtevia.bean.ReturnReasonBean;
import com.drarodor.ysz.ixtevia.bean.SavePatientInfoSubject;
import com.drarodor.ysz.ixtevia.bean.SavedDrugResult;
import com.drarodor.ysz.ixtevia.bean.SendDrugOrderSubject;
import com.drarodor.ysz.ixtevia.bean.SendOrderSubject;
import com.drarodor.ysz.ixtevia.bean.SyncCaDataSubject;
import com.drarodor.ysz.ixtevia.bean.VisitHistoryBean;
import com.drarodor.ysz.ixtevia.bean.VoidDrugOrderSubject;
import com.drarodor.ysz.ixtevia.models.DelMrSubject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations, and the Retrofit instance must have
 * an RxJava 2 call adapter and a response converter registered. Without them, a method is rejected
 * when it is first used. Every path begins with a slash, so Retrofit resolves it against the host
 * of the base URL and drops any path segment the base URL carries. Changing a path string changes
 * only the URL that is called, not the type the response is parsed into.
 */
public interface HospitalApiService {

    /**
     * This and queryMedicalRecord share the HomaInterface prefix but parse into different shapes:
     * here a list of VisitHistoryBean, there a single MedicalRecordBean. Swapping the two codes
     * without swapping the return types would make conversion fail or yield empty objects.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200005")
    Observable<BaseResponse<List<VisitHistoryBean>>> queryVisitHistory(@Body RequestBody body);

    /**
     * The body is sent exactly as given, with the Content-Type taken from the RequestBody's own
     * media type, so the caller must set one the server accepts.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD102227")
    Observable<BaseResponse<List<PatientOrderBean>>> queryPatientOrders(@Body RequestBody body);

    /**
     * This is the first of several service-base-platform endpoints. The scheduling and doctor
     * endpoints further down share the same prefix.
     */
    @POST("/service-base-platform/rest/oss/list")
    Observable<BaseResponse<ImgSubject>> listOssImages(@Body RequestBody body);

    /**
     * This opens the out-regist group of service-pat-order. The four endpoints here through
     * getRegistByDoctorId differ only in their last path segment and their response type.
     */
    @POST("/service-pat-order/rest/out-regist/statistics_doctor_number")
    Observable<BaseResponse<NethosRegistInfoBean>> getDoctorRegistStatistics(@Body RequestBody body);

    /**
     * This endpoint and getRegistDetailById both parse into RegistDetail, so code that reads one
     * response can read the other.
     */
    @POST("/service-pat-order/rest/out-regist/status")
    Observable<BaseResponse<RegistDetail>> getRegistStatus(@Body RequestBody body);

    @POST("/service-pat-order/rest/out-regist/register-id")
    Observable<BaseResponse<RegistDetail>> getRegistDetailById(@Body RequestBody body);

    /**
     * Several endpoints use BaseConstants as their payload type: this one, processPatientRefund,
     * sendVideoCallMessage, createMedicalRecord and the batch delete, copy and stop scheduling
     * calls. The converter must be able to build that type from whatever these endpoints return.
     */
    @POST("/service-pat-order/rest/out-regist/query-if-order-can-write-record")
    Observable<BaseResponse<BaseConstants>> checkOrderWritable(@Body RequestBody body);

    @POST("/service-pat-order/rest/out-regist/patient-id-and-doc-id")
    Observable<BaseResponse<List<MessageRecordFilterBean>>> queryRegistMessagesByPatientAndDoctor(@Body RequestBody body);

    @POST("/service-pat-order/rest/out-regist/doc-id")
    Observable<BaseResponse<RegistSubject>> getRegistByDoctorId(@Body RequestBody body);

    @POST("/service-pat-order/rest/out-regist/processPatientRefundOrder")
    Observable<BaseResponse<BaseConstants>> processPatientRefund(@Body RequestBody body);

    /**
     * As with every method here, a non-2xx HTTP status reaches the subscriber through onError
     * rather than as a BaseResponse, so callers must handle both paths.
     */
    @POST("/service-pat-order/rest/out-regist/cancel")
    Observable<BaseResponse<CancelRegistSubject>> cancelRegist(@Body RequestBody body);

    @POST("/service-pat-order/rest/doctor-comment/doc-id")
    Observable<BaseResponse<EvalutionSubject>> getDoctorEvaluation(@Body RequestBody body);

    /**
     * This opens the service-hos-interface medical-record group, which runs through
     * saveMedicalRecord.
     */
    @POST("/service-hos-interface/rest/hos-medical-record/outp-mr-list")
    Observable<BaseResponse<List<MRItemBean>>> listOutpatientRecords(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-medical-record/outp-mr-detail")
    Observable<BaseResponse<MRDetailSubject>> getOutpatientRecordDetail(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-medical-record/delete-outp-mr")
    Observable<BaseResponse<DelMrSubject>> deleteOutpatientRecord(@Body RequestBody body);

    /**
     * The save call parses into the same MRDetailSubject as getOutpatientRecordDetail, so a saved
     * record can be shown through the same handling as a fetched one.
     */
    @POST("/service-hos-interface/rest/hos-medical-record/save-mr")
    Observable<BaseResponse<MRDetailSubject>> saveMedicalRecord(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/get-orders")
    Observable<BaseResponse<LabOrderParent>> getElsaLor(@Body RequestBody body);

    /**
     * This is the first of four doctor-order endpoints on service-pat-order. The sendOrders call
     * just below it targets service-hos-interface instead.
     */
    @POST("/service-pat-order/rest/doctor-order/save-doctor-order-patient")
    Observable<BaseResponse<SavePatientInfoSubject>> savePatientOrderInfo(@Body RequestBody body);

    /**
     * The result is a list of SavedDrugResult rather than a single object, so callers read one
     * entry per saved item.
     */
    @POST("/service-pat-order/rest/doctor-order/save-doctor-order")
    Observable<BaseResponse<List<SavedDrugResult>>> saveDoctorOrder(@Body RequestBody body);

    @POST("/service-pat-order/rest/doctor-order/delete-plat-doctor-order")
    Observable<BaseResponse<VoidDrugOrderSubject>> deletePlatDoctorOrder(@Body RequestBody body);

    /**
     * This endpoint and sendOrders post to different services and parse into different types,
     * SendDrugOrderSubject and SendOrderSubject. The two cannot stand in for each other.
     */
    @POST("/service-pat-order/rest/doctor-order/send-doctor-order")
    Observable<BaseResponse<SendDrugOrderSubject>> sendDrugOrder(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/send-orders")
    Observable<BaseResponse<SendOrderSubject>> sendOrders(@Body RequestBody body);

    /**
     * This endpoint and queryTemplateDrugDetail both return lists of OrderDrugBean, so drug rows
     * from either source share one model.
     */
    @POST("/service-hos-interface/rest/hos-doctor-order/query-drug-info")
    Observable<BaseResponse<List<OrderDrugBean>>> queryDrugInfo(@Body RequestBody body);

    @POST("/service-pat-order/rest/doctor-order/query-doctor-order-drug-list")
    Observable<BaseResponse<List<DrugDetailsBean>>> queryDoctorOrderDrugs(@Body RequestBody body);

    /**
     * This and queryFrequencies fetch dictionary lists, DrugWayBean and FrequencyBean. Each
     * subscription sends a new request, since nothing in this interface caches results.
     */
    @POST("/service-hos-interface/rest/hos-doctor-order/query-administration-dict")
    Observable<BaseResponse<List<DrugWayBean>>> queryDrugWays(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/query-perform-freq-dict")
    Observable<BaseResponse<List<FrequencyBean>>> queryFrequencies(@Body RequestBody body);

    /**
     * This returns a single CheckLabLimitResult, while checkDrugLimit below returns a
     * CheckDrugLimitSubject from a service-pat-order path.
     */
    @POST("/service-hos-interface/rest/hos-doctor-order/check-lab-item-limit")
    Observable<BaseResponse<CheckLabLimitResult>> checkLabItemLimit(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/get-lab-item-by-id")
    Observable<BaseResponse<LabDetailsSubject>> getLabItemById(@Body RequestBody body);

    @POST("/service-pat-order/rest/doctor-order/medication-assistance")
    Observable<BaseResponse<CheckDrugLimitSubject>> checkDrugLimit(@Body RequestBody body);

    @POST("/service-pat-order/rest/doctor-order/query-doctor-order-presc-list")
    Observable<BaseResponse<List<DrugPreseBean>>> queryDoctorOrderPrescriptions(@Body RequestBody body);

    @POST("/service-pat-order/rest/ca/syn-recipe-info")
    Observable<BaseResponse<SyncCaDataSubject>> syncCaRecipeInfo(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/doctorCallingVideoSendMsg")
    Observable<BaseResponse<BaseConstants>> sendVideoCallMessage(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-diagnosis-dict/detail")
    Observable<BaseResponse<DiagnosisDictSubject>> getDiagnosisDictDetail(@Body RequestBody body);

    /**
     * The keyword search and getCommonLabItems both yield LabCodeBean lists, so either list can
     * feed the same picker code.
     */
    @POST("/service-hos-interface/rest/hos-doctor-order/get-lab-items-by-keyword")
    Observable<BaseResponse<List<LabCodeBean>>> searchLabItemsByKeyword(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/get-common-lab-items")
    Observable<BaseResponse<List<LabCodeBean>>> getCommonLabItems(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/query-dispensary-List")
    Observable<BaseResponse<List<DispensaryBean>>> queryDispensaries(@Body RequestBody body);

    /**
     * This hos-interface prescription query returns PrescBean, while queryDoctorOrderPrescriptions
     * on service-pat-order returns DrugPreseBean. The two lists have different types.
     */
    @POST("/service-hos-interface/rest/hos-doctor-order/query-presc-info")
    Observable<BaseResponse<List<PrescBean>>> queryPrescriptions(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/query-template-drug-list")
    Observable<BaseResponse<List<DrugTemplateBean>>> queryTemplateDrugs(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-doctor-order/query-template-drug-detail")
    Observable<BaseResponse<List<OrderDrugBean>>> queryTemplateDrugDetail(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-mr-template/list")
    Observable<BaseResponse<List<MrTemplateBean>>> listMrTemplates(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200006")
    Observable<BaseResponse<MedicalRecordBean>> queryMedicalRecord(@Body RequestBody body);

    /**
     * Creation parses into BaseConstants rather than a record type, so the list must be fetched
     * again through queryPlatMedicalRecords to see the new entry.
     */
    @POST("/service-pat-order/rest/medical-record/create-medical-record")
    Observable<BaseResponse<BaseConstants>> createMedicalRecord(@Body RequestBody body);

    @POST("/service-pat-order/rest/medical-record/query-medical-record-list")
    Observable<BaseResponse<List<PlatMrBean>>> queryPlatMedicalRecords(@Body RequestBody body);

    /**
     * The query returns a list of RegistSchedulingDayBean. The set and update calls below each
     * return a single RegistSchedulingBean.
     */
    @POST("/service-base-platform/rest/clinicForRegist/query-regist-scheduling")
    Observable<BaseResponse<List<RegistSchedulingDayBean>>> queryRegistSchedulingDays(@Body RequestBody body);

    @POST("/service-base-platform/rest/clinicForRegist/set-regist-scheduling")
    Observable<BaseResponse<RegistSchedulingBean>> setRegistScheduling(@Body RequestBody body);

    @POST("/service-base-platform/rest/clinicForRegist/update-regist-scheduling")
    Observable<BaseResponse<RegistSchedulingBean>> updateRegistScheduling(@Body RequestBody body);

    /**
     * The batch delete, copy and stop calls share the clinicForRegist prefix and all parse into
     * BaseConstants.
     */
    @POST("/service-base-platform/rest/clinicForRegist/batchDeleteRegisterScheduling")
    Observable<BaseResponse<BaseConstants>> batchDeleteRegistScheduling(@Body RequestBody body);

    @POST("/service-base-platform/rest/clinicForRegist/copy-regist-scheduling")
    Observable<BaseResponse<BaseConstants>> copyRegistScheduling(@Body RequestBody body);

    @POST("/service-base-platform/rest/clinicForRegist/stop-regist-scheduling")
    Observable<BaseResponse<BaseConstants>> stopRegistScheduling(@Body RequestBody body);

    @POST("/service-base-platform/rest/doctor/register-category")
    Observable<BaseResponse<DoctorRegisterCategory>> getDoctorRegisterCategory(@Body RequestBody body);

    /**
     * The path names common words, but the response is parsed as a list of ReturnReasonBean.
     */
    @POST("/service-base-platform/rest/doctor/query-doctor-common-words-list")
    Observable<BaseResponse<List<ReturnReasonBean>>> queryReturnReasons(@Body RequestBody body);

    @POST("/service-base-platform/rest/doctor/status")
    Observable<BaseResponse<OperatResult>> queryDoctorStatus(@Body RequestBody body);

    /**
     * This endpoint and listChronicTypes share the hos-diagnosis-dict prefix with
     * getDiagnosisDictDetail, yet each parses into its own type.
     */
    @POST("/service-hos-interface/rest/hos-diagnosis-dict/chronic-diagnosis")
    Observable<BaseResponse<List<DiagnosisDictBean>>> listChronicDiagnoses(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-diagnosis-dict/chronic-type")
    Observable<BaseResponse<List<MBTypeBean>>> listChronicTypes(@Body RequestBody body);

    /**
     * This endpoint and getAllergyTypes both yield BaseDictBean lists, while the two drug allergy
     * endpoints yield DrugAllergyBean.
     */
    @POST("/service-hos-interface/rest/hos-allergy/get-allergy-list")
    Observable<BaseResponse<List<BaseDictBean>>> getAllergies(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-allergy/get-allergy-drug-list")
    Observable<BaseResponse<List<DrugAllergyBean>>> getAllergyDrugs(@Body RequestBody body);

    @POST("/service-hos-interface/rest/hos-allergy/get-allergy-type-list")
    Observable<BaseResponse<List<BaseDictBean>>> getAllergyTypes(@Body RequestBody body);

    /**
     * This is the last hos-allergy endpoint. Like the others, its Observable cancels the
     * underlying OkHttp call when it is disposed before completing.
     */
    @POST("/service-hos-interface/rest/hos-allergy/get-allergy-drug-trade-list")
    Observable<BaseResponse<List<DrugAllergyBean>>> getAllergyDrugTradeNames(@Body RequestBody body);

}
