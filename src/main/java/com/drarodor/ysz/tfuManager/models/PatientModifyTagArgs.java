/*
 * Pairs a planId with a list of label ids for changing a patient's tags; both start null.
 */
package com.drarodor.ysz.tfuManager.models;

import java.util.List;

/**
 * 修改患者标签传参
 */
public class PatientModifyTagArgs {

    private List<String> labelIdList;
    private String planId;

    public List<String> getLabelIdList() {
        return labelIdList;
    }

    public String getPlanId() {
        return planId;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up here.
     */
    public void setLabelIdList(List<String> labelIdList) {
        this.labelIdList = labelIdList;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
