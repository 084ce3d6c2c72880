/*
 * Bundles the order to stop, the stop time and the doctor's HIS id with a BaseArgs header for one
 * request. All three values are plain Strings set by the caller, with no format check on the stop
 * time.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 类功能描述：停处方 请求bean
 */

public class StopDoctorAdviceArgs {
    private String orderId;//": [医嘱id],
    private String stopTime;//": "停止时间9999-09-09 09:09",
    private BaseArgs baseArgs;
    private String doctorHisId;

    /**
     * Each new instance builds its own BaseArgs from a fixed code string. setBaseArgs can replace
     * it later and accepts null.
     */
    public StopDoctorAdviceArgs() {
        baseArgs = new BaseArgs("HRD102206");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
