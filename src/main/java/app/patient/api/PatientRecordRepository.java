/*
 * Builds request bodies for patient-record, memo, file and CA-signature calls and turns each
 * server reply into a stream of the bare payload. A caller gets the shared repository, passes an
 * args bean, and receives an Observable of the payload type. Each method serialises the bean to
 * JSON in one of three ways, wraps it in a JsonRequestBody, hands it to the matching
 * PatientRecordApi method, and strips the BaseResponse envelope with ResponseMapper. Most calls
 * use the primary service and BaseRepository.wrapRequest; file download and upload use a second
 * service.
 */
package app.patient.api;

import app.util2.JsonUtils;
import app.util2.JsonParamsConverter;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.ysz.patient.bean.CaSynDataArgs;
import com.drarodor.ysz.patient.bean.ChineseOrderDetailsBean;
import com.drarodor.ysz.patient.bean.DelMemoArgs;
import com.drarodor.ysz.patient.bean.DelMemoSubject;
import com.drarodor.ysz.patient.bean.DeleteExternalFileArgs;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DeleteTemporaryMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.DeptGroupBean;
import com.drarodor.ysz.patient.bean.DownloadFileArgs;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.ExternalBeanSortByClass;
import com.drarodor.ysz.patient.bean.ExternalFileBean;
import com.drarodor.ysz.patient.bean.FileClassBean;
import com.drarodor.ysz.patient.bean.GetChineseOrderDetailsArgs;
import com.drarodor.ysz.patient.bean.GetDeptGroupArgs;
import com.drarodor.ysz.patient.bean.GetExternalFileListArgs;
import com.drarodor.ysz.patient.bean.GetFileClassArgs;
import com.drarodor.ysz.patient.bean.GetHisMemoImageArgs;
import com.drarodor.ysz.patient.bean.GetOperationMrListArgs;
import com.drarodor.ysz.patient.bean.GetPetReportDetailsArgs;
import com.drarodor.ysz.patient.bean.GetReportImgArgs;
import com.drarodor.ysz.patient.bean.GetTempPicArgs;
import com.drarodor.ysz.patient.bean.GetTestItemTrendArgs;
import com.drarodor.ysz.patient.bean.GetWardMemoArgs;
import com.drarodor.ysz.patient.bean.HisMemoImgBean;
import com.drarodor.ysz.patient.bean.MedicalRecordReviewResult;
import com.drarodor.ysz.patient.bean.ModifyMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.ModifyMemoArgs;
import com.drarodor.ysz.patient.bean.ModifyMemoSubject;
import com.drarodor.ysz.patient.bean.ModifyRecordResultSubject;
import com.drarodor.ysz.patient.bean.MultiStopArgs;
import com.drarodor.ysz.patient.bean.MultiStopSubject;
import com.drarodor.ysz.patient.bean.OperationMrBean;
import com.drarodor.ysz.patient.bean.PatientTmepDrawableBean;
import com.drarodor.ysz.patient.bean.PetReportDetailsBean;
import com.drarodor.ysz.patient.bean.PostWardMemoArgs;
import com.drarodor.ysz.patient.bean.ReportImgBean;
import com.drarodor.ysz.patient.bean.ReviewMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.SaveCaResultArgs;
import com.drarodor.ysz.patient.bean.SaveCaStatusResult;
import com.drarodor.ysz.patient.bean.SynCaResult;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.drarodor.ysz.patient.bean.WardMemo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

/**
 * Every public method reads the args getters and builds the body at once when it is called, not at
 * subscription, so later changes to an args bean do not affect an Observable already returned.
 */
public class PatientRecordRepository extends BaseRepository {

    /**
     * Null until the first getInstance call; after that, all callers share this object until
     * resetInstance replaces it.
     */
    private static PatientRecordRepository instance;

    /**
     * Primary service; every method except downloadFile and uploadExternalFile sends through it,
     * and only calls made on it are passed to wrapRequest.
     */
    private PatientRecordApi api;
    // separate client used for file download and upload; those calls bypass wrapRequest
    private PatientRecordApi fileApi;

    /**
     * Private so that instances come only from getInstance and resetInstance; both services are
     * fetched once here, and an instance keeps them for its whole life.
     */
    private PatientRecordRepository() {
        api = RetrofitManager.getInstance().createPrimaryService(PatientRecordApi.class);
        fileApi = RetrofitManager.getInstance().createSecondaryService(PatientRecordApi.class);
    }

