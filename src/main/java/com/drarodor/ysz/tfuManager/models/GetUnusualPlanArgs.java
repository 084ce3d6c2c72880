/*
 * Holds hosId, patientId, planId and querySource for a query on plan changes. Each value starts
 * null and is returned unchanged, with no validation.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 随访计划异动信息
 */
public class GetUnusualPlanArgs {

    private String hosId;
    private String patientId;
    private String planId;
    /**
     * A free-form String, so no set of allowed sources is enforced in this class.
     */
    private String querySource;

    public String getHosId() {
        return hosId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getQuerySource() {
        return querySource;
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

    public void setQuerySource(String querySource) {
        this.querySource = querySource;
    }
}
