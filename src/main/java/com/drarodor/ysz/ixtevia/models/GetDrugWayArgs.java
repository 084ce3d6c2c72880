/*
 * Extends BaseNethosArgs with a single input code String, stored as given.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetDrugWayArgs extends BaseNethosArgs{

    private String inputCode;

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
