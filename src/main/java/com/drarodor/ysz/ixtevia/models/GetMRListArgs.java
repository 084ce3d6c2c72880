/*
 * Extends BaseNethosArgs with nine String criteria: phone number, encounter number, hospital visit
 * number, identity number, patient name, patient id, visit type, and a start and end time. Each
 * setter stores its value exactly, with no trimming or null check. A blank string and null
 * therefore stay different values to whatever reads them.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetMRListArgs extends BaseNethosArgs {
    private String cellPhoneNumber;
    private String encounterNo;
    /**
     * The start and end times are plain text; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String endTime;
    /**
     * Kept separate from encounterNo; the class does not link the two numbers.
     */
    private String hosVisitNo;
    private String idNo;
    private String patName;
    private String patientId;
    private String startTime;
    private String visitType;


    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHosVisitNo() {
        return hosVisitNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getPatName() {
        return patName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
