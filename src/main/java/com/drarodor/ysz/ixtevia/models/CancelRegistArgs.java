/*
 * Collects the inputs for cancelling a registration: a flag, the person who cancelled, the reason,
 * an operator and the register id, added to the inherited BaseNethosArgs fields. Each is a String
 * with a plain getter and setter; nothing is checked, defaulted or derived from another field, so
 * any field not set stays null.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class CancelRegistArgs extends BaseNethosArgs {
    /**
     * Held as a String rather than a boolean, so its accepted values depend on whoever reads it.
     */
    private String cancelFlag;
    private String canceledPerson;
    private String canceledReason;
    private String operator;
    private String registerId;

    public String getCancelFlag() {
        return this.cancelFlag;
    }

    public String getCanceledPerson() {
        return this.canceledPerson;
    }

    public String getCanceledReason() {
        return this.canceledReason;
    }

    public String getOperator() {
        return this.operator;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setCanceledPerson(String canceledPerson) {
        this.canceledPerson = canceledPerson;
    }

    public void setCanceledReason(String canceledReason) {
        this.canceledReason = canceledReason;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
