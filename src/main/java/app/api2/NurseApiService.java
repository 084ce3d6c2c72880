/*
 * Wraps each NurseApi endpoint in a method that takes a typed argument object, serializes it into
 * an application/json body, and sends it through one of two Retrofit-built NurseApi proxies. Most
 * methods wrap the arguments in CommonBaseArgs, often with a string that repeats the tail of the
 * endpoint path, then call convert2JsonParams. A few build the JSON another way or accept
 * CommonBaseArgs already built by the caller. Every returned Observable passes through
 * applySchedulers from BaseRepository, and all except saveWorkRecords map the BaseResponse
 * envelope to its data with ResponseMapper. The class is a lazily created singleton that
 * resetInstance can replace.
 */
package app.api2;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitFactory;
import app.network4.RetrofitManager;
import app.util2.JsonParamsConverter;
import app.util2.JsonUtils;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.framework.common.commonbusiness.bean.BiTokenBean;
import com.drarodor.framework.common.commonbusiness.bean.ClinicBaseInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;
import com.drarodor.framework.common.commonbusiness.bean.FeedbackBean;
import com.drarodor.framework.common.commonbusiness.bean.FollowedResult;
import com.drarodor.framework.common.commonbusiness.bean.HasFollowedBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.MonitorStatusResultBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.PatientLockInfoBean;
import com.drarodor.framework.common.commonbusiness.bean.PatientUnLockBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.bean.RemeberLoginInfoSubject;
import com.drarodor.framework.common.commonbusiness.bean.ReserveEventSubject;
import com.drarodor.framework.common.commonbusiness.bean.SendMsgSubject;
import com.drarodor.framework.common.commonbusiness.bean.SystemTimeBean;
import com.drarodor.framework.common.commonbusiness.models.AddFollowedArgs;
import com.drarodor.framework.common.commonbusiness.models.CommonEmptyArgs;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.commonbusiness.models.GetAllergenArgs;
import com.drarodor.framework.common.commonbusiness.models.GetBiTokenArgs;
import com.drarodor.framework.common.commonbusiness.models.GetClinicBaseInfoArgs;
import com.drarodor.framework.common.commonbusiness.models.GetMonitorStatusArgs;
import com.drarodor.framework.common.commonbusiness.models.GetMonitorUrlArgs;
import com.drarodor.framework.common.commonbusiness.models.GetNursePatientDetailsArgs;
import com.drarodor.framework.common.commonbusiness.models.GetPatientListArgs;
import com.drarodor.framework.common.commonbusiness.models.GetPatientLockInfoArgs;
import com.drarodor.framework.common.commonbusiness.models.GetPlatDocInfoArgs;
import com.drarodor.framework.common.commonbusiness.models.GetUnreadFeedbackArgs;
import com.drarodor.framework.common.commonbusiness.models.GetUnreadReserveEventArgs;
import com.drarodor.framework.common.commonbusiness.models.HasFollowedArgs;
import com.drarodor.framework.common.commonbusiness.models.OssImgUploadArgs;
import com.drarodor.framework.common.commonbusiness.models.RemeberLoginArgs;
import com.drarodor.framework.common.commonbusiness.models.SaveWorkRecordArgs;
import com.drarodor.framework.common.commonbusiness.models.SendImMsgArgs;
import com.drarodor.framework.common.commonbusiness.models.UnFollowedArgs;
import com.drarodor.framework.common.commonbusiness.models.UnLockPatientArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class NurseApiService extends BaseRepository {

    /**
     * Shared instance: getInstance fills it on first use and resetInstance overwrites it.
     */
    private static NurseApiService instance = null;
    /**
     * Created once per instance by RetrofitFactory. Only getAllergens, getPlatDoc,
     * getUnreadReserveEvents and getUnreadFeedback send through this proxy.
     */
    private NurseApi apiPre = RetrofitFactory.getInstance().createPrimaryService(NurseApi.class);
    /**
     * Created once per instance by RetrofitManager. Every other endpoint method, including the
     * blocking cos-token call, goes through this proxy.
     */
    private NurseApi apiTest = RetrofitManager.getInstance().createPrimaryService(NurseApi.class);

    private NurseApiService() {

    }

    /**
     * Builds the instance only on the first call and then returns that same object until
     * resetInstance runs.
     */
    public static NurseApiService getInstance() {
        if (instance == null) {
            instance = new NurseApiService();
        }
        return instance;
    }

    /**
     * Replaces the instance unconditionally. Because both proxies are field initializers, the new
     * instance calls createPrimaryService on both factories again. Code that kept a reference to
     * the old instance keeps using the old proxies.
     */
    public static void resetInstance() {
        instance = new NurseApiService();
    }

    /**
     * Example of the shared pattern: the arguments go into CommonBaseArgs with HRD200083, which is
     * also the last segment of NurseApi's unlock path. convert2JsonParams turns that into the JSON
     * string of the body, and ResponseMapper turns the emitted BaseResponse<PatientUnLockBean>
     * into the PatientUnLockBean itself.
     */
    public Observable<PatientUnLockBean> unlockPatient(UnLockPatientArgs unLockPatientArgs) {
        CommonBaseArgs args = new CommonBaseArgs(unLockPatientArgs, "HRD200083");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.unlockPatient(body)).map(new ResponseMapper<PatientUnLockBean>());
    }

    /**
     * Same pattern with HRD200054. The result type FollowedResult is shared with follow.
     */
    public Observable<FollowedResult> unfollow(UnFollowedArgs unFollowedArgs) {
        CommonBaseArgs args = new CommonBaseArgs(unFollowedArgs, "HRD200054");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.unfollowPatient(body)).map(new ResponseMapper<FollowedResult>());
    }

    /**
     * Whatever OssImgUploadArgs carries is serialized into the JSON body under HRD10101103;
     * nothing is sent as a separate multipart part.
     */
    public Observable<OssUploadImgBackBean> uploadOssImage(OssImgUploadArgs ossImgUploadArgs) {
        CommonBaseArgs args = new CommonBaseArgs(ossImgUploadArgs, "HRD10101103");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.uploadOssImage(body)).map(new ResponseMapper<OssUploadImgBackBean>());
    }

    /**
     * Counterpart of unfollow. With both returning FollowedResult, only the code HRD200053 and the
     * endpoint distinguish a follow.
     */
    public Observable<FollowedResult> follow(AddFollowedArgs addFollowedArgs) {
        CommonBaseArgs args = new CommonBaseArgs(addFollowedArgs, "HRD200053");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.followPatient(body)).map(new ResponseMapper<FollowedResult>());
    }

    /**
     * Builds the body differently from the CommonBaseArgs methods. RequestParams starts from the
     * base arguments carried inside getAllergenArgs, patientId is added as a data argument, and
     * JsonParamsConverter serializes the whole. The call goes to apiPre rather than apiTest.
     */
    public Observable<List<AllergyInfo>> getAllergens(GetAllergenArgs getAllergenArgs) {
        RequestParams dataArgs = new RequestParams(getAllergenArgs.getBaseArgs());
        dataArgs.putDataArgs("patientId", getAllergenArgs.getPatientId());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.convert(dataArgs));
        return applySchedulers(apiPre.getAllergens(body)).map(new ResponseMapper<List<AllergyInfo>>());
    }

    /**
     * A GET with the NFC code as its query parameter, so no body is built. The mapper is attached
     * before applySchedulers wraps the stream, whereas most methods attach it afterwards.
     */
    public Observable<String> getBedDetailsByNfc(String nfc) {
        return applySchedulers(apiTest.getBedDetailsByNfc(nfc).map(new ResponseMapper<String>()));
    }

    public Observable<BiTokenBean> getBiToken(GetBiTokenArgs getBiTokenArgs) {
        CommonBaseArgs args = new CommonBaseArgs(getBiTokenArgs, "HRD200058");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getBiToken(body)).map(new ResponseMapper<BiTokenBean>());
    }

    /**
     * Here the second CommonBaseArgs argument is a path fragment rather than an HRD code. It still
     * matches the tail of the endpoint path.
     */
    public Observable<CosTokenBean> getCosToken(CommonEmptyArgs empty) {
        CommonBaseArgs args = new CommonBaseArgs(empty, "rest/oss/get-cos-token");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getCosToken(body)).map(new ResponseMapper<CosTokenBean>());
    }

    /**
     * Synchronous variant: blockingFirst waits on the calling thread for the first emission, so it
     * cannot run on Android's main thread, which rejects network calls. It bypasses
     * applySchedulers and ResponseMapper and returns the raw data field, or null if the response
     * object is null. A failed request surfaces as an exception thrown from blockingFirst, not as
     * null.
     */
    public CosTokenBean getCosTokenBlocking(CommonEmptyArgs empty) {
        CommonBaseArgs args = new CommonBaseArgs(empty, "rest/oss/get-cos-token");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        BaseResponse<CosTokenBean> response = apiTest.getCosToken(body).blockingFirst();
        if (null != response) {
            return response.data;
        }
        return null;
    }

    /**
     * Shares the CommonGetWorkSpaceArgs type with getWorkStationList and uses the loginHandler
     * path fragment as the code.
     */
    public Observable<String> getDownloadPageUrl(CommonGetWorkSpaceArgs requestArgs) {
        CommonBaseArgs args = new CommonBaseArgs(requestArgs, "loginHandler/getHiNurseDownloadPageUrl");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getDownloadPageUrl(body)).map(new ResponseMapper<String>());
    }

    /**
     * Takes no arguments and sends no body; as in getBedDetailsByNfc, the mapper runs inside
     * applySchedulers. Emits the server time as a Long, unlike getSystemTimeStamp, which posts to
     * another service and emits a SystemTimeBean.
     */
    public Observable<Long> getServerTime() {
        return applySchedulers(apiTest.getServerTime().map(new ResponseMapper<Long>()));
    }

    public Observable<List<HospitalizedPatient>> getHospitalizedPatients(GetPatientListArgs patientListArgs) {
        CommonBaseArgs args = new CommonBaseArgs(patientListArgs, "HRD102200");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getHospitalizedPatients(body)).map(new ResponseMapper<List<HospitalizedPatient>>());
    }

    /**
     * Skips CommonBaseArgs: the body is just the JSON that JsonUtils makes from monitorUrlArgs,
     * with no wrapper or code string.
     */
    public Observable<String> getMonitorViewUrl(GetMonitorUrlArgs monitorUrlArgs) {
        String json = JsonUtils.toJsonString(monitorUrlArgs);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(apiTest.getMonitorViewUrl(body)).map(new ResponseMapper<String>());
    }

    public Observable<PatientDetails> getPatientDetails(GetNursePatientDetailsArgs args) {
        CommonBaseArgs commonBaseArgs = new CommonBaseArgs(args, "bedHandler/getHiNurseBedDetailedInfo");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), commonBaseArgs.convert2JsonParams());
        return applySchedulers(apiTest.getPatientDetails(body)).map(new ResponseMapper<PatientDetails>());
    }

    public Observable<ClinicBaseInfo> getClinicBaseInfo(GetClinicBaseInfoArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(args, "HRD200007");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiTest.getClinicBaseInfo(body)).map(new ResponseMapper<ClinicBaseInfo>());
    }

    public Observable<PatientLockInfoBean> getPatientLockInfo(GetPatientLockInfoArgs getPatientLockInfoArgs) {
        CommonBaseArgs args = new CommonBaseArgs(getPatientLockInfoArgs, "HRD200082");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getPatientLockInfo(body)).map(new ResponseMapper<PatientLockInfoBean>());
    }

    /**
     * Takes CommonBaseArgs already built by the caller, so the caller sets any code string; the
     * request goes to apiPre.
     */
    public Observable<PlatDocBean> getPlatDoc(CommonBaseArgs<GetPlatDocInfoArgs> baseArgs) {
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiPre.getPlatDoc(body)).map(new ResponseMapper<PlatDocBean>());
    }

    /**
     * Uses the one-argument CommonBaseArgs constructor, so no code string is given here; the
     * request goes through apiPre.
     */
    public Observable<ReserveEventSubject> getUnreadReserveEvents(GetUnreadReserveEventArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(args);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiPre.queryReserveEvents(body)).map(new ResponseMapper<ReserveEventSubject>());
    }

    /**
     * Also built without a code string, but sent through apiTest.
     */
    public Observable<SystemTimeBean> getSystemTimeStamp(CommonEmptyArgs empty) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(empty);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiTest.querySystemTimeStamp(body)).map(new ResponseMapper<SystemTimeBean>());
    }

    /**
     * No code string and routed through apiPre, as in getUnreadReserveEvents.
     */
    public Observable<List<FeedbackBean>> getUnreadFeedback(GetUnreadFeedbackArgs getUnreadFeedbackArgs) {
        CommonBaseArgs args = new CommonBaseArgs(getUnreadFeedbackArgs);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiPre.listUnreadFeedback(body)).map(new ResponseMapper<List<FeedbackBean>>());
    }

    /**
     * Differs from getDownloadPageUrl only in its path fragment code, endpoint and list result
     * type.
     */
    public Observable<List<CommonWorkspaceBean>> getWorkStationList(CommonGetWorkSpaceArgs requestArgs) {
        CommonBaseArgs args = new CommonBaseArgs(requestArgs, "loginHandler/getWorkStationList");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getWorkStationList(body)).map(new ResponseMapper<List<CommonWorkspaceBean>>());
    }

    public Observable<MonitorStatusResultBean> getMonitorStatus(GetMonitorStatusArgs getMonitorStatusArgs) {
        CommonBaseArgs args = new CommonBaseArgs(getMonitorStatusArgs, "HRD200076");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.getMonitorStatus(body)).map(new ResponseMapper<MonitorStatusResultBean>());
    }

    public Observable<HasFollowedBean> hasFollowed(HasFollowedArgs hasFollowedArgs) {
        CommonBaseArgs args = new CommonBaseArgs(hasFollowedArgs, "HRD200063");
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), args.convert2JsonParams());
        return applySchedulers(apiTest.hasFollowed(body)).map(new ResponseMapper<HasFollowedBean>());
    }

    /**
     * Takes ready-made CommonBaseArgs, like getPlatDoc, but sends through apiTest.
     */
    public Observable<RemeberLoginInfoSubject> rememberLogin(CommonBaseArgs<RemeberLoginArgs> baseArgs) {
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiTest.rememberLogin(requestBody)).map(new ResponseMapper<RemeberLoginInfoSubject>());
    }

    /**
     * Wraps the whole list in a single CommonBaseArgs, so all records travel in one request. No
     * ResponseMapper is applied: the Observable emits the raw ResponseBody, which the subscriber
     * must parse and close.
     */
    public Observable<ResponseBody> saveWorkRecords(List<SaveWorkRecordArgs> args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(args, "workRecordHandler/saveWorkRecord");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiTest.saveWorkRecord(requestBody));
    }

    /**
     * Built without a code string, like the unread-feedback and reserve-event calls, and sent
     * through apiTest.
     */
    public Observable<SendMsgSubject> sendImMessage(SendImMsgArgs args) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(args);
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(apiTest.sendImMessage(requestBody)).map(new ResponseMapper<SendMsgSubject>());
    }
}
