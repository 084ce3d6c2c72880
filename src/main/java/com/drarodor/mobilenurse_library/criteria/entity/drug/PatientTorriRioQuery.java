/*
 * Query parameters for fetching a patient's trace-code data, built on BaseSubmit. They hold who is
 * asking, which patient, a time window, a query type, a group code and a bar code. Every field
 * stays null until it is set. No check ties the start and stop times together or keeps them in
 * order.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

public class PatientTorriRioQuery extends BaseSubmit {
    /**
     * 员工ID
     */
    private String userId;
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 开始日期
     */
    private Long startDateTime;
    /**
     * 结束日期
     */
    private Long stopDateTime;
    /**
     * 查询类型
     */
    private String type;
    /**
     * 组号
     */
    private String groupCode;
    /**
     * 条码
     */
    private String barCode;

    public String getBarCode() {
        return barCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Nullable Long; this class fixes neither the unit nor whether the bound is inclusive.
     */
    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    /**
     * Free text; this class neither limits nor interprets the accepted values.
     */
    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
