package com.drarodor.ysz.patient.bean;

/**
 * Request of a saved memo's images (the whole bean is the body).
 */
public class GetHisMemoImageArgs {
    private String id;
    private String patientId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
