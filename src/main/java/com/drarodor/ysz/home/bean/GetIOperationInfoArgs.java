/*
 * Holds the arguments for the surgery arrangement query: app ID and doctor HIS ID, both null until
 * set. It also carries a BaseArgs created in the constructor from its own fixed code, so callers
 * only fill in the two strings.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取手术安排的实体
 */
public class GetIOperationInfoArgs {
    private String appId;
    private String doctorHisId;
    private BaseArgs baseArgs;//接口请求基本信息

    public GetIOperationInfoArgs() {
        baseArgs = new BaseArgs("HRD200035");
    }

    public String getAppId() {
        return appId;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }
}
