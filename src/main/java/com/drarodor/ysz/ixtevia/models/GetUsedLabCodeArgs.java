/*
 * Mutable argument bean that adds a clinic category, a department code and a doctor id to the
 * fields BaseNethosArgs supplies. Callers fill it through the setters, and each getter returns the
 * stored string unchanged, or null until it is set.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetUsedLabCodeArgs extends BaseNethosArgs {

    private String clinicCate;
    private String deptCode;
    private String doctorId;

    public String getClinicCate() {
        return clinicCate;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
