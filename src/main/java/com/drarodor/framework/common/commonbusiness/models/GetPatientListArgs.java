/*
 * Builds the query for fetching a patient list, with paging, name, date filters, scope and ward.
 * The department code has no setter. getDeptCode derives it from the scope and the shared
 * CommonBusiConstant instance. Both it and the doctor HIS id are returned as "" in place of null
 * or empty.
 */
package com.drarodor.framework.common.commonbusiness.models;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 获取手术患者信息参数类
 */
public class GetPatientListArgs {

    private String admissionDatetime;//住院登记时间
    private String criticalLevel;
    /**
     * The constructor and getDeptCode are the only places that write this field.
     */
    private String deptCode;
    private String dischargedDate;//出院日期
    private String doctorHisId;
    private String groupCode;//患者查询条件组标识
    private String pageIndex;//页索引，从 1 开始
    private String pageSize;//页容量，默认为 10，-1 为全部
    private String patientName;//患者名称
    private String scope;//范围类型（DEPT在院本科 AUTHY会诊 DIEDIN出院在院 OUTPATIENT门诊接诊
    private String subScope;//(Input)	子范围参数（GRAB抢单）
    private String wardCode;

    /**
     * Starts these two fields as "" so that their getters never begin from null.
     */
    public GetPatientListArgs() {
        deptCode = "";
        doctorHisId = "";
    }

    public String getAdmissionDatetime() {
        return admissionDatetime;
    }

    public String getCriticalLevel() {
        return criticalLevel;
    }

    /**
     * Each call overwrites the stored code when the scope matches. A DEPT scope takes the hospital
     * department code and an AUTHY scope takes the department code, both from the singleton. Any
     * other scope keeps the last stored value. For example, a call made while the scope is DEPT
     * stores the hospital code, and after setScope to another value the next call still returns
     * that hospital code.
     */
    public String getDeptCode() {
        if(PatientScope.DEPT.getScopeCode().equals(scope)){
            deptCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        }else if(PatientScope.AUTHY.getScopeCode().equals(scope)){
            deptCode = CommonBusiConstant.getInstance().getDeptCode();
        }
        // TextUtils.isEmpty is true for null or zero length, so a missing singleton value is
        // stored as "".
        if (TextUtils.isEmpty(deptCode)) {
            deptCode = "";
        }
        return this.deptCode;
    }

    public String getDischargedDate() {
        return dischargedDate;
    }

    public String getDoctorHisId() {
        // The setter may store null or "". Either is normalised to "" and written back before it
        // is returned.
        if (TextUtils.isEmpty(doctorHisId)) {
            doctorHisId = "";
        }
        return this.doctorHisId;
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
