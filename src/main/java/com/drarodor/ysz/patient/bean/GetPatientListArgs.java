/*
 * Request arguments for a paged patient list query, with filters for name, ward, group, critical
 * level, admission and discharge. It also carries scope fields and a BaseArgs built from a fixed
 * code. Most fields are stored as given, but getDeptCode derives the department from scope through
 * the CommonBusiConstant singleton at read time, so scope must be set before the department is
 * read. getDeptCode and getDoctorHisId turn missing values into empty strings.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 获取病患列表的传参参数
 * patientName (string, optional): 病患名称 ,
 * wardCode (string, optional): 病区代码 ,
 */

public class GetPatientListArgs {
    /*
     * 住院就诊时间
     */
    private String admissionDatetime;
    /*
      * 危重程度
     */
    private String criticalLevel;
    /*
     * 状态，0 在院 2 出院
     */
    private String dischargedDate;
    /*
     * 组号
     */
    private String groupCode;

    /**
     * Paging values are kept as text; nothing checks that they are numeric or positive.
     */
    private String pageIndex;
    /*
     * 数据范围 值参照PatientScope
     */
    private String scope;
    /*
     * 二级权限
     */
    private String subScope;
    /*
     * 每页条数
     */
    private String pageSize;
    /*
     * 病患名称
     */
    private String patientName;
    /*
     * 病区代码
     */
    private String wardCode;
    /**
     * 科室代码
     */
    private String deptCode = "";

    /**
     * 主治医生
     */
    private String doctorHisId = "";
    /**
     * 大平台参数
     */
    private BaseArgs baseArgs;

    public GetPatientListArgs() {
        baseArgs = new BaseArgs("HRD102200");
    }

    public String getAdmissionDatetime() {
        return admissionDatetime;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getCriticalLevel() {
        return criticalLevel;
    }

    public String getDeptCode() {
        // scope is the argument of equals, so a null scope simply matches neither branch. The DEPT
        // scope code selects getHospitalDeptCode and the AUTHY code selects getDeptCode from
        // CommonBusiConstant. The chosen value is written into the field, and since there is no
        // setter, any other scope reads back "" or the last value derived.
        if (PatientScope.DEPT.getScopeCode().equals(scope)) {
            deptCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        } else if (PatientScope.AUTHY.getScopeCode().equals(scope)) {
            deptCode = CommonBusiConstant.getInstance().getDeptCode();
        }
        // A null from the singleton is turned into an empty string before it is returned.
        if (TextUtils.isEmpty(deptCode)) {
            deptCode = "";
        }
        return deptCode;
    }

    public String getDischargedDate() {
        return dischargedDate;
    }

    /**
     * Normalizes null to an empty string and stores it, so setDoctorHisId(null) reads back as "".
     */
    public String getDoctorHisId() {
        if (TextUtils.isEmpty(doctorHisId)) {
            doctorHisId = "";
        }
        return doctorHisId;
    }

    public String getGroupCode() {
        return groupCode;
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

    public String getScope() {
        return scope;
    }

    public String getSubScope() {
        return subScope;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setAdmissionDatetime(String admissionDatetime) {
        this.admissionDatetime = admissionDatetime;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setCriticalLevel(String criticalLevel) {
        this.criticalLevel = criticalLevel;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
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

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSubScope(String subScope) {
        this.subScope = subScope;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
