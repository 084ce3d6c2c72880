package com.drarodor.framework.common.commonbusiness.models;

/**
 * Request body of the patient lock state query.
 */
public class GetPatientLockInfoArgs {

    private String patientId;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
