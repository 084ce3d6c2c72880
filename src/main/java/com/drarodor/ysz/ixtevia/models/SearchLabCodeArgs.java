/*
 * Lab-code search argument that carries an inputCode search string and a department code on top of
 * the BaseNethosArgs fields. Neither value is validated or trimmed here.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class SearchLabCodeArgs extends BaseNethosArgs {

    private String deptCode;
    private String inputCode;

    public String getDeptCode() {
        return deptCode;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
