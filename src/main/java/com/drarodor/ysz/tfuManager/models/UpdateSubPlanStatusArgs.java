/*
 * Carries the identifiers and the new status for one plan-item status change as plain bean fields;
 * nothing is checked or defaulted, so any field left unset stays null.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * Request body that sets the status of one item of a patient's plan, with the operating doctor.
 */
public class UpdateSubPlanStatusArgs {
    /**
     * planId together with itemId names the one item whose status changes.
     */
    private String planId;
    private String itemId;
    private String status;
    /**
     * operatorId and operatorName travel together to name the doctor making the change.
     */
    private String operatorId;
    private String operatorName;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
