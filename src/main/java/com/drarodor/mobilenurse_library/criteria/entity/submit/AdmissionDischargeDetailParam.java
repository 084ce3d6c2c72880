/*
 * Request parameter for the detail of an admission, discharge or department-transfer record, found
 * by document type and record id. Patient, visit and user fields are optional extras. It does not
 * extend BaseSubmit, unlike most submit parameters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 入出转详情
 *
 */
public class AdmissionDischargeDetailParam {

    private String docType; // /入院类型（ENTER）、出院类型（OUT）、转科类型（DEPTCHANGE）
    private String docId; // 记录ID
    private String patientId; // 患者ID
    private String visitId;
    private String userName;

    /**
     * With this form, patientId, visitId and userName stay null.
     */
    public AdmissionDischargeDetailParam(String docType, String docId) {
        this.docType = docType;
        this.docId = docId;
    }

    /**
     * The parameter names differ from the fields: patientVisitId fills visitId and userId fills
     * userName.
     */
    public AdmissionDischargeDetailParam(String docType, String docId, String patientId, String patientVisitId, String userId) {
        this.docType = docType;
        this.docId = docId;
        this.patientId = patientId;
        this.visitId = patientVisitId;
        this.userName = userId;
    }




    public String getDocId() {
        return docId;
    }

    public String getDocType() {
        return docType;
    }

    public String getPatientId() {
        return patientId;
    }


    public String getUserName() {
        return userName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


    /**
     * The parameter is named userId but it sets userName, the same as the five-argument
     * constructor.
     */
    public void setUserName(String userId) {
        this.userName = userId;
    }


    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
