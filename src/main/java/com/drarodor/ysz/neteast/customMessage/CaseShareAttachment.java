/*
 * Carries a shared patient case as a custom chat attachment: patient, visit, hospital and
 * diagnosis details as strings, plus a list of CommonFunctionBean entries and a list of checked
 * item ids. CustomAttachParser creates it for type 46 and calls fromJson, which runs parseData to
 * fill each field from the data object. toJson runs packData to write the same eighteen keys back
 * under data. Callers can also build an instance through the setters before sending, and packData
 * reads whatever the fields hold at that moment.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;

import java.util.List;

/**
 * 病例分享
 */
public class CaseShareAttachment  extends CustomAttachment{
    private String msgTitle;//内容大标题
    private String visitType;// 就诊类型
    private String hospitalImgUrl;// 医院图标
    private String branchHosp;// 分院
    private String hospitalId;// 医院HisId
    private String shareLimitTime;// 共享有效时间
    private String diagnosis;// 诊断信息
    private String deptName;// 科室名称
    private String sex;// 性别
    private String age;// 年龄
    private String patientId;// 患者ID
    private String patientName;// 患者姓名
    private String hospitalName;// 医院名称
    private List<CommonFunctionBean> functionList;
    /**
     * Starts as "0", as doctorHisId starts as an empty string, but parseData assigns both from the
     * data object. These defaults therefore survive only on instances built locally, or when
     * fromJson gets null data and skips parseData.
     */
    private String integrationType="0";
    private String outPatientNo;// 就诊卡号
    private String doctorHisId="";// 医生Hisid
    /**
     * Protected, unlike the other fields, so subclasses and classes in this package can read or
     * replace the list directly.
     */
    protected List<String> checkedItemIds;//患者报告信息
    /**
     * （患者病例分享）
     */
    public CaseShareAttachment(int type) {
        // Passes 46 to CustomAttachment, so getType and the type key that toJson writes are 46 for
        // every instance.
        super(CustomAttachmentType.SHARE_PATIENT_CASE);
    }

    public String getAge() {
        return age;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    /**
     * Returns the list held in the field, not a copy, so a caller that edits it changes what the
     * next packData writes.
     */
    public List<String> getCheckedItemIds() {
        return checkedItemIds;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public List<CommonFunctionBean> getFunctionList() {
        return functionList;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalImgUrl() {
        return hospitalImgUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getOutPatientNo() {
        return outPatientNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSex() {
        return sex;
    }

    public String getShareLimitTime() {
        return shareLimitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    @Override
    protected JSONObject packData() {
        // The two lists go in as Java lists rather than JSONArrays; fastjson serializes them,
        // CommonFunctionBean entries through their getters, when CustomAttachParser.packData calls
        // toJSONString.
        JSONObject object = new JSONObject();
        object.put("msgTitle", msgTitle);
        object.put("visitType", visitType);
        object.put("hospitalImgUrl", hospitalImgUrl);
        object.put("branchHosp", branchHosp);
        object.put("hospitalId", hospitalId);
        object.put("shareLimitTime", shareLimitTime);
        object.put("diagnosis", diagnosis);
        object.put("deptName", deptName);
        object.put("sex", sex);
        object.put("age", age);
        object.put("patientId", patientId);
        object.put("patientName", patientName);
        object.put("hospitalName", hospitalName);
        object.put("integrationType", integrationType);
        object.put("functionList", functionList);
        object.put("outPatientNo", outPatientNo);
        object.put("doctorHisId", doctorHisId);
        object.put("checkedItemIds", checkedItemIds);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Every field is assigned in turn, so a key missing from data replaces any value set
        // earlier with whatever getStringSafe gives for an absent key.
        msgTitle = JsonUtils.getStringSafe("msgTitle", data);
        visitType = JsonUtils.getStringSafe("visitType", data);
        hospitalImgUrl = JsonUtils.getStringSafe("hospitalImgUrl", data);
        branchHosp = JsonUtils.getStringSafe("branchHosp", data);
        hospitalId = JsonUtils.getStringSafe("hospitalId", data);
        shareLimitTime = JsonUtils.getStringSafe("shareLimitTime", data);
        diagnosis = JsonUtils.getStringSafe("diagnosis", data);
        deptName = JsonUtils.getStringSafe("deptName", data);
        sex = JsonUtils.getStringSafe("sex", data);
        age = JsonUtils.getStringSafe("age", data);
        patientId = JsonUtils.getStringSafe("patientId", data);
        patientName = JsonUtils.getStringSafe("patientName", data);
        hospitalName = JsonUtils.getStringSafe("hospitalName", data);
        // functionList and checkedItemIds are JSON arrays, so they are read with getArraySafe and
        // converted element by element with parseArray.
        JSONArray jsonArray=JsonUtils.getArraySafe("functionList", data);
        functionList=JsonUtils.parseArray(jsonArray, CommonFunctionBean.class);
        integrationType = JsonUtils.getStringSafe("integrationType", data);
        outPatientNo = JsonUtils.getStringSafe("outPatientNo", data);
        doctorHisId = JsonUtils.getStringSafe("doctorHisId", data);
        // The jsonArray variable is reused here; it is reassigned before parseArray runs, so the
        // two lists never share input.
        jsonArray=JsonUtils.getArraySafe("checkedItemIds", data);
        checkedItemIds = JsonUtils.parseArray(jsonArray, String.class);
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    /**
     * Stores the caller's list reference, so later edits by the caller show up in the next
     * packData.
     */
    public void setCheckedItemIds(List<String> checkedItemIds) {
        this.checkedItemIds = checkedItemIds;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setFunctionList(List<CommonFunctionBean> functionList) {
        this.functionList = functionList;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalImgUrl(String hospitalImgUrl) {
        this.hospitalImgUrl = hospitalImgUrl;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShareLimitTime(String shareLimitTime) {
        this.shareLimitTime = shareLimitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
