/*
 * Request holder for labClassCode and orderId. The no-argument constructor gives each instance a
 * BaseArgs built from a fixed code string.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetTestReprotDetailArgs {
    private String      labClassCode;
    private String      orderId;
    private BaseArgs    baseArgs;

    public GetTestReprotDetailArgs() {
        this.baseArgs = new BaseArgs("HRD102214");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getLabClassCode() {
        return labClassCode;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Replaces the BaseArgs made in the constructor outright, with no null check, so a later
     * getBaseArgs can return null.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setLabClassCode(String labClassCode) {
        this.labClassCode = labClassCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
