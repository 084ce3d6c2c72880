/*
 * Request arguments that pair a BaseArgs carrying a fixed code with a department code, doctor id
 * and query date. Each of those three strings is null until set.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 请求帮助类
 */
public class GetClinicPlanByDayArgs {
    /**
     * Created for each instance; setBaseArgs replaces it along with the fixed code given here.
     */
    private BaseArgs baseArgs=new BaseArgs("HRD200002");		// 公共参数对象
    private String deptCode;			//科室编码
    private String doctorHisId;			//医生id
    /**
     * Kept as raw text; no date format is checked here.
     */
    private String queryDate;			//查询日期

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
