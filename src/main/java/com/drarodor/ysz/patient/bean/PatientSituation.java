/*
 * Holds ward census counters as ints, one per category, with plain getters and setters. No total
 * or derived count is computed from them here.
 */
package com.drarodor.ysz.patient.bean;

public class PatientSituation {

    /**
     * The counters are primitive ints, so a count that is never set stays 0 rather than null, and
     * a caller cannot tell a missing value from a real zero.
     */
    private int admissionToday;//	今日入院
    private int consultation;//	会诊
    private int criticalAndSerious;//	危重病人/病重
    private int criticalValue;//	危急值
    private int dischargedToday;//	今日出院
    private int moreThanThirty;
    private int preHosAmount;//	待入院患者
    private int switchInOrOut;//	转科待入/待出
    /**
     * Stored as given and never checked against the other counters or against wardTotal, so any
     * consistency between them depends on the values supplied.
     */
    private int total;//	实有
    private int wardTotal;//	病区总数

    public int getAdmissionToday() {
        return admissionToday;
    }

    public int getConsultation() {
        return consultation;
    }

    public int getCriticalAndSerious() {
        return criticalAndSerious;
    }

    public int getCriticalValue() {
        return criticalValue;
    }

    public int getDischargedToday() {
        return dischargedToday;
    }

    public int getMoreThanThirty() {
        return moreThanThirty;
    }

    public int getPreHosAmount() {
        return preHosAmount;
    }

    public int getSwitchInOrOut() {
        return switchInOrOut;
    }

    public int getTotal() {
        return total;
    }

    public int getWardTotal() {
        return wardTotal;
    }

    public void setAdmissionToday(int admissionToday) {
        this.admissionToday = admissionToday;
    }

    public void setConsultation(int consultation) {
        this.consultation = consultation;
    }

    public void setCriticalAndSerious(int criticalAndSerious) {
        this.criticalAndSerious = criticalAndSerious;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setDischargedToday(int dischargedToday) {
        this.dischargedToday = dischargedToday;
    }

    public void setMoreThanThirty(int moreThanThirty) {
        this.moreThanThirty = moreThanThirty;
    }

    public void setPreHosAmount(int preHosAmount) {
        this.preHosAmount = preHosAmount;
    }

    public void setSwitchInOrOut(int switchInOrOut) {
        this.switchInOrOut = switchInOrOut;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWardTotal(int wardTotal) {
        this.wardTotal = wardTotal;
    }
}
