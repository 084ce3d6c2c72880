/*
 * Mutable holder for five string values (deptCode, doctorHisId, groupCode, scope, wardCode) plus a
 * BaseArgs that each instance builds from a fixed code string. Every accessor reads or writes its
 * field directly with no checks, so any string left unset stays null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetSituationArgs {
    private String                   deptCode;
    private String                   doctorHisId;
    private String                   groupCode;
    private String                   scope;
    private String                   wardCode;
    /**
     * The field initializer creates this for every new instance, so no constructor is needed.
     * setBaseArgs can later swap it for another object, or for null.
     */
    private com.drarodor.framework.common.commonBean.BaseArgs baseArgs = new com.drarodor.framework.common.commonBean.BaseArgs("HRD102212");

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
}
