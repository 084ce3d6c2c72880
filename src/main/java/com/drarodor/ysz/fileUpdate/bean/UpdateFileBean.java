/*
 * Serializable record of an uploaded document: ids, title, type, visit and patient details,
 * operator and creator, front and back file URLs, and an isCustomsize flag. Every field is a
 * String, so timestamps are kept raw and formatted on read through DateUtils2. getOepratorTimeStr
 * derives its value from operationTime when that is present and otherwise returns whatever
 * setOepratorTimeStr stored.
 */
package com.drarodor.ysz.fileUpdate.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

import java.io.Serializable;

/**
 * @Description: 病历
 */

public class UpdateFileBean implements Serializable {

    private String docID;
    private String docTitle;
    private String docSetID;
    private String docTypeId;
    private String docTypeName;
    private String visitType;
    private String visitTime;
    private String visitID;
    private String patientID;
    private String patientName;
    private String operationTime;
    private String operatorName;
    private String creatorID;
    private String creatorName;
    private String frontFileUrl;
    private String backFileUrl;
    private String isCustomsize;
    /**
     * Cache for the display time; overwritten by getOepratorTimeStr whenever operationTime is
     * non-empty.
     */
    private String oepratorTimeStr;


    public String getDocID() {
        return docID;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocSetID() {
        return docSetID;
    }

    /**
     * Writes the same docSetID field as setDocSetID, so either spelling sets the value.
     */
    public void setDocSetId(String docSetID) {
        this.docSetID = docSetID;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }


    public String getVisitType() {
        return visitType;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitID() {
        return visitID;
    }

    /**
     * When operationTime is non-empty, the pattern "yyyy-MM-dd HH:mm" is applied, stored and
     * returned; when it is null or empty, the previously set string, possibly null, is returned
     * unchanged.
     */
    public String getOepratorTimeStr() {
        if(!TextUtils.isEmpty(operationTime)) {
            oepratorTimeStr = DateUtils2.formatTimestamp(operationTime, "yyyy-MM-dd HH:mm");
        }
        return oepratorTimeStr;
    }

    public String getPatientID() {
        return patientID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getCreatorID() {
        return creatorID;
    }

    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Returns "" when visitTime is null, empty or the word "null" in any letter case, for example
     * "NULL"; otherwise the caller's pattern is passed to DateUtils2 along with the raw value.
     */
    public String getVisitTimeFormat(String format) {
        if(!TextUtils.isEmpty(visitTime) && !"null".equalsIgnoreCase(visitTime)) {
            return DateUtils2.formatTimestamp(visitTime, format);
        } else {
            return "";
        }
    }

    public String getFrontFileUrl() {
        return frontFileUrl;
    }

    public String getBackFileUrl() {
        return backFileUrl;
    }

    public String getIsCustomsize() {
        return isCustomsize;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocSetID(String docSetID) {
        this.docSetID = docSetID;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }

    /**
     * A value stored here survives only while operationTime is empty, because the getter replaces
     * it otherwise.
     */
    public void setOepratorTimeStr(String oepratorTimeStr) {
        this.oepratorTimeStr = oepratorTimeStr;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setCreatorID(String creatorID) {
        this.creatorID = creatorID;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setFrontFileUrl(String frontFileUrl) {
        this.frontFileUrl = frontFileUrl;
    }

    public void setBackFileUrl(String backFileUrl) {
        this.backFileUrl = backFileUrl;
    }

    public void setIsCustomsize(String isCustomsize) {
        this.isCustomsize = isCustomsize;
    }
}
