/*
 * Plain holder of one department's id, name and type strings; each stays null until its setter
 * runs, and only the id and name can be read back here.
 */
package com.drarodor.framework.common.commonBean.login;

/**
 * A department of the logged-in user.
 */
public class DeptInfo {

    private String deptId;
    private String deptName;
    private String deptType;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }
}
