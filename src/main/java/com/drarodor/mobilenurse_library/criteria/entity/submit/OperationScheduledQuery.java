/*
 * A TimeIntervalQuery subclass that adds four String filters, the emergency indicator, inpNo,
 * operation room number and patient id, to a scheduled operation request; it holds no logic of its
 * own.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 查询手术安排申请单请求参数
 */

public class OperationScheduledQuery extends TimeIntervalQuery {

    /**
     * None of the four fields has a default, so each stays null until its setter runs.
     */
    private String emergencyIndicator;
     
    private String inpNo;
     
    private String operationRoomNo;

    private String patientId;

    public String getEmergencyIndicator() {
        return emergencyIndicator;
    }

    public String getInpNo() {
        return inpNo;
    }

    public String getOperationRoomNo() {
        return operationRoomNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setEmergencyIndicator(String emergencyIndicator) {
        this.emergencyIndicator = emergencyIndicator;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public void setOperationRoomNo(String operationRoomNo) {
        this.operationRoomNo = operationRoomNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

}
