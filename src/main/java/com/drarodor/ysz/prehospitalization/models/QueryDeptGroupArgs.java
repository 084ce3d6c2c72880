/*
 * A request object with one field: set the department code before the object is sent.
 */
package com.drarodor.ysz.prehospitalization.models;

/**
 * 查询科室医疗组的传参
 */
public class QueryDeptGroupArgs {
    private String deptCode;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
