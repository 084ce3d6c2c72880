/*
 * Holds the values for setting one registration schedule entry: doctor and hospital ids, a
 * registration id, clinic time, start and end times, a time description, the registration category
 * and its id, the registration limit, a start number and a service price. Unlike the Args classes
 * that extend BaseNethosArgs, this one stands alone, so it carries only the fields declared here.
 */
package com.drarodor.ysz.ixtevia.models;

/**
 * Description：设置号源参数
 */

public class SetRegistSchedulingArgs {

    /**
     * Every time and limit value is kept as a String. The class applies no format check and no
     * ordering check between startTime and endTime, so callers must supply text in whatever form
     * the receiver expects.
     */
    private String clinicTime;
    private String docId;
    private String endTime;
    private String hosId;
    private String registId;
    private String registerCategory;
    private String registerCategoryId;
    private String registrationLimits;
    /**
     * This is a boxed Double, not a primitive, so it is null until set. Code that unboxes it must
     * handle that case, or it will throw a NullPointerException.
     */
    private Double servicePrice;
    private String startNo;
    private String startTime;
    private String timeDesc;

    public String getClinicTime() {
        return clinicTime;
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

    public String getRegisterCategory() {
        return registerCategory;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public String getRegistrationLimits() {
        return registrationLimits;
    }

    public Double getServicePrice() {
        return servicePrice;
    }

    public String getStartNo() {
        return startNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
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

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }

    public void setRegistrationLimits(String registrationLimits) {
        this.registrationLimits = registrationLimits;
    }

    public void setServicePrice(Double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
