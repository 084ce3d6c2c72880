/*
 * A serializable holder for the group, order, patient, visit, visit time and visit type, and ward
 * values of an operation form request; setters store and getters return each value unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 手术表单查询请求参数
 */

public class OperationPartFormQuery implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape and any field
     * change makes older serialized instances unreadable.
     */
    private String groupCode;
    private String orderId;
    private String patientId;
    private String visitId;
    /**
     * visitTime is a boxed Long and stays null until set.
     */
    private Long visitTime;
    private String visitType;
    private String wardCode;

    public String getGroupCode() {
        return groupCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public Long getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitTime(Long visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

}
