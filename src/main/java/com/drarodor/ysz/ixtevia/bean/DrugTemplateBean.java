/*
 * Describes one saved template by its id, name, creator and scope value in queryType, as four
 * String fields with plain getters and setters and no defaults.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class DrugTemplateBean implements Serializable{
    /**
     * 模板所有类型
     */
    private String queryType;//	0个人、1科室、2公共
    private String templateCreater;//	模板创建人
    private String templateId;//	模板id
    private String templateName;//	模板名





    public String getQueryType() {
        return queryType;
    }

    public String getTemplateCreater() {
        return templateCreater;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * queryType is stored without checks, so a value outside the documented codes is kept exactly
     * as given.
     */
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setTemplateCreater(String templateCreater) {
        this.templateCreater = templateCreater;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
