/*
 * Adds a chronic type, a department code and an input code to the base BaseNethosArgs payload. All
 * three are Strings that stay null until set, and the setters store them with no check.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetDiagnosisArgs extends BaseNethosArgs {
    private String chronicType;
    private String deptCode;
    /**
     * Stored as given; the same field name appears in GetDrugWayArgs, where it is the only field.
     */
    private String inputCode;

    public String getChronicType() {
        return chronicType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setChronicType(String chronicType) {
        this.chronicType = chronicType;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
