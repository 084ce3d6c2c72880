/*
 * Holds the hosId, patientId and planId strings for a follow-up task query. Each value stays null
 * until set and is returned unchanged, with no validation.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 随访任务
 */
public class GetTaskArgs {

    private String hosId;
    private String patientId;
    private String planId;

    public String getHosId() {
        return hosId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
