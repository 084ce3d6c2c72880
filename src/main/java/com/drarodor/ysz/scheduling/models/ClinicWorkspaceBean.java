/*
 * Serializable holder for one workspace entry: unit code, application type, branch, department
 * code and name, workstation type, and a selected flag. Every field is read and written only
 * through its plain getter and setter, with no checks or derived values.
 */
package com.drarodor.ysz.scheduling.models;

import java.io.Serializable;

public class ClinicWorkspaceBean implements Serializable {
    private String appId;//单位编码
    private String application;//应用类型
    private String branchHosp;//分院
    private String deptCode;//科室编码
    private String deptName;//科室名称
    private String workstationType;//工作站类型
    /**
     * Defaults to false for each new instance; the getter is isSelected and the setter is
     * setSelected, so bean tools see a boolean property named selected.
     */
    private boolean isSelected;


    public String getAppId() {
        return appId;
    }

    public String getApplication() {
        return application;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * The parameter is named selected, so it does not shadow the field and the bare name
     * isSelected can be assigned without this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }
}
