/*
 * Flat mutable bean of string fields describing a message about one patient visit: hospital and
 * branch identifiers, a system code, visit and encounter numbers, the patient's name, id and
 * phone, and a message title and content. Its fields are the same as MrMsgBodyDataArgs, but the
 * two are separate types, so a change made to one does not carry over to the other. Every field
 * starts null, and the setters store values without validation.
 */
package com.drarodor.ysz.ixtevia.models;

public class ImBodyDataArgs {

    private String branchHosp;
    private String encounterNo;
    private String hosId;
    private String hosVisitNo;
    /**
     * The title and content are free text; no length or emptiness check is made here.
     */
    private String msgContent;
    private String msgTitle;
    private String patName;
    private String patientId;
    private String phoneNum;
    private String sysCode;

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosVisitNo() {
        return hosVisitNo;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getPatName() {
        return patName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
