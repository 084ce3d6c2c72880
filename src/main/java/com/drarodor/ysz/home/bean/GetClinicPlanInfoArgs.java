/*
 * Holds the arguments for today's clinic plan query: department, doctor HIS ID, query date and a
 * BaseArgs created with its own fixed code. The department is resolved from the shared
 * CommonBusiConstant each time it is read.
 */
package com.drarodor.ysz.home.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 获取今日门诊计划实体
 */
public class GetClinicPlanInfoArgs {
    private String deptCode;//科室代码
    private String doctorHisId;//医生HIS ID
    private String queryDate;//查询日期
    private BaseArgs baseArgs;

    public GetClinicPlanInfoArgs() {
        baseArgs = new BaseArgs("HRD200001");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * Returns the clinic department from CommonBusiConstant, or the general department when that
     * value is null or empty. The value passed to setDeptCode is stored in the field but is not
     * what this method returns.
     */
    public String getDeptCode() {
       String clinicDeptCode = CommonBusiConstant.getInstance().getClinicDeptCode();
        if(TextUtils.isEmpty(clinicDeptCode))
        {
            clinicDeptCode = CommonBusiConstant.getInstance().getDeptCode();
        }
        return clinicDeptCode;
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
    /**
     *     deptCode	科室代码
    doctorHisId	医生HIS ID
    queryDate	查询日期
     */
}
