/*
 * Outpatient patient details held as raw strings plus a list of diagnosis strings, one private
 * field each with a plain getter and setter. No getter supplies a default, so any field never set
 * or missing from the source comes back null, unlike beans here that normalize to "".
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.util.List;

/**
 * description：门诊接诊患者基本信息
 */

public class ClinicBaseInfo {

    private String address;
    /**
     * Kept as a string, so the age text is stored and returned exactly as received, with no
     * parsing or range checks.
     */
    private String age;
    private String allergy;
    private String chargeTypeName;
    private String deptName;
    private String diagnosisDescr;
    private String idCard;
    private String name;
    private String patientId;
    private String phone;
    private String sex;
    private String userPhoto;
    /**
     * The only non-string field. It holds whatever list the setter received, which may be null.
     */
    private List<String> diaList;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAllergy() {
        return allergy;
    }

    public String getChargeTypeName() {
        return chargeTypeName;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public List<String> getDiaList() {
        return diaList;
    }

    public String getDiagnosisDescr() {
        return diagnosisDescr;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setChargeTypeName(String chargeTypeName) {
        this.chargeTypeName = chargeTypeName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list are visible
     * through getDiaList.
     */
    public void setDiaList(List<String> diaList) {
        this.diaList = diaList;
    }

    public void setDiagnosisDescr(String diagnosisDescr) {
        this.diagnosisDescr = diagnosisDescr;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
