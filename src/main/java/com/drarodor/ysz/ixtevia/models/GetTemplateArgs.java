/*
 * Extends BaseNethosArgs with a department code and a level name. Both are Strings that stay null
 * until their setters are called.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetTemplateArgs extends BaseNethosArgs {
    private String deptCode;
    private String levelName;

    public String getDeptCode() {
        return deptCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