    /**
     * Creates the repository on the first call and returns that same object on every later call
     * until resetInstance runs.
     */
    public static PatientRecordRepository getInstance() {
        if (instance == null) {
            instance = new PatientRecordRepository();
        }
        return instance;
    }

    /**
     * Builds a new repository unconditionally, so fresh services are fetched from RetrofitManager;
     * code that kept a reference to the old instance goes on using the old services.
     */
    public static void resetInstance() {
        instance = new PatientRecordRepository();
    }

    /**
     * RequestParams style: the common base args plus the data fields added one by one with
     * putDataArgs, serialised by JsonParamsConverter. Here the only data field is externalDataId.
     */
    public Observable<DeleteSubject> deleteExternalFile(DeleteExternalFileArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("externalDataId", args.getExternalDataId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        // wrapRequest is applied to the raw BaseResponse stream before ResponseMapper, so whatever
        // it adds sees the envelope rather than the unwrapped DeleteSubject.
        return wrapRequest(api.deleteExternalFile(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * The key memoID is case-sensitive JSON, so it must stay spelled exactly as written; other
     * methods use patientId or patientID, and each key is separate.
     */
    public Observable<DeleteSubject> deleteTemporaryMedicalRecord(DeleteTemporaryMedicalRecordArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("memoID", args.getMemoID());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return wrapRequest(api.deleteTemporaryRecord(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Memo style: the whole args bean is serialised by JsonUtils with no RequestParams or
     * CommonBaseArgs layer, so the body's shape is whatever the bean's fields produce. Every call
     * to a memoHandler path in this class is built this way.
     */
    public Observable<DelMemoSubject> deleteMemo(DelMemoArgs args) {
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils.toJsonString(args));
        return wrapRequest(api.deleteMemo(requestBody))
                .map(new ResponseMapper<>());
    }


    /**
     * Sends the same base args and externalDataId layout as deleteExternalFile, but through the
     * secondary service.
     */
    public Observable<ExternalFileBean> downloadFile(DownloadFileArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("externalDataId", args.getExternalDataId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return fileApi.downloadFile(requestBody)
                .map(new ResponseMapper<>());
    }

    public Observable<List<ChineseOrderDetailsBean>> getChineseOrderDetails(GetChineseOrderDetailsArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD102229");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.getChineseOrderDetails(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Same CommonBaseArgs pattern, with HRD102208 matching the getDeptGroup path.
     */
    public Observable<List<DeptGroupBean>> getDeptGroup(GetDeptGroupArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD102208");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.getDeptGroup(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * The string getDetailPet is not a code like the others, but it still equals the last path
     * segment of getPetReportDetails.
     */
    public Observable<List<PetReportDetailsBean>> getPetReportDetails(GetPetReportDetailsArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "getDetailPet");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.getPetReportDetails(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Two data fields, visitNo and patientId, are added beside the base args; the result is a list
     * grouped by class, as the payload type ExternalBeanSortByClass shows.
     */
    public Observable<List<ExternalBeanSortByClass>> getExternalFileList(GetExternalFileListArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("visitNo", args.getVisitNo());
        params.putDataArgs("patientId", args.getPatientId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return wrapRequest(api.getExternalFileList(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * queryType is the only data field; its value is passed through as the getter returns it.
     */
    public Observable<List<FileClassBean>> getFileClass(GetFileClassArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("queryType", args.getQueryType());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return wrapRequest(api.getFileClass(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Memo-style body sent to the getMemoImage path; the payload is a single HisMemoImgBean, not a
     * list.
     */
    public Observable<HisMemoImgBean> getHisMemoImage(GetHisMemoImageArgs args) {
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils.toJsonString(args));
        return wrapRequest(api.getHisMemoImage(requestBody))
                .map(new ResponseMapper<>());
    }


    /**
     * CommonBaseArgs with HRD200062, matching the getOperationMrList path.
     */
    public Observable<List<OperationMrBean>> getOperationMrList(GetOperationMrListArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD200062");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.getOperationMrList(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Three data fields are sent: dicomId, patientId and patientName.
     */
    public Observable<List<ReportImgBean>> getReportImg(GetReportImgArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());

        params.putDataArgs("dicomId", args.getDicomId());
        params.putDataArgs("patientId", args.getPatientId());
        params.putDataArgs("patientName", args.getPatientName());

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return wrapRequest(api.getReportImg(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * CommonBaseArgs with HRD220007; the payload is one PatientTmepDrawableBean.
     */
    public Observable<PatientTmepDrawableBean> getTempPic(GetTempPicArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD220007");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.getTempPic(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * CommonBaseArgs with HRD10221401, matching the getTestItemTrend path.
     */
    public Observable<List<TestItemTrendBean>> getTestItemTrend(GetTestItemTrendArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD10221401");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.getTestItemTrend(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Memo-style body; the reply is unwrapped to a list of WardMemo.
     */
    public Observable<List<WardMemo>> getWardMemo(GetWardMemoArgs args) {
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils.toJsonString(args));
        return wrapRequest(api.getWardMemo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * CommonBaseArgs with HRD10221001, matching the reviewMedicalRecord path.
     */
    public Observable<MedicalRecordReviewResult> reviewMedicalRecord(ReviewMedicalRecordArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD10221001");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.reviewMedicalRecord(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Twelve data fields are copied from the args, from memoTitle through memoStatus. The ID keys
     * use capital ID here (memoID, patientID, visitID, creatorID), unlike the patientId key in the
     * file calls.
     */
    public Observable<ModifyRecordResultSubject> modifyMedicalRecordData(ModifyMedicalRecordDataArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("memoTitle", args.getMemoTitle());
        params.putDataArgs("createTime", args.getCreateTime());
        params.putDataArgs("memoID", args.getMemoID());
        params.putDataArgs("patientID", args.getPatientID());
        params.putDataArgs("patientName", args.getPatientName());
        params.putDataArgs("visitID", args.getVisitID());
        params.putDataArgs("creatorID", args.getCreatorID());
        params.putDataArgs("creatorName", args.getCreatorName());
        params.putDataArgs("textContent", args.getTextContent());
        params.putDataArgs("mediaContent", args.getMediaContent());
        params.putDataArgs("mediaType", args.getMediaType());
        params.putDataArgs("memoStatus", args.getMemoStatus());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return wrapRequest(api.modifyMedicalRecordData(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Memo-style body for updateMemo; the payload is a ModifyMemoSubject.
     */
    public Observable<ModifyMemoSubject> updateMemo(ModifyMemoArgs args) {
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils.toJsonString(args));
        return wrapRequest(api.updateMemo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * CommonBaseArgs with HRD102217, matching the multiStop path.
     */
    public Observable<MultiStopSubject> multiStop(MultiStopArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "HRD102217");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.multiStop(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Memo-style body; the saved memo comes back as a single WardMemo.
     */
    public Observable<WardMemo> saveMemo(PostWardMemoArgs args){
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils.toJsonString(args));
        return wrapRequest(api.saveMemo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * The public name saveCaStatus differs from the API method saveSignStatus. Here the
     * CommonBaseArgs string is the service-relative path rest/ca/save-sign-status rather than a
     * single segment.
     */
    public Observable<SaveCaStatusResult> saveCaStatus(SaveCaResultArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "rest/ca/save-sign-status");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.saveSignStatus(requestBody))
                .map(new ResponseMapper<>());
    }

    public Observable<SynCaResult> synCaRecipeInfo(CaSynDataArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs<>(args, "rest/ca/syn-recipe-info");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return wrapRequest(api.synCaRecipeInfo(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * Uses the secondary service like downloadFile and sends the file content as the fileString
     * data field inside the JSON body.
     */
    public Observable<ExternalBean> uploadExternalFile(UploadingArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());

        params.putDataArgs("patientId", args.getPatientId());
        params.putDataArgs("doctorId", args.getDoctorId());
        params.putDataArgs("doctorName", args.getDoctorName());
        params.putDataArgs("visitNo", args.getVisitNo());
        params.putDataArgs("fileName", args.getFileName());
        params.putDataArgs("fileType", args.getFileType());
        params.putDataArgs("clinicCate", args.getClinicCate());
        params.putDataArgs("encounterNo", args.getEncounterNo());
        params.putDataArgs("fileString", args.getFileString());
        params.putDataArgs("contentClass", args.getContentClass());
        // The key sent is externalDesc, while its value comes from getContentDesc, so the
        // server-side field name and the getter name differ.
        params.putDataArgs("externalDesc", args.getContentDesc());
        if (!StringUtils.isEmpty(args.getEncounterNo()))
            params.putDataArgs("encounterNo", args.getEncounterNo());

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        return fileApi.uploadExternalFile(requestBody)
                .map(new ResponseMapper<>());
    }


}
