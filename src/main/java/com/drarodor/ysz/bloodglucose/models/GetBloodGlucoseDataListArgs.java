/*
 * Collects the parameters for a blood glucose list request: common arguments plus patient, visit
 * and a start-to-end time range, all kept as strings and filled field by field through the
 * setters.
 */
package com.drarodor.ysz.bloodglucose.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetBloodGlucoseDataListArgs {
    //公共参数
    private BaseArgs baseArgs;
    //病人ID
    private String patientId;
    //就诊ID
    private String visitNo;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;


    public GetBloodGlucoseDataListArgs() {
        // Each new instance starts with common arguments built from a fixed code string;
        // setBaseArgs can replace them afterwards.
        baseArgs =  new BaseArgs("HRD200038");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
