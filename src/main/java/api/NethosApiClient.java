/*
 * Wraps each remote call of a hospital service interface in a method that takes a typed argument
 * object and returns an RxJava Observable of the decoded result. Every method takes the same path:
 * the argument is wrapped in CommonBaseArgs, turned into a JSON string, put into a JsonRequestBody
 * marked application/json, handed to one HospitalApiService call, passed through the inherited
 * execute, and mapped by a ResponseMapper. That mapper's type argument is inferred from the
 * method's declared return type. All calls share the one service proxy built in the private
 * constructor and reached through the static instance, so callers get the client from getInstance
 * or initialize.
 */
package api;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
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
import com.drarodor.ysz.ixtevia.models.BaseAllergyArgs;
import com.drarodor.ysz.ixtevia.models.CallVideoSendMsgArg;
import com.drarodor.ysz.ixtevia.models.CanWriteMrArgs;
import com.drarodor.ysz.ixtevia.models.CancelRegistArgs;
import com.drarodor.ysz.ixtevia.models.CheckDrugLimitArgs;
import com.drarodor.ysz.ixtevia.models.CheckLabLimitArgs;
import com.drarodor.ysz.ixtevia.models.CopyRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.DelClinicMrArgs;
import com.drarodor.ysz.ixtevia.models.DelMrSubject;
import com.drarodor.ysz.ixtevia.models.DelRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.GetClinicOrderArgs;
import com.drarodor.ysz.ixtevia.models.GetDiagnosisArgs;
import com.drarodor.ysz.ixtevia.models.GetDispensaryArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugFrenquencyArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugOrderDetailsArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugOrderListArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugTempLateDetailsArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugTempLateListArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugWayArgs;
import com.drarodor.ysz.ixtevia.models.GetEvalutionArgs;
import com.drarodor.ysz.ixtevia.models.GetLabDetailsArgs;
import com.drarodor.ysz.ixtevia.models.GetLabOrderListArgs;
import com.drarodor.ysz.ixtevia.models.GetMBTypeArgs;
import com.drarodor.ysz.ixtevia.models.GetMRDetailsArgs;
import com.drarodor.ysz.ixtevia.models.GetMRListArgs;
import com.drarodor.ysz.ixtevia.models.GetMedicalRecordArgs;
import com.drarodor.ysz.ixtevia.models.GetNethosRegisterArgs;
import com.drarodor.ysz.ixtevia.models.GetPlatMRListArgs;
import com.drarodor.ysz.ixtevia.models.GetPrescArgs;
import com.drarodor.ysz.ixtevia.models.GetRegistDetailsArgs;
import com.drarodor.ysz.ixtevia.models.GetRegistImgsArgs;
import com.drarodor.ysz.ixtevia.models.GetRegistListArgs;
import com.drarodor.ysz.ixtevia.models.GetRegisterCategoryArgs;
import com.drarodor.ysz.ixtevia.models.GetReturnReasonArgs;
import com.drarodor.ysz.ixtevia.models.GetTemplateArgs;
import com.drarodor.ysz.ixtevia.models.GetUsedLabCodeArgs;
import com.drarodor.ysz.ixtevia.models.GetVisitHistoryArgs;
import com.drarodor.ysz.ixtevia.models.MessageRecordFilterArgs;
import com.drarodor.ysz.ixtevia.models.ModifyRegistStatusArgs;
import com.drarodor.ysz.ixtevia.models.OpenOrCloseClinicArgs;
import com.drarodor.ysz.ixtevia.models.PostMrArgs;
import com.drarodor.ysz.ixtevia.models.ProcessReturnFeeArgs;
import com.drarodor.ysz.ixtevia.models.QueryRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.SaveDrugInfoArgs;
import com.drarodor.ysz.ixtevia.models.SavePatientArgs;
import com.drarodor.ysz.ixtevia.models.SearchDrugArgs;
import com.drarodor.ysz.ixtevia.models.SearchLabCodeArgs;
import com.drarodor.ysz.ixtevia.models.SendDrugOrderArgs;
import com.drarodor.ysz.ixtevia.models.SendLabOrderArgs;
import com.drarodor.ysz.ixtevia.models.SetRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.StopRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.SyncCaArgs;
import com.drarodor.ysz.ixtevia.models.VoidDrugOrderArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitFactory;

/**
 * Single shared client with a private constructor. Instances come only from initialize or
 * getInstance, and both store them in the static field, so request methods are reached through
 * that field.
 */
