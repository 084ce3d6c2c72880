/*
 * A mutable data holder for one order row in a department-transfer handover. It carries the
 * record, visit and patient identifiers; the group layout values; the drug text, dose and units;
 * execution and nurse details; and the discharge and receive sides of the handover. Most members
 * simply store and return what callers set. Only two compute anything: getDosage turns the stored
 * number into display text, and haveTfrHandoverInfo reports whether either handover timestamp is
 * present. The three boolean flags start false and change only through their setters, so per-row
 * group-boundary and selection state travels with each object in a list.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import app.ui.helper.StringUtils;

/**
 * 转科交接的医嘱相关数据
 *
 */
public class TfrHandoverDeptOrderEntity {

    private String recordId;
    private String visitNo;//住院号
    private String patientId;//病人Id

    private String recordGroupId;//分组 组Id
    private String groupNo;// 分组号
    private String groupGraph;
    private Integer groupSubNo;
    private String orderText;//和表上的 药品名称 对应

    private String doseUnits;//和表上的 剂量单位 对应
    /**
     * Kept as a nullable Double so a missing dose can be told apart here, but readers get it only
     * as text through getDosage, while setDosage takes the number.
     */
    private Double dosage;//和表上的 剂量 对应

    private String finishNurseId;//和表上的  执行人 对应
    private String finishNurseName;//和表上的  执行人 对应
    private Long finishDateTime;//执行时间
    private Integer executeResult;// 执行结果

    private String processingNurseId;
    private String processingNurseName;
    private Long executeDateTime;

    /* 转科交接的数据 */
    private String doctorName;//和表上的  医生 对应
    private Long planDateTime;//和表上的  执行时间 对应

    private String handoverStatus;
    private String dischargeDeptName;
    private String dischargeOperatorName;
    /**
     * This timestamp and receiveDateTime are the only fields haveTfrHandoverInfo looks at; the
     * names and status fields beside them do not count.
     */
    private Long dischargeDateTime;
    private String receiveDeptName;
    private String receiveOperatorName;
    private Long receiveDateTime;

    /**
     * Group boundary flags default to false, so a row is neither the start nor the end of a group
     * until code sets them; nothing here keeps them in step with groupNo or groupSubNo.
     */
    private boolean isGroupStart = false;
    private boolean isGroupEnd = false;
    /**
     * Selection flag for the row, false on construction and changed only by setChecked.
     */
    private boolean isChecked = false;

    /** 持续性 */
    private Integer continuedType;


    public Integer getContinuedType() {
        return continuedType;
    }

    public Long getDischargeDateTime() {
        return dischargeDateTime;
    }

    public String getDischargeDeptName() {
        return dischargeDeptName;
    }

    public String getDischargeOperatorName() {
        return dischargeOperatorName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Returns text, not the number. Both null and zero give an empty string, so a missing dose and
     * a dose of 0 look the same; -0.0 also compares equal to 0 after unboxing and gives an empty
     * string. Any other value, including negatives, is passed to StringUtils.formatDouble. For
     * example, setDosage(0.0) gives "", while setDosage(2.5) gives whatever formatDouble makes of
     * 2.5.
     */
    public String getDosage() {
        if (dosage == null || dosage == 0) {
            return "";
        }
        return StringUtils.formatDouble(dosage);
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public Long getExecuteDateTime() {
        return executeDateTime;
    }

    public Integer getExecuteResult() {
        return executeResult;
    }

    public Long getFinishDateTime() {
        return finishDateTime;
    }

    public String getFinishNurseId() {
        return finishNurseId;
    }

    public String getFinishNurseName() {
        return finishNurseName;
    }

    public String getGroupGraph() {
        return groupGraph;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public Integer getGroupSubNo() {
        return groupSubNo;
    }

    public String getHandoverStatus() {
        return handoverStatus;
    }

    public String getOrderText() {
        return orderText;
    }

    public String getPatientId() {
        return patientId;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public Long getReceiveDateTime() {
        return receiveDateTime;
    }

    public String getReceiveDeptName() {
        return receiveDeptName;
    }

    public String getReceiveOperatorName() {
        return receiveOperatorName;
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * True when at least one side of the handover has a time. For example, a discharge time with a
     * null receive time gives true, and both null give false. Department, operator and status
     * fields are not consulted, so names alone do not count as handover info.
     */
    public boolean haveTfrHandoverInfo() {
        return dischargeDateTime != null || receiveDateTime != null;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isGroupEnd() {
        return isGroupEnd;
    }

    public boolean isGroupStart() {
        return isGroupStart;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContinuedType(Integer continuedType) {

        this.continuedType = continuedType;
    }

    public void setDischargeDateTime(Long dischargeDateTime) {
        this.dischargeDateTime = dischargeDateTime;
    }

    public void setDischargeDeptName(String dischargeDeptName) {
        this.dischargeDeptName = dischargeDeptName;
    }

    public void setDischargeOperatorName(String dischargeOperatorName) {
        this.dischargeOperatorName = dischargeOperatorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDosage(Double dosage) {
        this.dosage = dosage;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public void setExecuteDateTime(Long executeDateTime) {
        this.executeDateTime = executeDateTime;
    }

    public void setExecuteResult(Integer executeResult) {
        this.executeResult = executeResult;
    }

    public void setFinishDateTime(Long finishDateTime) {
        this.finishDateTime = finishDateTime;
    }

    public void setFinishNurseId(String finishNurseId) {
        this.finishNurseId = finishNurseId;
    }

    public void setFinishNurseName(String finishNurseName) {
        this.finishNurseName = finishNurseName;
    }

    public void setGroupEnd(boolean groupEnd) {
        isGroupEnd = groupEnd;
    }

    public void setGroupGraph(String groupGraph) {
        this.groupGraph = groupGraph;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupStart(boolean groupStart) {
        isGroupStart = groupStart;
    }

    public void setGroupSubNo(Integer groupSubNo) {
        this.groupSubNo = groupSubNo;
    }

    public void setHandoverStatus(String handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }

    public void setReceiveDateTime(Long receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
    }

    public void setReceiveDeptName(String receiveDeptName) {
        this.receiveDeptName = receiveDeptName;
    }

    public void setReceiveOperatorName(String receiveOperatorName) {
        this.receiveOperatorName = receiveOperatorName;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
