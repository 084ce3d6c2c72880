/*
 * Extends BaseNethosArgs with a patient id and a register id. Both are Strings stored exactly as
 * passed to their setters.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetRegistImgsArgs extends BaseNethosArgs {
    private String patientId;
    private String registerId;

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
