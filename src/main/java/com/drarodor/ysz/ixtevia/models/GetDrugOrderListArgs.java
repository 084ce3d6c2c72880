/*
 * Extends BaseNethosArgs with encounter number, order patient id and register id. These are the
 * same three keys that GetDrugOrderDetailsArgs starts from before adding its prescription fields.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetDrugOrderListArgs extends BaseNethosArgs {
    private String encounterNo;
    private String orderPatientId;
    private String registerId;


    public String getEncounterNo() {
        return encounterNo;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
