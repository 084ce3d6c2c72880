/*
 * Extends BaseNethosArgs with a query type, a creator and a template id, all Strings. queryType
 * also appears in GetDrugTempLateListArgs, and nothing here ties its values to that class.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetDrugTempLateDetailsArgs extends BaseNethosArgs{
    private String queryType;
    private String templateCreater;
    private String templateId;

    public String getQueryType() {
        return queryType;
    }

    public String getTemplateCreater() {
        return templateCreater;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setTemplateCreater(String templateCreater) {
        this.templateCreater = templateCreater;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
