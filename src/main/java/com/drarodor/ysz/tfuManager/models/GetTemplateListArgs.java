/*
 * Collects the filters for a paged template-list query: deptCode, docId, hosId, ifBase, templateId
 * and templateName as strings, plus a CommonPage. Every field starts null and is stored and
 * returned as given, with no defaults.
 */
package com.drarodor.ysz.tfuManager.models;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

/**
 * 添加随访计划模板-列表接口传参
 */
public class GetTemplateListArgs {

    private String deptCode;
    private String docId;
    private String hosId;
    /**
     * Kept as a String, so whatever text the caller sets is sent on without conversion to a
     * boolean.
     */
    private String ifBase;
    /**
     * Stored by reference like the paging field in GetPatientListArgs, so changes to the
     * CommonPage after it is set are visible through getPageParam.
     */
    private CommonPage pageParam;
    private String templateId;
    private String templateName;

    public String getDeptCode() {
        return deptCode;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getIfBase() {
        return ifBase;
    }

    public CommonPage getPageParam() {
        return pageParam;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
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

    public void setIfBase(String ifBase) {
        this.ifBase = ifBase;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
