/*
 * Gathers the values submitted for one dispensing bill: its number, a group code, the submitting
 * user and operator IDs, patient and pharmacy codes, a start and stop time, and a list of
 * TorriRioDetailParam lines. It is a plain serializable carrier with no logic, and each field is a
 * reference that stays null until its setter runs.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;
import java.util.List;

public class TorriRioCommitParam implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading data serialized with the current
     * value.
     */
    private static final long serialVersionUID = -5697614106232478882L;

    /**
     * 配药单编码
     */
    private String dispenseNumber;

    private String groupCode;

    /**
     * 员工号
     */
    private String userId;

    /**
     * 配药单对应的操作人员的工号（也就是配药药师的工号）
     */
    private String operatorId;

    private String patientId;

    private String pharmacyCode;

    /**
     * Nothing here checks that startDateTime comes before stopDateTime, or that either one is set.
     */
    private Long startDateTime;

    private Long stopDateTime;

    /**
     * The setter stores the given list reference and the getter returns it, so later changes to
     * that list show in this object.
     */
    private List<TorriRioDetailParam> detailList;

    public List<TorriRioDetailParam> getDetailList() {
        return detailList;
    }

    public String getDispenseNumber() {
        return dispenseNumber;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setDetailList(List<TorriRioDetailParam> detailList) {
        this.detailList = detailList;
    }

    public void setDispenseNumber(String dispenseNumber) {
        this.dispenseNumber = dispenseNumber;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
