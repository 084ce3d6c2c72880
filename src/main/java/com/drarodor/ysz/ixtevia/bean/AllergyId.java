/*
 * Composite key for an allergy entry: a patient id plus an int allergy number, which reads 0 until
 * set.
 */
package com.drarodor.ysz.ixtevia.bean;

public class AllergyId {
    private String patientId;
    private int allergyNo;

    public int getAllergyNo() {
        return allergyNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAllergyNo(int allergyNo) {
        this.allergyNo = allergyNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
