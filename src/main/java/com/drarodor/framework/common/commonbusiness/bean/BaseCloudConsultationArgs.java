/*
 * Input parameters for a cloud consultation request: a consultation hospital ID and a patient ID.
 * Both are plain strings with no defaults.
 */
package com.drarodor.framework.common.commonbusiness.bean;

/**
 * description：用于获取云会诊需要入参的类
 */

public class BaseCloudConsultationArgs {
    private String consultationHosId;

    private String patientId;

    public String getConsultationHosId() {
        return consultationHosId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setConsultationHosId(String consultationHosId) {
        this.consultationHosId = consultationHosId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
