/*
 * Request body holding department code, app id and workstation type, all strings that stay null
 * until set.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the ward's bed statistics (HRD200047 / getWardBedNumber).
 */
public class GetNurseInfoArgs {
    private String deptCode;
    private String appId;
    private String workstationType;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }
}
