/*
 * Extends BaseNethosArgs with an encounter number, a query type and a register category id. Each
 * is a String that is stored unchecked and stays null until set.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetDrugTempLateListArgs extends BaseNethosArgs{
    private String encounterNo;
    private String queryType;
    private String registerCategoryId;

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }
}
