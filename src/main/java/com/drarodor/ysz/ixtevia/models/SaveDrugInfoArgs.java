/*
 * Request that describes a drug order for a registration. It names the doctor, the registration,
 * the encounter and the patient under two ids (hosPatientId and orderPatientId). It also gives
 * order and prescription types, an ifReplaceFry string and a template name, and carries the order
 * lines as a list of DrugArgsBean. It extends BaseNethosArgs for the shared fields.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

public class SaveDrugInfoArgs extends BaseNethosArgs {

    private String doctorId;
    private String encounterNo;
    private String hosPatientId;
    /**
     * This is a string rather than a boolean, so its accepted values are whatever the receiver
     * defines; nothing here restricts it.
     */
    private String ifReplaceFry;
    private String orderPatientId;
    private String orderType;
    private String prescType;
    private String registerId;
    private String templateName;
    /**
     * The list is held by reference: setOrderList keeps the caller's list and getOrderList returns
     * that same list, so an edit made through either side is seen by both. It is null until set
     * and may be empty.
     */
    private List<DrugArgsBean> orderList;

    public String getDoctorId() {
        return doctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public String getIfReplaceFry() {
        return ifReplaceFry;
    }

    public List<DrugArgsBean> getOrderList() {
        return orderList;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setIfReplaceFry(String ifReplaceFry) {
        this.ifReplaceFry = ifReplaceFry;
    }

    public void setOrderList(List<DrugArgsBean> orderList) {
        this.orderList = orderList;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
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

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
