/*
 * Plain data holder for one nurse operation record. It records who acted (nurse id and name,
 * group), where (ward code and name), on which patient, through which function and when. Every
 * field starts as null, and the setters store values as given without checks, so a record used
 * before all setters are called carries nulls.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 护士操作记录对象
 */
public class WorkRecordBean {
    /**
     * 操作功能code编号
     */
    private String functionCode;
    /**
     * 操作功能名称
     */
    private String functionName;
    /**
     * 小组编号
     */
    private String groupCode;
    /**
     * 护士id
     */
    private String nurseId;
    /**
     * 护士姓名
     */
    private String nurseName;
    /**
     * 操作的时间戳
     */
    private Long operationDateTime;
    /**
     * 病人id
     */
    private String patientId;
    /**
     * 病区编号
     */
    private String wardCode;
    /**
     * 病区名称
     */
    private String wardName;

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getNurseId() {
        return nurseId;
    }

    public String getNurseName() {
        return nurseName;
    }

    /**
     * Returns a boxed Long, so callers that unbox it must handle null when no time was set.
     */
    public Long getOperationDateTime() {
        return operationDateTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    /**
     * Null is accepted and clears the stored time; no unit conversion or range check happens here.
     */
    public void setOperationDateTime(Long operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
