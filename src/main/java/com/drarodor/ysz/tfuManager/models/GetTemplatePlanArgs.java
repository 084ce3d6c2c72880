/*
 * Holds the hosId and templateId for a template-plan query; both start null and are returned
 * exactly as set.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 随访计划模板接口传参
 */
public class GetTemplatePlanArgs {

    private String hosId;
    private String templateId;

    public String getHosId() {
        return hosId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
