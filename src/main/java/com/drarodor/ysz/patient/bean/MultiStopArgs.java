/*
 * Holds seven strings for one stop request: countinuedFlag, deptCode, doctorHisId, doctorName,
 * groupNo, orderId and stopTime. The accessors pass values straight through, with no BaseArgs,
 * defaults or validation.
 */
package com.drarodor.ysz.patient.bean;

public class MultiStopArgs {
    /**
     * A string flag rather than a boolean; whatever text is set is kept as is.
     */
    private String countinuedFlag;
    private String deptCode;
    private String doctorHisId;
    private String doctorName;
    private String groupNo;
    /**
     * Only one orderId fits, so each instance covers a single order.
     */
    private String orderId;
    /**
     * stopTime stays a raw string; nothing here parses it or checks it against the current time.
     */
    private String stopTime;

    public String getCountinuedFlag() {
        return countinuedFlag;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setCountinuedFlag(String countinuedFlag) {
        this.countinuedFlag = countinuedFlag;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
