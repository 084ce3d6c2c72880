/*
 * Holds the arguments for the unread records query: department, doctor HIS ID, group, ward and
 * scope as strings, plus a BaseArgs created in the constructor from a fixed code that setBaseArgs
 * can replace. No field is checked or given a default. The code therefore does not tie scope to
 * whether deptCode or wardCode is filled, and getters return whatever was last set, or null.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取未读记录的实体
 */
public class GetSituationArgs {
    private String deptCode;
    private String doctorHisId;
    private String groupCode;
    /**
     * Kept as a String, so scope values go in as text rather than numbers.
     */
    private String scope;
    private String wardCode;
    private BaseArgs baseArgs;//接口请求基本信息

    public GetSituationArgs() {
        baseArgs = new BaseArgs("HRD102212");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getScope() {
        return scope;
    }

    public String getWardCode() {
        return wardCode;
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

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
    /**
     *     deptCode	科室代码
     doctorHisId	医生HIS ID
     groupCode	组别
     scope
     1：门诊
     2：住院
     wardCode	病区代码
     */
}
