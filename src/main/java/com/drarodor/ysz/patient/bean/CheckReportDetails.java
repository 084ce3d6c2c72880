/*
 * Serializable holder for one examination report's details, mostly string fields with plain
 * getters and setters. A few getters derive their result rather than returning the field:
 * getDevice and getExamPara replace an empty value with the placeholder "无", getFormatPdfUrl
 * chooses and builds the PDF link, getVerifyDateTime reformats the stored timestamp, and two
 * boolean methods test flag strings. Because the class implements Serializable, every field must
 * stay serializable; the two lists are typed by the List interface, so the concrete lists assigned
 * decide that.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import java.io.Serializable;
import java.util.List;

public class CheckReportDetails implements Serializable {

    private String examCause;
    private String examClass;
    private String examNo;
    private String hospitalName;
    private String ifJkhz;
    private String description;
    private String criticalFlag;
    private String impression;
    private String briefMedicalHistory;
    private String reportId;
    private String picType;
    private String dicomId;
    private String isAbnormal;
    private String performedBy;
    private String pdfUrl;
    private String examDiagnosis;
    private String docName;
    private String verifier;
    private String verifyDateTime;
    /**
     * Both lists are stored and returned by reference, so a caller that changes a returned list
     * changes this object's state.
     */
    private List<String> dicomList;
    private List<String> keyPicList;
    private String pdfPath;
    private String homaPdfUrl;
    private String gpPdfUrl;
    private String visitType;
    private String serialNo;
    private String urlPath;
    /**
     * Both placeholder fields default to "无", and their getters write "无" back whenever the field
     * is empty, so a setter call with null or "" is replaced on the next read.
     */
    private String device = "无";
    private String examPara = "无";
    // 建议
    private String recommendation;
    private String suggestion;


    public String getBriefMedicalHistory() {
        return briefMedicalHistory;
    }

    public String getCriticalFlag() {
        return criticalFlag;
    }

    public String getDescription() {
        return description;
    }

    public String getDevice() {
        // The getter stores the placeholder in the field, so after one read the field is no longer
        // null or empty.
        if(TextUtils.isEmpty(device)){
            device = "无";
        }
        return device;
    }

    public String getDicomId() {
        return dicomId;
    }

    public List<String> getDicomList() {
        return dicomList;
    }

    public String getDocName() {
        return docName;
    }

    public String getExamCause() {
        return examCause;
    }

    public String getExamClass() {
        return examClass;
    }

    public String getExamDiagnosis() {
        return examDiagnosis;
    }

    public String getExamNo() {
        return examNo;
    }

    public String getExamPara() {
        if(TextUtils.isEmpty(examPara)){
            examPara = "无";
        }
        return examPara;
    }

    /**
     * homaPdfUrl wins whenever it is non-empty and is returned unchanged; otherwise pdfUrl gets an
     * examNo query parameter unless it already has one. With examNo "42": "a/b" gives
     * "a/b?examNo=42", "a/b?" gives "a/b?examNo=42", and "a/b?x=1" gives "a/b?x=1&examNo=42".
     */
    public String getFormatPdfUrl() {
        String format = "";
        if (!StringUtils.isEmpty(homaPdfUrl)) {
            format = homaPdfUrl;
        } else {
            // With neither URL set the result is an empty string, not null.
            if (StringUtils.isEmpty(pdfUrl)) {
                return "";
            }
            // Any occurrence of the text examNo= leaves pdfUrl untouched, so the parameter is
            // never added twice.
            if (!pdfUrl.contains("examNo=")) {
                if (pdfUrl.contains("?")) {
                    // A URL ending in "?" has an empty query, so the parameter is appended without
                    // a leading "&".
                    if (!pdfUrl.endsWith("?")) {
                        format = pdfUrl + "&" + "examNo=" + examNo;
                    } else {
                        format = pdfUrl + "examNo=" + examNo;
                    }
                } else {
                    format = pdfUrl + "?" + "examNo=" + examNo;
                }
            } else {
                format = pdfUrl;
            }
        }
        return format;
    }

    public String getGpPdfUrl() {
        return gpPdfUrl;
    }

    public String getHomaPdfUrl() {
        return homaPdfUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIfJkhz() {
        return ifJkhz;
    }

    public String getImpression() {
        return impression;
    }

    public String getIsAbnormal() {
        return isAbnormal;
    }

    public List<String> getKeyPicList() {
        return keyPicList;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPerformedBy() {
        return performedBy;
    }

    public String getPicType() {
        return picType;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getReportId() {
        return reportId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public String getVerifier() {
        return verifier;
    }

    public String getVerifyDateTime() {
        // Returns the stored value reformatted by DateUtils2 with the pattern yyyy-MM-dd HH:mm
        // rather than the raw field, so reading after setVerifyDateTime can give a different
        // string from the one stored.
        return DateUtils2.formatTimestamp(verifyDateTime, "yyyy-MM-dd HH:mm");
    }

    public String getVisitType() {
        return visitType;
    }

    public boolean isHuZhouAreaReport(){
        // True only when ifJkhz is exactly "1"; TextUtils.equals accepts null, so an unset flag
        // gives false.
        return TextUtils.equals("1", getIfJkhz());
    }

    public boolean isTuwenReportHtml(){
        // True only when picType is exactly "0"; the literal is the receiver of equals, so a null
        // picType gives false instead of throwing.
        if("0".equals(picType)){
            return true;
        }
        return false;
    }

    public void setBriefMedicalHistory(String briefMedicalHistory) {
        this.briefMedicalHistory = briefMedicalHistory;
    }

    public void setCriticalFlag(String criticalFlag) {
        this.criticalFlag = criticalFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }

    public void setDicomList(List<String> dicomList) {
        this.dicomList = dicomList;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setExamCause(String examCause) {
        this.examCause = examCause;
    }

    public void setExamClass(String examClass) {
        this.examClass = examClass;
    }

    public void setExamDiagnosis(String examDiagnosis) {
        this.examDiagnosis = examDiagnosis;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public void setExamPara(String examPara) {
        this.examPara = examPara;
    }

    public void setGpPdfUrl(String gpPdfUrl) {
        this.gpPdfUrl = gpPdfUrl;
    }

    public void setHomaPdfUrl(String homaPdfUrl) {
        this.homaPdfUrl = homaPdfUrl;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIfJkhz(String ifJkhz) {
        this.ifJkhz = ifJkhz;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public void setIsAbnormal(String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public void setKeyPicList(List<String> keyPicList) {
        this.keyPicList = keyPicList;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPerformedBy(String performedBy) {
        this.performedBy = performedBy;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public void setVerifyDateTime(String verifyDateTime) {
        this.verifyDateTime = verifyDateTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
