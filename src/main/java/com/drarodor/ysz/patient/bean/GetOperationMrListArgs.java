/*
 * Plain request holder with four string fields, each null until its setter runs. No field is
 * checked or defaulted here, so the caller must set whichever ones the request needs.
 */
package com.drarodor.ysz.patient.bean;

/**
 * Request of the operation records of a visit (HRD200062).
 */
public class GetOperationMrListArgs {
    private String patientId;
    /**
     * visitNo and visitType are separate strings; nothing here ties one to the other.
     */
    private String visitNo;
    private String visitType;
    private String orderId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
