/*
 * Carries a patient id for an allergen query, together with a BaseArgs built from a fixed code
 * string.
 */
package com.drarodor.framework.common.commonbusiness.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取过敏源
 */
public class GetAllergenArgs {
    private String patientId;
    /**
     * Each new instance gets its own BaseArgs, built from this code. setBaseArgs can replace it,
     * including with null.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD102202");

    public GetAllergenArgs() {
    }

    public BaseArgs getBaseArgs() {
        return this.baseArgs;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
