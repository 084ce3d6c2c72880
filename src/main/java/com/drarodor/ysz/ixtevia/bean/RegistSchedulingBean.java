/*
 * Holds one entry of a schedule list as a serializable bean, with one field per value and a
 * matching getter and setter; nothing is computed, parsed or validated. RegistSchedulingDayBean
 * collects these entries in its scheduleList under a single clinic date.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * Every field except servicePrice is a String, including fields such as currentNo, registedNum and
 * startTime, so callers must parse them before comparing or doing arithmetic; each field is null
 * until its setter runs.
 */
public class RegistSchedulingBean implements Serializable {

    private String clinicTime;
    private String createTime;
    private String currentNo;
    private String docId;
    private String endTime;
    private String hosId;
    private String registId;
    /**
     * The status is kept here as a raw String, whereas RegistDetail stores an int state and builds
     * its label in getRegistStatus.
     */
    private String registStatus;
    private String registedNum;
    private String registerCategory;
    private String registerCategoryId;
    private String registrationLimits;
    /**
     * Typed as Number so any numeric subclass can be stored; it stays null when unset, so convert
     * it only after a null check.
     */
    private Number servicePrice;
    private String startNo;
    private String startTime;
    private String stopIndicator;
    private String stopReason;
    private String timeDesc;

    public String getClinicTime() {
        return clinicTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentNo() {
        return currentNo;
    }

    public String getDocId() {
        return docId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHosId() {
        return hosId;
    }

    public String getRegistId() {
        return registId;
    }

    public String getRegistStatus() {
        return registStatus;
    }

    public String getRegistedNum() {
        return registedNum;
    }

    public String getRegisterCategory() {
        return registerCategory;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public String getRegistrationLimits() {
        return registrationLimits;
    }

    public Number getServicePrice() {
        return servicePrice;
    }

    public String getStartNo() {
        return startNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopIndicator() {
        return stopIndicator;
    }

    public String getStopReason() {
        return stopReason;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentNo(String currentNo) {
        this.currentNo = currentNo;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    public void setRegistStatus(String registStatus) {
        this.registStatus = registStatus;
    }

    public void setRegistedNum(String registedNum) {
        this.registedNum = registedNum;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }

    public void setRegistrationLimits(String registrationLimits) {
        this.registrationLimits = registrationLimits;
    }

    public void setServicePrice(Number servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopIndicator(String stopIndicator) {
        this.stopIndicator = stopIndicator;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
