/*
 * Holds the flat string payload for the types CustomAttachParser maps to it, such as MR,
 * CHUFANG_WRITED, TEST_REPORT_WRITED, DAOYINDAN and NETHOS_DRUG_READY, keeping whatever type
 * number it is given. parseData and packData use the same seventeen keys, one per field, so a
 * parsed attachment packs back to the same key set. getUrl is the only getter that transforms its
 * value; every other accessor reads or writes its field directly.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 医嘱单（mr_tag）
 */
public class MrAttachment extends CustomAttachment {
    /**
     * All seventeen fields are plain strings with no initial value, so each is null until
     * parseData or its setter assigns it.
     */
    private String branchHosp;
    private String encounterNo;
    private String hosId;
    private String hosVisitNo;
    private String patName;
    private String phoneNum;
    private String msgTitle;
    private String msgContent;
    private String patientId;
    private String applicantDoctorID;//申请医生id
    private String consultationType;// 是否重疾会诊
    private String consultationOrderId;// 重疾会诊申请id
    private String cstNo;//     患者his ID
    private String orderPatientId;// 订单的 patId
    private String noticeType;// 通知类型
    /**
     * Read from the data object, unlike the registerId the parser reads from the envelope's top
     * level; the two are separate values.
     */
    private String registerId;// 自定义处方的订单registId
    private String url;// IM 通用通知跳转URL


    /**
     * Takes the type as given; for a prescription message with prescriptions turned off, the
     * parser passes ORDER_HAS_SEND here.
     */
    public MrAttachment(int type) {
        super(type);
    }

    public String getApplicantDoctorID() {
        return this.applicantDoctorID;
    }

    public String getBranchHosp() {
        return this.branchHosp;
    }

    public String getConsultationOrderId() {
        return this.consultationOrderId;
    }

    public String getConsultationType() {
        return this.consultationType;
    }

    public String getCstNo() {
        return this.cstNo;
    }

    public String getEncounterNo() {
        return this.encounterNo;
    }

    public String getHosId() {
        return this.hosId;
    }

    public String getHosVisitNo() {
        return this.hosVisitNo;
    }

    public String getMsgContent() {
        return this.msgContent;
    }

    public String getMsgTitle() {
        return this.msgTitle;
    }

    public String getNoticeType() {
        return this.noticeType;
    }

    public String getOrderPatientId() {
        return this.orderPatientId;
    }

    public String getPatName() {
        return this.patName;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getUrl() {
        // Each call decodes the stored url once and returns the result; the stored url stays as
        // received, so "%2541" always gives "%41".
        if (!StringUtils.isEmpty(url)) {
            // URLDecoder also turns each + into a space, so "a+b%20c" comes back as "a b c".
            try {
                // 对 url 做 utf-8 解码
                return URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // The UTF-8 charset is always available on the Java platform, so this branch is
                // not expected to run; if it did, the raw url would be returned below.
                e.printStackTrace();
            }
        }
        // A null or empty url is returned unchanged, without decoding.
        return url;
    }

    @Override
    protected JSONObject packData() {
        // packData writes url as it was received or set; getUrl does not change it.
        JSONObject object = new JSONObject();
        // Each field goes under the key of its own name, and parseData reads the same names, so
        // renaming a key here alone breaks the round trip.
        object.put("branchHosp", this.branchHosp);
        object.put("encounterNo", this.encounterNo);
        object.put("hosId", this.hosId);
        object.put("hosVisitNo", this.hosVisitNo);
        object.put("patName", this.patName);
        object.put("phoneNum", this.phoneNum);
        object.put("cstNo", this.cstNo);
        object.put("msgTitle", this.msgTitle);
        object.put("patientId", this.patientId);
        object.put("msgContent", this.msgContent);
        object.put("applicantDoctorID", this.applicantDoctorID);
        object.put("consultationOrderId", this.consultationOrderId);
        object.put("consultationType", this.consultationType);
        object.put("noticeType", this.noticeType);
        object.put("url", this.url);
        object.put("orderPatientId", this.orderPatientId);
        object.put("registerId", this.registerId);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each getStringSafe call reads one key from data. The key set matches packData's exactly,
        // though in a different order, so a round trip keeps every field.
        this.branchHosp = JsonUtils.getStringSafe("branchHosp", data);
        this.encounterNo = JsonUtils.getStringSafe("encounterNo", data);
        this.hosId = JsonUtils.getStringSafe("hosId", data);
        this.hosVisitNo = JsonUtils.getStringSafe("hosVisitNo", data);
        this.patName = JsonUtils.getStringSafe("patName", data);
        this.phoneNum = JsonUtils.getStringSafe("phoneNum", data);
        this.patientId = JsonUtils.getStringSafe("patientId", data);
        this.msgContent = JsonUtils.getStringSafe("msgContent", data);
        this.msgTitle = JsonUtils.getStringSafe("msgTitle", data);
        this.applicantDoctorID = JsonUtils.getStringSafe("applicantDoctorID", data);
        this.consultationType = JsonUtils.getStringSafe("consultationType", data);
        this.consultationOrderId = JsonUtils.getStringSafe("consultationOrderId", data);
        this.noticeType = JsonUtils.getStringSafe("noticeType", data);
        this.url = JsonUtils.getStringSafe("url", data);
        this.cstNo = JsonUtils.getStringSafe("cstNo",data);
        this.registerId = JsonUtils.getStringSafe("registerId",data);
        this.orderPatientId = JsonUtils.getStringSafe("orderPatientId",data);
    }

    public void setApplicantDoctorID(String applicantDoctorID) {
        this.applicantDoctorID = applicantDoctorID;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setConsultationOrderId(String consultationOrderId) {
        this.consultationOrderId = consultationOrderId;
    }

    public void setConsultationType(String consultationType) {
        this.consultationType = consultationType;
    }

    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * Stores the url as given. getUrl decodes it on read, so a value set already decoded but still
     * containing % or + may change when read.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
