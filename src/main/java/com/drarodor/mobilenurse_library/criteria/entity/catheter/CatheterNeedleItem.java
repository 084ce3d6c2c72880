/*
 * Describes one catheter-needle order item for a patient visit. It holds the exam id and names,
 * the appointment status text and status code, and the scheduled and sign times. It also holds the
 * draw and placement times, each with its nurse id and name, and an isNew marker. Time fields are
 * boxed Longs that stay null when unset. The status code is a free string: the class does not
 * derive appointStatusName from it or check it against the listed codes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import java.io.Serializable;

public class CatheterNeedleItem implements Serializable {

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * previously serialized copies unreadable.
     */
    private static final long serialVersionUID = -2319292653504190709L;
    /*
     * 预约状态文本（已预约,已执行）
     */
    private String appointStatusName;
    /*
     * 婴儿住院号
     */
    private String babyNo;

    /*
     *  执行时间(针) 医嘱执行时间，多次执行时，该时间无值
     */
    private Long drawDateTime;

    /*
     * 执行人工号
     */
    private String drawId;

    /*
     * 执行人姓名
     */
    private String drawName;

    /*
     * 检查项目编号
     */
    private String examId;

    /*
     *  项目名称
     */
    private String examName;

    /*
     * 检查类型
     */
    private String examTypeName;

    /*
     * 患者ID
     */
    private String patientId;

    /*
     *  执行时间(拔) 医嘱执行时间，多次执行时，该时间无值
     */
    private Long placementDateTime;

    /*
     * 执行人工号
     */
    private String placementId;

    /*
     * 执行人姓名
     */
    private String placementName;


    /*
     * 计划时间
     */
    private Long scheduledDateTime;

    /*
     * 签字时间
     */
    private Long signDateTime;

    /*
     * 状态（预约0、排队1、执行后医嘱完成2 、执行后结束3、取消4）
     */
    private String status;

    /*
     * 就诊编号
     */
    private String visitId;

    /*
     * 就诊次数
     */
    private String visitNo;

    /**
     * 是否是新数据
     */
    private boolean isNew = false;

    public String getAppointStatusName() {
        return appointStatusName;
    }

    public String getBabyNo() {
        return babyNo;
    }

    /**
     * May be null; the field comment says this happens when the order is executed more than once,
     * so check before unboxing. getPlacementDateTime behaves the same way.
     */
    public Long getDrawDateTime() {
        return drawDateTime;
    }

    public String getDrawId() {
        return drawId;
    }

    public String getDrawName() {
        return drawName;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamTypeName() {
        return examTypeName;
    }

    public String getPatientId() {
        return patientId;
    }

    public Long getPlacementDateTime() {
        return placementDateTime;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPlacementName() {
        return placementName;
    }

    public Long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public Long getSignDateTime() {
        return signDateTime;
    }

    /**
     * Returns the code exactly as stored, for example "2" for an order completed after execution
     * as listed in the field comment, with no enum lookup or range check.
     */
    public String getStatus() {
        return status;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * Every instance starts with isNew false, and only setNew changes it.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setAppointStatusName(String appointStatusName) {
        this.appointStatusName = appointStatusName;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setDrawDateTime(Long drawDateTime) {
        this.drawDateTime = drawDateTime;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamTypeName(String examTypeName) {
        this.examTypeName = examTypeName;
    }

    /**
     * Named setNew to pair with the isNew() getter as one boolean property.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPlacementDateTime(Long placementDateTime) {
        this.placementDateTime = placementDateTime;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public void setScheduledDateTime(Long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public void setSignDateTime(Long signDateTime) {
        this.signDateTime = signDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
