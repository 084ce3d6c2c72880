/*
 * Carries one monitor binding in both directions: a bind or unbind request fills the group,
 * patient, visit, monitor, memo, operator and time, and the server's reply fills bindStatus,
 * operationType and verifyMessage. It is plain data without logic or checks, so any field may be
 * null, including the boxed codes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import java.io.Serializable;

/**
 * 监护仪绑定记录：绑定/解绑请求与服务端返回的当前绑定状态
 */
public class MonitorBind implements Serializable {

    private String groupCode;
    private String patientId;
    private String visitNo;
    /**
     * monitorCode names the device the record binds to the visit given by patientId and visitNo.
     */
    private String monitorCode;
    private String memo;
    /**
     * operatorId and operatorName are set independently; no method ties one to the other.
     */
    private String operatorId;
    private String operatorName;
    /** 操作时间（毫秒） */
    private Long operatingDateTime;
    /** 绑定状态，见 BindStatusEnum */
    private Integer bindStatus;
    /** 校验结果的操作类型，见 MonitorOperationTypeEnum */
    private Integer operationType;
    /** 校验提示 */
    private String verifyMessage;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public void setMonitorCode(String monitorCode) {
        this.monitorCode = monitorCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Long getOperatingDateTime() {
        return operatingDateTime;
    }

    public void setOperatingDateTime(Long operatingDateTime) {
        this.operatingDateTime = operatingDateTime;
    }

    /**
     * Boxed Integer: comparing it with an int unboxes it and throws NullPointerException when the
     * reply left it null; the same holds for getOperationType.
     */
    public Integer getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getVerifyMessage() {
        return verifyMessage;
    }

    public void setVerifyMessage(String verifyMessage) {
        this.verifyMessage = verifyMessage;
    }
}
