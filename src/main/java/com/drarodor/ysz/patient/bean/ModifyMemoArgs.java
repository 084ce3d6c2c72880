/*
 * Flat holder of thirteen string fields describing one memo edit, from content and image to who
 * updated it and which visit it belongs to. It has no BaseArgs, no defaults and no checks. Each
 * setter stores its value and each getter returns it unchanged, so unset fields read as null.
 */
package com.drarodor.ysz.patient.bean;

public class ModifyMemoArgs {
    private String content;
    private String docHisId;
    private String docName;
    /**
     * A string rather than a boolean, so any value, including null, is accepted.
     */
    private String handoverFlag;
    private String hosId;
    /**
     * id and recordId are separate fields with separate setters; nothing here keeps them related.
     */
    private String id;
    /**
     * image and picNum are separate strings, and neither is derived from the other. Keeping the
     * count in line with image is up to the caller.
     */
    private String image;
    private String memoDataType;
    private String patientId;
    private String picNum;
    private String recordId;
    private String updateBy;
    private String visitNo;

    public String getContent() {
        return content;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public String getDocName() {
        return docName;
    }

    public String getHandoverFlag() {
        return handoverFlag;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMemoDataType() {
        return memoDataType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPicNum() {
        return picNum;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setHandoverFlag(String handoverFlag) {
        this.handoverFlag = handoverFlag;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMemoDataType(String memoDataType) {
        this.memoDataType = memoDataType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
