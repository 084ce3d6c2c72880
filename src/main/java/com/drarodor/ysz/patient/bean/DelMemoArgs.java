/*
 * Plain holder of eight string values: doctor and hospital identifiers, doctor name, an id, a memo
 * data type, and patient, record and visit identifiers. Each has a getter and setter that store
 * and return the value unchanged, and fields start null. It carries no BaseArgs header, unlike the
 * argument classes built on one.
 */
package com.drarodor.ysz.patient.bean;

public class DelMemoArgs {
    private String docHisId;
    private String docName;
    private String hosId;
    /**
     * id and recordId are separate fields and are set independently; nothing here keeps them
     * consistent.
     */
    private String id;
    /**
     * memoDataType is a free string; nothing here limits its values.
     */
    private String memoDataType;
    private String patientId;
    private String recordId;
    private String visitNo;

    public String getDocHisId() {
        return docHisId;
    }

    public String getDocName() {
        return docName;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getMemoDataType() {
        return memoDataType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemoDataType(String memoDataType) {
        this.memoDataType = memoDataType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
