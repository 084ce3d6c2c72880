/*
 * Holds a work-record entry: function, patient group, nurse, operation time, patient, visit and
 * ward. The constructor gives every instance a fixed operation code and name.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class SaveWorkRecordArgs {
    private String functionCode;//功能编码TP010
    private String functionName;//功能名称精确测量
    private String groupCode;//患者查询条件组，默认传TOP
    private String nurseId;//护士编码
    private String nurseName;
    /**
     * Boxed Long, so it stays null until set instead of defaulting to 0.
     */
    private Long operationDateTime;//操作时间
    /**
     * operationCode and operationName have no getter or setter.
     */
    private String operationCode;//操作编码 0001扫码，其他字符
    private String operationName;//操作名称
    private String patientId;//患者编码
    private String visitId;//就诊号码
    /**
     * wardCode and wardName are set separately. Nothing keeps the two consistent.
     */
    private String wardCode;//病区编码
    private String wardName;//病区名称

    /**
     * Because no accessor exists for these two fields, every instance keeps the "0001" code and
     * the "ScanPatientId" name set here for its whole life.
     */
    public SaveWorkRecordArgs() {
        operationCode = "0001";
        operationName = "ScanPatientId";
    }

    public String getFunctionCode() {
        return this.functionCode;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public String getNurseId() {
        return this.nurseId;
    }

    public String getNurseName() {
        return this.nurseName;
    }

    public Long getOperationDateTime() {
        return this.operationDateTime;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getVisitId() {
        return this.visitId;
    }

    public String getWardCode() {
        return this.wardCode;
    }

    public String getWardName() {
        return this.wardName;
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

    public void setOperationDateTime(Long operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
