/*
 * Holds the request parameters for sending drug orders: the patient, doctor, register and
 * encounter identifiers, a uniqueId, a urId and a list of order strings. It has plain getters and
 * setters and no validation, and it inherits whatever BaseNethosArgs declares.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

public class SendDrugOrderArgs extends BaseNethosArgs {
    private String orderPatientId;
    private String doctorId;
    private String registerId;
    private String encounterNo;
    /**
     * The list is stored and returned by reference with no copy, so later changes the caller makes
     * show through this object. It stays null until setOrderList runs.
     */
    private List<String> orderList;
    private String uniqueId;
    private String urId;

    public String getDoctorId() {
        return doctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public List<String> getOrderList() {
        return orderList;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUrId() {
        return urId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setOrderList(List<String> orderList) {
        this.orderList = orderList;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUrId(String urId) {
        this.urId = urId;
    }
}
