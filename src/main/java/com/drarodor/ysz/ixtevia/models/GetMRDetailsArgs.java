/*
 * Extends BaseNethosArgs with a single encounter number String.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetMRDetailsArgs extends BaseNethosArgs {

    private String encounterNo;

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }
}
