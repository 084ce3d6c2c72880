/*
 * Rounds query that extends TimeIntervalQuery, adding barcode, patient, state, type and user
 * filters to the inherited group code and time window.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: ZalroLiaParam.java</p>
 * <p>Description: 巡视查询条件</p>
 */

public class ZalroLiaParam extends TimeIntervalQuery {

    private String barCode;
    /**
     * patientId and type are protected, unlike the other three fields, so subclasses can read or
     * set them directly. barCode, state and userId are reachable only through the accessors.
     */
    protected String patientId;
    private String state;
    protected String type;
    private String userId;

    public String getBarCode() {
        return barCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
