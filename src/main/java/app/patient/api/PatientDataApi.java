/*
 * A single shared client for patient-related backend calls. Each method builds a request from an
 * args bean and posts it to the HomaUrls host followed by a service code, handing the response to
 * the given JsonCallback. Two request shapes are used. In the first, RequestParams is built from
 * the bean's base args plus named data fields and sent with postParams. In the second,
 * CommonBaseArgs wraps the whole bean together with the service code and is sent as JSON with
 * postJson. Every call also passes a tag string. getPatientList alone can instead go through
 * postWithCache with a tag the caller supplies.
 */
package app.patient.api;

import android.text.TextUtils;

import app.util2.Analytics;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.commonbusiness.models.GetAllergenArgs;
import com.drarodor.ysz.patient.bean.AddMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.GetCheckReprotDetailsArgs;
import com.drarodor.ysz.patient.bean.GetDoctorAdviceArgs;
import com.drarodor.ysz.patient.bean.GetOperationListArgs;
import com.drarodor.ysz.patient.bean.GetPatientBaseInfoArgs;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.bean.GetSituationArgs;
import com.drarodor.ysz.patient.bean.GetTestReprotDetailArgs;
import com.drarodor.ysz.patient.bean.GetWardListArgs;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrumentsArgs;
import com.drarodor.ysz.patient.bean.MedicalnstrumentsDataArgs;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrumentsArgs;

import patienthome.menu.HomaUrls;

import app.network3.BaseApi;
import app.network3.JsonCallback;

/**
 * 病人相关接口
 *
 */
public class PatientDataApi extends BaseApi {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static PatientDataApi instance;

    public static PatientDataApi getInstance() {
        if (instance == null) {
            instance = new PatientDataApi();
        }
        return instance;
    }

    /**
     * 创建病历
     *
     * @param addArgs
     * @param callback
     */
    public void addMemo(AddMedicalRecordDataArgs addArgs, JsonCallback callback) {
        // Base args from the bean come first. Each named field is then added as a data argument,
        // and the service code HRD210001 is appended to the host to form the URL.
        RequestParams params = new RequestParams(addArgs.getBaseArgs());
        params.putDataArgs("memoTitle", addArgs.getMemoTitle());
        params.putDataArgs("patientID", addArgs.getPatientID());
        params.putDataArgs("patientName", addArgs.getPatientName());
        params.putDataArgs("visitID", addArgs.getVisitID());
        params.putDataArgs("creatorID", addArgs.getCreatorID());
        params.putDataArgs("creatorName", addArgs.getCreatorName());
        params.putDataArgs("textContent", addArgs.getTextContent());
        params.putDataArgs("mediaContent", addArgs.getMediaContent());
        params.putDataArgs("mediaType", addArgs.getMediaType());
        // The tag joins a prefix with the patient id with no separator. For example, patient "P1"
        // gives "addMemoAfterCheckP1".
        postParams(HomaUrls.getHomaHost() + "HRD210001", params, callback, "addMemoAfterCheck" + addArgs.getPatientID());
    }

    public void getAllergen(GetAllergenArgs getAllergenArgs, JsonCallback callback) {
        RequestParams params = new RequestParams(getAllergenArgs.getBaseArgs());
        // Only the patient id is sent as data, and that same id also keys the tag.
        params.putDataArgs("patientId", getAllergenArgs.getPatientId());
        postParams(HomaUrls.getHomaHost() + "HRD102202", params, callback, "getAllergen" + getAllergenArgs.getPatientId());
    }

    /**
     * 查看患者报告详情
     */
    public void getCheckReportDetails(GetCheckReprotDetailsArgs getTestReprotDetailsArgs, JsonCallback callback) {
        Analytics.logEvent("getCheckReprotDetails", "查看患者报告详情");
        // CommonBaseArgs pairs the whole bean with service code HRD102215, the same code used as
        // the URL suffix. convert2JsonParams then produces the JSON body.
        CommonBaseArgs<GetCheckReprotDetailsArgs> args = new CommonBaseArgs<GetCheckReprotDetailsArgs>(
                getTestReprotDetailsArgs, "HRD102215");
        // Unlike most calls here, this tag is keyed by the order id rather than the patient id.
        postJson(HomaUrls.getHomaHost() + "HRD102215", args.convert2JsonParams(), callback, "getCheckReprotDetails" + getTestReprotDetailsArgs.getOrderId());
    }

    public void getDoctorAdvice(GetDoctorAdviceArgs getDoctorAdviceArgs, JsonCallback callback) {
        // Follows the same JSON pattern with code HRD102204. The tag is keyed by the visit number.
        CommonBaseArgs<GetDoctorAdviceArgs> args = new CommonBaseArgs<GetDoctorAdviceArgs>(getDoctorAdviceArgs, "HRD102204");
        postJson(HomaUrls.getHomaHost() + "HRD102204", args.convert2JsonParams(), callback, "getDoctorAdvice" + getDoctorAdviceArgs.getVisitNo());
    }

