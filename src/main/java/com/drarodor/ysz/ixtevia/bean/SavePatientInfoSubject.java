/*
 * Collects the patient details for one save request: identity and card data, contact information,
 * department, booking time, visit type, body measurements, pregnancy and nursing fields,
 * condition, and a list of diagnoses. There is no logic; each field is stored and returned exactly
 * as given. Measurements such as height, weight and birthWeight are Strings, so no units, parsing
 * or range checks happen here. The diagnosis list is held by reference, so changes the caller
 * makes to that list after setting it show through the getter.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.util.List;

public class SavePatientInfoSubject {
    private String address;
    private String birthWeight;
    private String birthday;
    private String breastFeeding;
    /**
     * The card number and card type are two separate strings, and nothing here checks that they
     * belong together.
     */
    private String cardId;
    private String cardType;
    private String deptId;
    private String deptName;
    /**
     * dialysis, pregnancy, breastFeeding and timeOfPreg are kept as plain text, and this class
     * gives no meaning to their values.
     */
    private String dialysis;
    /**
     * Starts null rather than empty, so a reader must handle a missing list.
     */
    private List<DoctorOrderDiagnoseBean> doctorOrderDiagnoses;

    /**
     * 预约时间
     */
    private String eventTime;
    /**
     * Height and weight are strings, so an empty or non-numeric value passes through unchanged.
     */
    private String height;
    private String hosId;
    private String hosPatientId;
    private String id;
    private String medCardNo;
    private String orderPatientId;
    private String patName;
    private String patPayType;
    private String patientCondition;
    private String phone;
    private String pregnancy;
    private String sex;
    private String timeOfPreg;
    /**
     * 挂号类别
     */
    private String visitType;
    private String weight;

    public String getAddress() {
        return address;
    }

    public String getBirthWeight() {
        return birthWeight;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBreastFeeding() {
        return breastFeeding;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDialysis() {
        return dialysis;
    }

    /**
     * Returns the same list object that was set, not a copy.
     */
    public List<DoctorOrderDiagnoseBean> getDoctorOrderDiagnoses() {
        return doctorOrderDiagnoses;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getHeight() {
        return height;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public String getId() {
        return id;
    }

    public String getMedCardNo() {
        return medCardNo;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getPatName() {
        return patName;
    }

    public String getPatPayType() {
        return patPayType;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public String getPhone() {
        return phone;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public String getSex() {
        return sex;
    }

    public String getTimeOfPreg() {
        return timeOfPreg;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getWeight() {
        return weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthWeight(String birthWeight) {
        this.birthWeight = birthWeight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBreastFeeding(String breastFeeding) {
        this.breastFeeding = breastFeeding;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDialysis(String dialysis) {
        this.dialysis = dialysis;
    }

    /**
     * Keeps the caller's list itself, so later additions or removals by the caller change what
     * this bean sends.
     */
    public void setDoctorOrderDiagnoses(List<DoctorOrderDiagnoseBean> doctorOrderDiagnoses) {
        this.doctorOrderDiagnoses = doctorOrderDiagnoses;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedCardNo(String medCardNo) {
        this.medCardNo = medCardNo;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatPayType(String patPayType) {
        this.patPayType = patPayType;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTimeOfPreg(String timeOfPreg) {
        this.timeOfPreg = timeOfPreg;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
