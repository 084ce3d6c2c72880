/*
 * Serializable workstation or workspace entry: role, group, app, department and branch strings, an
 * int flag and a selection boolean. Getters return raw values with no defaults. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding, removing or
 * retyping a field makes previously serialized instances unreadable.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

public class CommonWorkspaceBean implements Serializable {

    private String workstationType;
    private String role;
    private String groupType;
    private String appId;
    private String secondaryMenu;
    /**
     * An int, so an unset value reads as 0 rather than null.
     */
    private int hospitalWideCharacteristics;
    private String deptName;
    private String application;
    private String branchHosp;
    private String deptCode;
    /**
     * The getter is named isSelected and the setter setSelected, with no "is" prefix. Code that
     * looks this property up by accessor name must use those exact names.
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

    public String getGroupType() {
        return groupType;
    }

    public int getHospitalWideCharacteristics() {
        return hospitalWideCharacteristics;
    }

    public String getRole() {
        return role;
    }

    public String getSecondaryMenu() {
        return secondaryMenu;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    /**
     * Returns false until setSelected(true) is called, since a boolean field defaults to false.
     */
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

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setHospitalWideCharacteristics(int hospitalWideCharacteristics) {
        this.hospitalWideCharacteristics = hospitalWideCharacteristics;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSecondaryMenu(String secondaryMenu) {
        this.secondaryMenu = secondaryMenu;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }
}