    /**
     * 查看个人病历
     *
     * @param instrumentsDataArgs
     * @param callback
     */
    public void getMedicalInstrumentData(MedicalnstrumentsDataArgs instrumentsDataArgs, JsonCallback callback) {
        // Seven visit and document fields identify which record the call fetches.
        RequestParams params = new RequestParams(instrumentsDataArgs.getBaseArgs());
        params.putDataArgs("patientId", instrumentsDataArgs.getPatientId());
        params.putDataArgs("visitNo", instrumentsDataArgs.getVisitNo());
        params.putDataArgs("docSetId", instrumentsDataArgs.getDocSetId());
        params.putDataArgs("visitType", instrumentsDataArgs.getVisitType());
        params.putDataArgs("visitTime", instrumentsDataArgs.getVisitTime());
        params.putDataArgs("docId", instrumentsDataArgs.getDocId());
        params.putDataArgs("docHisId", instrumentsDataArgs.getDocHisId());
        // The tag is keyed by patient id alone, so calls for different documents of the same
        // patient share one tag.
        postParams(HomaUrls.getHomaHost() + "HRD102211", params, callback, "getMedicalInstrumentData" + instrumentsDataArgs.getPatientId());

    }

    /**
     * 获取个人病历
     *
     * @param getMediacalrecordInstrumentsArgs
     * @param callback
     */
    public void getMedicalInstrumentsList(MedicalRecordInstrumentsArgs getMediacalrecordInstrumentsArgs, JsonCallback callback) {
        // Uses the JSON form with code HRD102210, so every field the bean carries is sent, not a
        // chosen subset.
        CommonBaseArgs<MedicalRecordInstrumentsArgs> args = new CommonBaseArgs<MedicalRecordInstrumentsArgs>(getMediacalrecordInstrumentsArgs, "HRD102210");
        postJson(HomaUrls.getHomaHost() + "HRD102210", args.convert2JsonParams(), callback, "getMedicalInstrumentsList" + getMediacalrecordInstrumentsArgs.getPatientId());
    }

    public void getOperationList(GetOperationListArgs getOperationListArgs, JsonCallback callback) {
        RequestParams params = new RequestParams(getOperationListArgs.getBaseArgs());
        params.putDataArgs("patientId", getOperationListArgs.getPatientId());
        // The tag prefix "getOperation" differs from the method name, while the service code is
        // HRD200009.
        postParams(HomaUrls.getHomaHost() + "HRD200009", params, callback, "getOperation" + getOperationListArgs.getPatientId());
    }

    public void getPatientBaseInfo(GetPatientBaseInfoArgs getPatientBaseInfoArgs, JsonCallback callback) {
        // Sends the patient id and visit type. The tag uses the patient id, with lowercase "info"
        // in its prefix.
        RequestParams params = new RequestParams(getPatientBaseInfoArgs.getBaseArgs());
        params.putDataArgs("patientId", getPatientBaseInfoArgs.getPatientId());
        params.putDataArgs("visitType", getPatientBaseInfoArgs.getVisitType());
        postParams(HomaUrls.getHomaHost() + "HRD102201", params, callback, "getPatientBaseinfo" + getPatientBaseInfoArgs.getPatientId());
    }

    /**
     * 查看患者报告
     *
     * @param getReprotArgs
     * @param callback
     */
    public void getReport(GetReprotArgs getReprotArgs, JsonCallback callback) {
        // The Analytics event is logged before the request is built, so it is recorded even if
        // building the request throws.
        Analytics.logEvent("getReprotData", "查看患者报告");
        RequestParams params = new RequestParams(getReprotArgs.getBaseArgs());
        params.putDataArgs("patientId", getReprotArgs.getPatientId());
        params.putDataArgs("visitNo", getReprotArgs.getVisitNo());
        params.putDataArgs("dateFlag", getReprotArgs.getDateFlag());
        params.putDataArgs("orderClass", getReprotArgs.getOrderClass());
        params.putDataArgs("visitType", getReprotArgs.getVisitType());
        params.putDataArgs("deptCode", getReprotArgs.getDeptCode());
        params.putDataArgs("babyNo", getReprotArgs.getBabyNo());
        // Keyed by visit number, so requests for the same visit share a tag whatever their date
        // flag, order class or department.
        postParams(HomaUrls.getHomaHost() + "HRD102213", params, callback, "getReprotData" + getReprotArgs.getVisitNo());
    }

