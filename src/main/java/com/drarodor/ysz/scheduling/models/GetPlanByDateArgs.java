/*
 * Request arguments for a doctor's schedule over a time range: a BaseArgs with a fixed code, the
 * doctor id, and start and end times.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 请求参数
 */
public class GetPlanByDateArgs {
    //公共参数
    private BaseArgs baseArgs = new BaseArgs("HRD200015");
    private String doctorHisId;//医生id
    /**
     * Both bounds are plain strings; nothing here checks their format or that startTime comes
     * before endTime.
     */
    private String endTime;//结束时间
    private String startTime;//开始时间

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
