/*
 * A plain request body: the service code is fixed when the object is built, and every other field
 * is text that callers set before the request is sent. No setter checks or converts its value, so
 * an unset field stays null and numbers, codes and images all travel as strings. The same shape
 * serves all three operations, told apart only by operateType.
 */
package com.drarodor.ysz.fileUpdate.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * Request of HRD103012: adds (1), modifies (2) or deletes (3) one uploaded medical document of a visit, with its front and back images as strings.
 */
public class AddDelMotifyArgs {
    /**
     * Created with each instance and exposed only through a getter, so every request built from
     * this class carries HRD103012.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD103012");
    private String patientId;
    private String isCustomsize;
    private String patientName;
    private String doctorId;
    private String doctorName;
    private String visitId;
    private String visitNo;
    private String fileType;
    private String docId;
    private String docTitle;
    /**
     * The front and back images travel inline as text in the same request as the document fields.
     */
    private String frontFileString;
    private String backFileString;
    private String operateType;
    /**
     * The document type is sent both as an id and as a display name, each set separately.
     */
    private String docTypeId;
    private String docTypeName;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getIsCustomsize() {
        return isCustomsize;
    }

    public void setIsCustomsize(String isCustomsize) {
        this.isCustomsize = isCustomsize;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getFrontFileString() {
        return frontFileString;
    }

    public void setFrontFileString(String frontFileString) {
        this.frontFileString = frontFileString;
    }

    public String getBackFileString() {
        return backFileString;
    }

    public void setBackFileString(String backFileString) {
        this.backFileString = backFileString;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }
}
