/*
 * Request arguments for fetching a doctor's authority. They hold the doctor's HIS id and a base
 * args object built from the fixed code "HRD200014", which a caller may replace through
 * setBaseArgs.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetAuthorityArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200014");

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    private String doctorHISId;

    public String getDoctorHISId() {
        return doctorHISId;
    }

    public void setDoctorHISId(String doctorHISId) {
        this.doctorHISId = doctorHISId;
    }
}
