/*
 * Holds deptCode, docId and hosId for a template-options query. Each value starts null and is
 * returned unchanged by its getter, and no field is checked.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 添加随访计划模板-模板选项接口传参
 */
public class GetTemplateCountArgs {

    private String deptCode;
    private String docId;
    private String hosId;

    public String getDeptCode() {
        return deptCode;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
