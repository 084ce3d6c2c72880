/*
 * Request body naming an app, ward and patient plus a maternityMode string. All four are strings
 * that stay null until set, and no value is checked in this class.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the inpatient bed details (HRD200046).
 */
public class GetPatientDetailsArgs {
    private String appId;
    private String wardCode;
    private String patientId;
    private String maternityMode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getMaternityMode() {
        return maternityMode;
    }

    public void setMaternityMode(String maternityMode) {
        this.maternityMode = maternityMode;
    }
}