public class NethosApiClient extends BaseRepository {

    /**
     * Service proxy created once per client in the constructor and never reassigned. Every request
     * method below sends its body through it.
     */
    private HospitalApiService service;
    /**
     * Stays null until initialize or the first getInstance call. After that it is replaced only by
     * another initialize call.
     */
    private static NethosApiClient instance;


    /**
     * Always builds a new client, and with it a new service proxy, even if one already exists.
     * Code that kept the earlier instance keeps using the earlier proxy.
     */
    public static void initialize() {
        instance = new NethosApiClient();
    }

    /**
     * Creates the client lazily on first use, so calling initialize beforehand is not required.
     * Later calls return the same object until initialize replaces it.
     */
    public static NethosApiClient getInstance() {
        if (instance == null) {
            instance = new NethosApiClient();
        }
        return instance;
    }

    private NethosApiClient() {
        super();
        // The proxy comes from RetrofitFactory's primary service for the HospitalApiService
        // interface. So RetrofitFactory.getInstance must be usable whenever a client is
        // constructed, whether from initialize or from the first getInstance.
        service = RetrofitFactory.getInstance().createPrimaryService(HospitalApiService.class);
    }

    /**
     * Sends only param, wrapped without any extra string, to getDoctorRegistStatistics. The
     * diamond on ResponseMapper takes its type from the declared NethosRegistInfoBean result, so
     * changing a method's return type changes what the response is mapped to; the same holds for
     * every method here.
     */
    public Observable<NethosRegistInfoBean> fetchNethosRegister(GetNethosRegisterArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        // The media type is parsed on every call from a fixed string, so each body in this class
        // is sent as application/json. The same line repeats unchanged in every method below.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        // Only assembles the chain and returns it without subscribing. The caller subscribes to
        // receive the mapped value or the error.
        return execute(service.getDoctorRegistStatistics(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Queries queryPlatMedicalRecords and emits a list of PlatMrBean. That is the same bean type
     * uploadPlatMr sends back through createMedicalRecord.
     */
    public Observable<List<PlatMrBean>> fetchPlatMrList(GetPlatMRListArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryPlatMedicalRecords(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Unlike the one-argument form, this wrapper gets a second string alongside param. The string
     * differs from method to method, so copying one of these methods as a template means replacing
     * the string as well as the service call. Here the result is a list of PrescBean from
     * queryPrescriptions.
     */
    public Observable<List<PrescBean>> fetchPrescList(GetPrescArgs param) {
        String args = new CommonBaseArgs<>(param, "rest/hos-doctor-order/query-presc-info")
                .convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryPrescriptions(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Looks up one registration through getRegistDetailById. It emits the same RegistDetail type
     * that modifyRegistStatus returns, so a screen can refresh from either call.
     */
    public Observable<RegistDetail> fetchRegistDetail(GetRegistDetailsArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getRegistDetailById(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends the registration image arguments to listOssImages and emits one ImgSubject holding the
     * result, not a bare list.
     */
    public Observable<ImgSubject> fetchRegistImgs(GetRegistImgsArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.listOssImages(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Calls getRegistByDoctorId and emits a single RegistSubject object, not a list like most
     * fetch methods here. Any paging or grouping lives inside that type.
     */
    public Observable<RegistSubject> fetchRegistList(GetRegistListArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getRegistByDoctorId(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Asks getDoctorRegisterCategory for the doctor's registration categories and emits one
     * DoctorRegisterCategory.
     */
    public Observable<DoctorRegisterCategory> fetchRegisterCategory(GetRegisterCategoryArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getDoctorRegisterCategory(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Fetches the selectable return reasons from queryReturnReasons as a list of ReturnReasonBean.
     */
    public Observable<List<ReturnReasonBean>> fetchReturnReasons(GetReturnReasonArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryReturnReasons(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Passes the fixed string HRD200005 together with param to CommonBaseArgs, then queries
     * queryVisitHistory for a list of VisitHistoryBean.
     */
    public Observable<List<VisitHistoryBean>> fetchVisitHistory(GetVisitHistoryArgs param) {
        String args = new CommonBaseArgs<>(param, "HRD200005")
                .convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryVisitHistory(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Uses getCommonLabItems and emits LabCodeBean entries. searchLabCodes emits the same type but
     * reaches searchLabItemsByKeyword instead.
     */
    public Observable<List<LabCodeBean>> fetchUsedLabCodes(GetUsedLabCodeArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getCommonLabItems(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Despite the name, this sends the status change to the service method getRegistStatus. It
     * emits the RegistDetail that comes back, the same type fetchRegistDetail emits.
     */
    public Observable<RegistDetail> modifyRegistStatus(ModifyRegistStatusArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getRegistStatus(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Routes the open or close request to queryDoctorStatus and emits an OperatResult describing
     * the outcome.
     */
    public Observable<OperatResult> openOrCloseClinic(OpenOrCloseClinicArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryDoctorStatus(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Saves through saveMedicalRecord and emits an MRDetailSubject. fetchMedicalRecordDetails
     * emits the same type, so a saved record and a loaded one can be handled the same way.
     */
    public Observable<MRDetailSubject> postMedicalRecord(PostMrArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.saveMedicalRecord(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * The only method here that takes a bean rather than an args type. The PlatMrBean is wrapped
     * as is and sent to createMedicalRecord, and only a BaseConstants value comes back.
     */
    public Observable<BaseConstants> uploadPlatMr(PlatMrBean param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.createMedicalRecord(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Adds its own string to the wrapper before calling processPatientRefund. Only a BaseConstants
     * value is emitted, with no refund details.
     */
    public Observable<BaseConstants> processReturnFee(ProcessReturnFeeArgs param) {
        String args = new CommonBaseArgs<>(param,"rest/out-regist/processPatientRefundOrder").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.processPatientRefund(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends the query with its own string to queryRegistSchedulingDays. It emits per-day
     * RegistSchedulingDayBean entries rather than the single RegistSchedulingBean returned by
     * setRegistScheduling and updateRegistScheduling.
     */
    public Observable<List<RegistSchedulingDayBean>> queryRegistScheduling(QueryRegistSchedulingArgs param) {
        String args = new CommonBaseArgs<>(param,"rest/clinicForRegist/query-regist-scheduling").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryRegistSchedulingDays(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Submits the drug details to saveDoctorOrder and emits one SavedDrugResult per saved entry,
     * as a list.
     */
    public Observable<List<SavedDrugResult>> saveDrugInfo(SaveDrugInfoArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.saveDoctorOrder(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends patient data to savePatientOrderInfo and emits a SavePatientInfoSubject.
     */
    public Observable<SavePatientInfoSubject> savePatient(SavePatientArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.savePatientOrderInfo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Takes the general BaseNethosArgs rather than a dedicated type and calls getAllergyTypes. It
     * yields BaseDictBean entries, the same type fetchAllergyDicts yields from getAllergies.
     */
    public Observable<List<BaseDictBean>> fetchBaseDicts(BaseNethosArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getAllergyTypes(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Same args type and result type as fetchAllergyRecords, but this one calls getAllergyDrugs.
     * The caller chooses the endpoint by which method it calls, not by the argument.
     */
    public Observable<List<DrugAllergyBean>> fetchDrugAllergies(BaseAllergyArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getAllergyDrugs(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Reuses BaseAllergyArgs and the DrugAllergyBean list, but asks getAllergyDrugTradeNames
     * instead of getAllergyDrugs.
     */
    public Observable<List<DrugAllergyBean>> fetchAllergyRecords(BaseAllergyArgs param) {
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getAllergyDrugTradeNames(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Third user of BaseAllergyArgs. It reaches getAllergies and returns dictionary entries rather
     * than DrugAllergyBean.
     */
    public Observable<List<BaseDictBean>> fetchAllergyDicts(BaseAllergyArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getAllergies(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Searches through searchLabItemsByKeyword. The LabCodeBean list has the same element type as
     * fetchUsedLabCodes, so both can fill one list view.
     */
    public Observable<List<LabCodeBean>> searchLabCodes(SearchLabCodeArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.searchLabItemsByKeyword(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Goes to listChronicDiagnoses and returns a flat list. fetchDiagnosisSubject uses the same
     * argument type but calls getDiagnosisDictDetail and returns a DiagnosisDictSubject.
     */
    public Observable<List<DiagnosisDictBean>> fetchDiagnosisDicts(GetDiagnosisArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.listChronicDiagnoses(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Lists chronic types from listChronicTypes as MBTypeBean entries.
     */
    public Observable<List<MBTypeBean>> fetchMbTypes(GetMBTypeArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.listChronicTypes(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Searches through queryDrugInfo and emits OrderDrugBean entries, the same type that
     * fetchDrugTemplateDetails emits.
     */
    public Observable<List<OrderDrugBean>> searchDrugs(SearchDrugArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryDrugInfo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends the cancellation to cancelRegist and emits a CancelRegistSubject.
     */
    public Observable<CancelRegistSubject> cancelRegist(CancelRegistArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.cancelRegist(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Submits the order through sendDrugOrder and emits a SendDrugOrderSubject. voidDrugOrder is
     * the matching call that goes to deletePlatDoctorOrder.
     */
    public Observable<SendDrugOrderSubject> sendDrugOrder(SendDrugOrderArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.sendDrugOrder(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Wraps param with its own string and asks checkOrderWritable whether a record may be written
     * for the order. Only a BaseConstants value comes back.
     */
    public Observable<BaseConstants> checkCanWriteMr(CanWriteMrArgs param){
        String args = new CommonBaseArgs<>(param,"rest/out-regist/query-if-order-can-write-record").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.checkOrderWritable(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Lab orders go to the service method sendOrders, not a lab-specific one, and come back as a
     * SendOrderSubject.
     */
    public Observable<SendOrderSubject> sendLabOrder(SendLabOrderArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.sendOrders(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Runs the drug limit check at checkDrugLimit and emits a CheckDrugLimitSubject. The lab
     * counterpart is checkLabLimit.
     */
    public Observable<CheckDrugLimitSubject> checkDrugLimit(CheckDrugLimitArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.checkDrugLimit(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Pairs param with the string doctorCallingVideoSendMsg before calling sendVideoCallMessage.
     * Only a BaseConstants value is emitted.
     */
    public Observable<BaseConstants> sendCallVideoMsg(CallVideoSendMsgArg param){
        String args = new CommonBaseArgs<>(param,"doctorCallingVideoSendMsg").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.sendVideoCallMessage(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Calls checkLabItemLimit and emits a CheckLabLimitResult, a different result type from the
     * drug check.
     */
    public Observable<CheckLabLimitResult> checkLabLimit(CheckLabLimitArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.checkLabItemLimit(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Creates a schedule through setRegistScheduling with its own string. It shares
     * SetRegistSchedulingArgs and the RegistSchedulingBean result with updateRegistScheduling,
     * which differs only in string and service method.
     */
    public Observable<RegistSchedulingBean> setRegistScheduling(SetRegistSchedulingArgs param){
        String args = new CommonBaseArgs<>(param,"rest/clinicForRegist/set-regist-scheduling").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.setRegistScheduling(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Copy, stop and batch delete of schedules each attach their own string and emit only a
     * BaseConstants value, not the changed schedules.
     */
    public Observable<BaseConstants> copyRegistScheduling(CopyRegistSchedulingArgs param){
        String args = new CommonBaseArgs<>(param,"rest/clinicForRegist/copy-regist-scheduling").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.copyRegistScheduling(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends the stop request to stopRegistScheduling with its own string.
     */
    public Observable<BaseConstants> stopRegistScheduling(StopRegistSchedulingArgs param){
        String args = new CommonBaseArgs<>(param,"rest/clinicForRegist/stop-regist-scheduling").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.stopRegistScheduling(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Deletes through deleteOutpatientRecord. The emitted DelMrSubject comes from the models
     * package, not the bean package like the other results.
     */
    public Observable<DelMrSubject> deleteClinicMr(DelClinicMrArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.deleteOutpatientRecord(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Sends CA data to syncCaRecipeInfo and emits a SyncCaDataSubject.
     */
    public Observable<SyncCaDataSubject> syncCaData(SyncCaArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.syncCaRecipeInfo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Batch delete pairs param with its own string and calls batchDeleteRegistScheduling.
     */
    public Observable<BaseConstants> batchDeleteRegistScheduling(DelRegistSchedulingArgs param){
        String args = new CommonBaseArgs<>(param,"rest/clinicForRegist/batchDeleteRegisterScheduling").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.batchDeleteRegistScheduling(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Uses the same args type as setRegistScheduling, but a different string and
     * updateRegistScheduling. Swapping either one would send an update as a create, or the
     * reverse.
     */
    public Observable<RegistSchedulingBean> updateRegistScheduling(SetRegistSchedulingArgs param){
        String args = new CommonBaseArgs<>(param,"rest/clinicForRegist/update-regist-scheduling").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.updateRegistScheduling(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Passes the fixed string HRD102227 with param and queries queryPatientOrders for
     * PatientOrderBean entries.
     */
    public Observable<List<PatientOrderBean>> fetchClinicOrders(GetClinicOrderArgs param){
        String args = new CommonBaseArgs<>(param,"HRD102227").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryPatientOrders(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Voids the order through deletePlatDoctorOrder and emits a VoidDrugOrderSubject.
     */
    public Observable<VoidDrugOrderSubject> voidDrugOrder(VoidDrugOrderArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.deletePlatDoctorOrder(requestBody))
                .map(new ResponseMapper<>());
    }

    public Observable<DiagnosisDictSubject> fetchDiagnosisSubject(GetDiagnosisArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getDiagnosisDictDetail(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Lists dispensaries from queryDispensaries.
     */
    public Observable<List<DispensaryBean>> fetchDispensaries(GetDispensaryArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryDispensaries(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Fetches the doctor's evaluation from getDoctorEvaluation as one EvalutionSubject.
     */
    public Observable<EvalutionSubject> fetchEvaluation(GetEvalutionArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getDoctorEvaluation(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Loads frequency options from queryFrequencies as FrequencyBean entries.
     */
    public Observable<List<FrequencyBean>> fetchDrugFrequencies(GetDrugFrenquencyArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryFrequencies(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Per-drug detail for an order comes from queryDoctorOrderDrugs. The prescription-level list
     * comes from fetchDrugOrderList through queryDoctorOrderPrescriptions.
     */
    public Observable<List<DrugDetailsBean>> fetchDrugOrderDetails(GetDrugOrderDetailsArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryDoctorOrderDrugs(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Emits DrugPreseBean entries from queryDoctorOrderPrescriptions, one level above the drugs
     * returned by fetchDrugOrderDetails.
     */
    public Observable<List<DrugPreseBean>> fetchDrugOrderList(GetDrugOrderListArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryDoctorOrderPrescriptions(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Template contents come back as OrderDrugBean, the same type searchDrugs returns, so template
     * drugs and searched drugs can be handled alike.
     */
    public Observable<List<OrderDrugBean>> fetchDrugTemplateDetails(GetDrugTempLateDetailsArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryTemplateDrugDetail(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Lists the templates themselves through queryTemplateDrugs. fetchDrugTemplateDetails then
     * loads one template's drugs.
     */
    public Observable<List<DrugTemplateBean>> fetchDrugTemplates(GetDrugTempLateListArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryTemplateDrugs(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Loads the drug way options from queryDrugWays.
     */
    public Observable<List<DrugWayBean>> fetchDrugWays(GetDrugWayArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryDrugWays(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Fetches one lab item through getLabItemById and emits a LabDetailsSubject.
     */
    public Observable<LabDetailsSubject> fetchLabDetails(GetLabDetailsArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getLabItemById(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Calls getElsaLor and emits a single LabOrderParent wrapper rather than a list.
     */
    public Observable<LabOrderParent> fetchLabOrders(GetLabOrderListArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getElsaLor(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Loads a record's detail from getOutpatientRecordDetail as an MRDetailSubject, the same type
     * postMedicalRecord emits.
     */
    public Observable<MRDetailSubject> fetchMedicalRecordDetails(GetMRDetailsArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.getOutpatientRecordDetail(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Lists records from listOutpatientRecords as MRItemBean entries. fetchMedicalRecordDetails
     * loads a full record.
     */
    public Observable<List<MRItemBean>> fetchMedicalRecordList(GetMRListArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.listOutpatientRecords(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Passes the fixed string HRD200006 with param to queryMedicalRecord and emits one
     * MedicalRecordBean.
     */
    public Observable<MedicalRecordBean> fetchMedicalRecord(GetMedicalRecordArgs param){
        String args = new CommonBaseArgs<>(param,"HRD200006").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryMedicalRecord(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Filters registration messages through queryRegistMessagesByPatientAndDoctor and emits
     * MessageRecordFilterBean entries.
     */
    public Observable<List<MessageRecordFilterBean>> fetchMessageRecords(MessageRecordFilterArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.queryRegistMessagesByPatientAndDoctor(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Lists record templates from listMrTemplates as MrTemplateBean entries.
     */
    public Observable<List<MrTemplateBean>> fetchMrTemplates(GetTemplateArgs param){
        String args = new CommonBaseArgs<>(param).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), args);
        return execute(service.listMrTemplates(requestBody))
                .map(new ResponseMapper<>());
    }
}
