package com.drarodor.ysz.tfuManager.models;

/**
 * Request body for one patient's follow-up plan details.
 */
public class GetPatientDetailsArgs {
    private String planId;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
