/*
 * Request arguments for a schedule detail query: fee class, clinic type, department, doctor,
 * patient name, date and half-day marker, plus paging. Each instance builds its own BaseArgs with
 * a fixed code. The paging fields start with defaults, so a caller that sets only the filters
 * still sends page values.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 请求帮助类--取门诊排班详情
 */
public class GetClinicDetailsArgs {
    /**
     * Replacing this through setBaseArgs also drops the fixed code passed here.
     */
    private BaseArgs baseArgs=new BaseArgs("HRD200004");		// 公共参数对象
    private String chargeType;			//费别编码
    private String clinicCode;			//门诊类型编码
    private String deptCode;			//挂号科室编码
    private String doctorHisId;			//医生编码
    private String patientName;			//患者姓名
    private String queryDate;			//排班日期
    /**
     * Kept as a string, not a number; with this default and pageIndex left at 1, one request
     * covers up to 1000 records.
     */
    private String pageSize = "1000";			//每页记录数
    /**
     * Starts at 1, so the first page is requested unless setPageIndex changes it; nothing checks
     * that the value is numeric or positive.
     */
    private String pageIndex = "1";			//页码数
    /**
     * Null until set, like the other filter fields; no default half-day is chosen.
     */
    private String timeDesc;			//排班的上下午别

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
