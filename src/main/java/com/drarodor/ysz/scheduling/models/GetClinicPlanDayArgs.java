/*
 * Request arguments holding a BaseArgs with a fixed code and a single doctor id.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 请求帮助类
 */
public class GetClinicPlanDayArgs {
    private BaseArgs baseArgs=new BaseArgs("HRD200003");		// 公共参数对象
    /**
     * Null until setDoctorHisId is called; this is the only filter the class holds.
     */
    private String doctorHisId;			//医生id

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }
}