    /**
     * 查看当前科室的患者情况
     */
    public void getSituation(GetSituationArgs getSituationArgs, JsonCallback callback) {
        // Department, doctor, scope, ward and group fields pick which patients are counted.
        RequestParams params = new RequestParams(getSituationArgs.getBaseArgs());
        params.putDataArgs("deptCode", getSituationArgs.getDeptCode());
        params.putDataArgs("doctorHisId", getSituationArgs.getDoctorHisId());
        params.putDataArgs("scope", getSituationArgs.getScope());
        params.putDataArgs("wardCode", getSituationArgs.getWardCode());
        params.putDataArgs("groupCode", getSituationArgs.getGroupCode());
        // The tag varies only with scope. Two calls with the same scope but different departments
        // get the same tag.
        postParams(HomaUrls.getHomaHost() + "HRD102212", params, callback, "getSituationData" + getSituationArgs.getScope());
    }

    public void getTemporaryMedicalInstruments(TemporaryMedicalRecordInstrumentsArgs itemsArgs, JsonCallback callback) {
        // Patient, visit and doctor ids are sent to service code HRD210000.
        RequestParams params = new RequestParams(itemsArgs.getBaseArgs());
        params.putDataArgs("patientId", itemsArgs.getPatientId());
        params.putDataArgs("visitNo", itemsArgs.getVisitNo());
        params.putDataArgs("doctorHisId", itemsArgs.getDoctorHisId());
        postParams(HomaUrls.getHomaHost() + "HRD210000", params, callback, "getTemporaryMedicalInstrumentsList" + itemsArgs.getPatientId());
    }

    /**
     * 查看患者报告详情
     *
     * @param getTestReprotDetailsArgs
     * @param callback
     */
    public void getTestReportDetail(GetTestReprotDetailArgs getTestReprotDetailsArgs, JsonCallback callback) {
        // Logs the same Analytics event name and text as getCheckReportDetails, while posting to
        // HRD102214 with its own tag prefix.
        Analytics.logEvent("getCheckReprotDetails", "查看患者报告详情");
        RequestParams params = new RequestParams(getTestReprotDetailsArgs.getBaseArgs());
        params.putDataArgs("orderId", getTestReprotDetailsArgs.getOrderId());
        params.putDataArgs("labClassCode", getTestReprotDetailsArgs.getLabClassCode());

        // The tag is keyed by the order id.
        postParams(HomaUrls.getHomaHost() + "HRD102214", params, callback, "getTestReprotDetails" + getTestReprotDetailsArgs.getOrderId());
    }

    public void getWardList(GetWardListArgs getWardListArgs, JsonCallback callback) {
        RequestParams params = new RequestParams(getWardListArgs.getBaseArgs());
        params.putDataArgs("deptCode", getWardListArgs.getDeptCode());
        // The tag is the fixed string "getWardCode" and does not change with the department code.
        postParams(HomaUrls.getHomaHost() + "HRD102207", params, callback, "getWardCode");
    }

    /**
     * 查找病人
     *
     * @param getPatientListArgs
     * @param callback
     */
    public void getPatientList(GetPatientListArgs getPatientListArgs, JsonCallback callback, String requestTag) {
        // Twelve filter and paging fields are copied from the bean, and each becomes a data
        // argument.
        RequestParams p1 = new RequestParams(getPatientListArgs.getBaseArgs());
        p1.putDataArgs("deptCode", getPatientListArgs.getDeptCode());
        p1.putDataArgs("scope", getPatientListArgs.getScope());
        p1.putDataArgs("doctorHisId", getPatientListArgs.getDoctorHisId());
        p1.putDataArgs("patientName", getPatientListArgs.getPatientName());
        p1.putDataArgs("criticalLevel", getPatientListArgs.getCriticalLevel());
        p1.putDataArgs("wardCode", getPatientListArgs.getWardCode());
        p1.putDataArgs("pageSize", getPatientListArgs.getPageSize());
        p1.putDataArgs("pageIndex", getPatientListArgs.getPageIndex());
        p1.putDataArgs("dischargedDate", getPatientListArgs.getDischargedDate());
        p1.putDataArgs("groupCode", getPatientListArgs.getGroupCode());
        p1.putDataArgs("admissionDatetime", getPatientListArgs.getAdmissionDatetime());
        p1.putDataArgs("subScope", getPatientListArgs.getSubScope());

        String url = HomaUrls.getHomaHost() + "HRD102200";
        // A null or empty requestTag sends through postParams with the fixed tag "searchPatient".
        // Any other value goes to postWithCache, with requestTag passed in both of its last two
        // argument positions.
        if (TextUtils.isEmpty(requestTag)) {
            postParams(url, p1, callback, "searchPatient");
        } else {
            postWithCache(url, p1, callback, requestTag, requestTag);
        }
    }
}
