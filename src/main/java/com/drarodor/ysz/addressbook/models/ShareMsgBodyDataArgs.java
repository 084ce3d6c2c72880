/*
 * Plain holder for the body of a shared message: hospital details, department, message title, the
 * patient's id, name, sex and age, visit type, diagnosis, branchHosp and a share limit time. Every
 * field is a String with a matching getter and setter and no checks, so unset values stay null and
 * numbers such as age are kept as text.
 */
package com.drarodor.ysz.addressbook.models;

public class ShareMsgBodyDataArgs {


    /**
     * Hospital id, display name and image URL are stored exactly as given.
     */
    private String hospitalId;
    private String hospitalName;
    private String hospitalImgUrl;
    /**
     * Visit details and patient attributes below are all plain text, with no fixed format enforced
     * here.
     */
    private String visitType;
    private String diagnosis;
    private String sex;
    private String branchHosp;
    private String age;
    private String msgTitle;
    private String deptName;
    /**
     * Patient id and name identify whose record the message shares.
     */
    private String patientId;
    private String patientName;
    /**
     * Kept as text; any parsing of this time is left to the code that reads it.
     */
    private String shareLimitTime;



    public String getAge() {
        return age;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalImgUrl() {
        return hospitalImgUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSex() {
        return sex;
    }

    public String getShareLimitTime() {
        return shareLimitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    /**
     * Setters store values unchanged, without trimming or validation.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalImgUrl(String hospitalImgUrl) {
        this.hospitalImgUrl = hospitalImgUrl;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShareLimitTime(String shareLimitTime) {
        this.shareLimitTime = shareLimitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
