/*
 * Holds the department code and hospital id passed as parameters when requesting the member list
 * of one department.
 */
package com.drarodor.ysz.addressbook.models;

/**
 * @des 获取当前科室下的成员列表
 */
public class GetAddMemberListArgs {
    //科室代码
    private String deptCode;
    //医院id
    private String hosId;

    public String getDeptCode() {
        return deptCode;
    }

    public String getHosId() {
        return hosId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;

    }
}
