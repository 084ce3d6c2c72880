/*
 * Extends NurCarPlanMeasuresParam with what is needed to execute a care plan measure: the group,
 * patient and visit keys, when it ran, who processed it and who is logged in. Every added field is
 * a plain property with no checks or defaults.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 护理措施执行 参数
 */
public class ExecuteNurCarPlanMeasuresParam extends NurCarPlanMeasuresParam {

    private static final long serialVersionUID = 1880575977221163280L;
    private String groupCode; // 分组Code
    private String patientId; // 病人Id
    private String visitId; // 就诊Id
    private String visitNo; // 就诊号
    /**
     * Boxed Long, so a missing execution time stays null instead of becoming 0.
     */
    private Long executeDateTime; // 执行时间(时间戳)
    private String processingNurseId; //  处理护士id
    private String processingNurseName; // 处理护士姓名
    /**
     * Kept apart from processingNurseId, so the nurse who processed the measure and the logged-in
     * account are sent as two separate values.
     */
    private String loginName; // 当前登录护士id

    public Long getExecuteDateTime() {
        return executeDateTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setExecuteDateTime(Long executeDateTime) {
        this.executeDateTime = executeDateTime;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
