/*
 * Extends BaseNethosArgs with the three keys that GetDrugOrderListArgs also carries (encounterNo,
 * orderPatientId, registerId). It adds prescNo, prescType and serialNo. Every field is a String
 * that stays null until its setter runs, and nothing here requires any of them to be set.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

//        查询药品医嘱详情

public class GetDrugOrderDetailsArgs extends BaseNethosArgs {
    private String encounterNo;
    private String orderPatientId;
    private String prescNo;
    /**
     * Stored as free text; nothing in this class limits prescType to particular codes.
     */
    private String prescType;
    private String registerId;
    /**
     * Like prescNo, this is also present in GetPrescArgs, which swaps orderPatientId and
     * registerId for patientId and hosOrderId.
     */
    private String serialNo;


    public String getEncounterNo() {
        return encounterNo;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}
