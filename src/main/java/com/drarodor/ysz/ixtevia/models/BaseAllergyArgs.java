/*
 * Adds one inputCode string to the fields inherited from BaseNethosArgs, as a plain getter and
 * setter pair.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class BaseAllergyArgs extends BaseNethosArgs {
    private String inputCode;

    public String getInputCode() {
        return this.inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
