/*
 * Holds one entry of the pre-hospitalization patient list as plain text fields: patient identity,
 * age and sex, doctor and department codes, diagnosis, bed type, start and end times, status and a
 * remark. In the presenters shown, lists of it come back from PreHosRepository.queryListData and
 * go straight to PreHosListAdapter.setDataAndState. Nothing here checks or converts values, so
 * whatever text or null the source supplies is what the adapter sees.
 */
package com.drarodor.ysz.prehospitalization.bean;

public class PreHosListInfoBean {
    private String age;
    private String bedType;
    private String code;
    /**
     * The day count is kept as a String, so any caller that needs arithmetic must parse it and
     * cope with null or non-numeric text itself.
     */
    private String days;
    private String deptCode;
    private String diagnose;
    private String docName;
    private String doctorHisId;
    /**
     * endTime and startTime are free-form strings; no format or ordering between them is enforced
     * here.
     */
    private String endTime;
    /**
     * name and patientName are independent fields; setting one never updates the other.
     */
    private String name;
    private String patientId;
    private String patientName;
    private String preHospitalStay;
    private String remark;
    private String sex;
    private String startTime;
    /**
     * status and statusName are likewise stored separately, and nothing keeps them consistent.
     */
    private String status;
    private String statusName;

    public String getAge() {
        return age;
    }

    public String getBedType() {
        return bedType;
    }

    public String getCode() {
        return code;
    }

    public String getDays() {
        return days;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getDocName() {
        return docName;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPreHospitalStay() {
        return preHospitalStay;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Each setter stores its argument as given, without trimming or null checks, and the matching
     * getter returns exactly that value.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPreHospitalStay(String preHospitalStay) {
        this.preHospitalStay = preHospitalStay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
