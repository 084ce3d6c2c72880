/*
 * Carries the inputs for a drug limit check on top of the BaseNethosArgs fields: doctor,
 * encounter, patient, register, order source, order type and prescription type as strings, plus a
 * list of order ids. Every field has a plain getter and setter with no validation, defaulting or
 * derivation between fields, so unset values remain null.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

public class CheckDrugLimitArgs extends BaseNethosArgs {
    private String doctorId;
    private String encounterNo;
    /**
     * The only collection field; it stays null until setOrderIdList is called, so readers must
     * handle both null and an empty list.
     */
    private List<String> orderIdList;
    private String orderPatientId;
    private String orderSource;
    private String orderType;
    private String prescType;
    private String registerId;

    public String getDoctorId() {
        return this.doctorId;
    }

    public String getEncounterNo() {
        return this.encounterNo;
    }

    public List<String> getOrderIdList() {
        return this.orderIdList;
    }

    public String getOrderPatientId() {
        return this.orderPatientId;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getPrescType() {
        return this.prescType;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getOrderIdList.
     */
    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
