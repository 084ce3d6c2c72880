/*
 * Holds one chemotherapy schedule entry, including appointment date and time, attending,
 * department, flag with its display name, index, patient id and name, and a pinyin search string.
 * Every field starts as "" so a freshly built or partially filled object returns non-null strings
 * from its getters. The setters store whatever they receive, including null, so that guarantee
 * holds only while callers pass non-null values. The index is kept as a string, so sorting by it
 * compares text rather than numbers.
 */
package com.drarodor.ysz.scheduling.models;

public class SectionChemotherapyBean {
    private String appointmentDate = "";
    private String appointmentTime = "";
    private String attending = "";
    private String createTime = "";
    private String deptCode = "";
    private String deptName = "";
    private String flag = "";
    private String flagName = "";
    private String index = "";
    /**
     * Patient fields are plain copies of the query result; nothing here links them to
     * PatientClinicBean.
     */
    private String patientId = "";
    private String patientName = "";
    /*拼音检索串*/
    private String jpName = "";


    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAttending() {
        return attending;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFlag() {
        return flag;
    }

    public String getFlagName() {
        return flagName;
    }

    public String getIndex() {
        return index;
    }

    public String getJpName() {
        return jpName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAttending(String attending) {
        this.attending = attending;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setJpName(String jpName) {
        this.jpName = jpName;
    }

    /**
     * Passing null here replaces the "" default, after which getPatientId returns null.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
