/*
 * Extends BaseNethosArgs with encounter number, hospital order id, patient id, prescription number
 * and serial number, all Strings that stay null until set. It shares encounterNo, prescNo and
 * serialNo with GetDrugOrderDetailsArgs, but uses patientId and hosOrderId where that class uses
 * orderPatientId and registerId.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

//        处方明细
public class GetPrescArgs extends BaseNethosArgs {
    private String encounterNo;
    private String hosOrderId;
    private String patientId;
    private String prescNo;
    private String serialNo;

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getHosOrderId() {
        return hosOrderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setHosOrderId(String hosOrderId) {
        this.hosOrderId = hosOrderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
