/*
 * Adds one encounterNo string to the inherited BaseNethosArgs fields, exposed through a plain
 * getter and setter.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class DelClinicMrArgs extends BaseNethosArgs {
    private String encounterNo;

    public String getEncounterNo() {
        return this.encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }
}
