/*
 * Holds hosId and planId for a vital-signs query; both start null and are returned exactly as set.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 获取体征信息接口传参
 */
public class QueryPatVitalSignArgs {

    private String hosId;
    private String planId;

    public String getHosId() {
        return hosId;
    }

    public String getPlanId() {

        return planId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
