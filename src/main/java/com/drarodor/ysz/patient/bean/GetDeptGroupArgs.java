package com.drarodor.ysz.patient.bean;

/**
 * Request of the department's medical groups (HRD102208).
 */
public class GetDeptGroupArgs {
    private String deptCode;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
