/*
 * Records a skin test for one order, keyed by order ID, patient ID and visit number. It holds who
 * entered the result and when, and who observed it and when. It also holds the measured induration
 * and circle diameters, the exam status code and name, and the text result. It is a Serializable
 * data holder: no field is computed from another, and no setter validates its input.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import java.io.Serializable;

public class PpdDrugTestEntity implements Serializable {
    /**
     * Fixed serialization version; keep it unchanged so stored or sent instances can still be
     * deserialized.
     */
    private static final long serialVersionUID = -6765569383662330181L;
    /**
     * 皮试结果录入护士
     */
    private String checkEmpId;
    /**
     * Name that goes with checkEmpId; setting one does not update the other.
     */
    private String checkEmpName;
    /**
     * 皮试结果录入时间
     */
    private Long checkTime;
    /**
     * 外圆直径（mm）
     */
    private Integer circleDiameter1;
    /**
     * 内圆直径（mm）
     */
    private Integer circleDiameter2;
    /**
     * 双重圆
     */
    private Integer doubleCircle;
    /**
     * 皮试医嘱状态
     */
    private Integer examStatus;
    /**
     * 皮试医嘱状态名称
     */
    private String examStatusName;
    /**
     * 皮试结果（横径）
     */
    private Integer indurateDiameter1;
    /**
     * 皮试结果（竖径）
     */
    private Integer indurateDiameter2;
    /**
     * 皮试结果（平均直径）
     */
    private Integer indurateDiameterAvg;
    /**
     * 皮试结果观察护士
     */
    private String observeEmpId;
    /**
     * Name that goes with observeEmpId; the two are set independently.
     */
    private String observeEmpName;

    /**
     * 皮试结果观察标识
     */
    private Integer observeFlag;
    /**
     * 皮试结果观察时间
     */
    private Long observeTime;
    /**
     * 医嘱主键
     */
    private String orderId;
    /**
     * 住院主键
     */
    private String patientId;
    /**
     * 皮试结果
     */
    private String ppdResult;
    /**
     * 就诊号
     */
    private String visitNo;

    public String getCheckEmpId() {
        return checkEmpId;
    }

    public String getCheckEmpName() {
        return checkEmpName;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    /**
     * Boxed Integer holding the outer circle diameter as set, or null when absent; nothing here
     * checks that it is positive or larger than circleDiameter2.
     */
    public Integer getCircleDiameter1() {
        return circleDiameter1;
    }

    public Integer getCircleDiameter2() {
        return circleDiameter2;
    }

    public Integer getDoubleCircle() {
        return doubleCircle;
    }

    /**
     * Status code only; examStatusName is a separate field and is not derived from it.
     */
    public Integer getExamStatus() {
        return examStatus;
    }

    public String getExamStatusName() {
        return examStatusName;
    }

    public Integer getIndurateDiameter1() {
        return indurateDiameter1;
    }

    public Integer getIndurateDiameter2() {
        return indurateDiameter2;
    }

    /**
     * Returned as stored: the average is not computed from indurateDiameter1 and
     * indurateDiameter2. A caller that changes either diameter has to set the average too if the
     * values should agree. For example, diameters 10 and 12 leave the average at whatever was last
     * set, not 11.
     */
    public Integer getIndurateDiameterAvg() {
        return indurateDiameterAvg;
    }

    public String getObserveEmpId() {
        return observeEmpId;
    }

    public String getObserveEmpName() {
        return observeEmpName;
    }

    public Integer getObserveFlag() {
        return observeFlag;
    }

    /**
     * Null when no observation time was recorded, since the field is a boxed Long.
     */
    public Long getObserveTime() {
        return observeTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Free-text result string, independent of the numeric diameters.
     */
    public String getPpdResult() {
        return ppdResult;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setCheckEmpId(String checkEmpId) {
        this.checkEmpId = checkEmpId;
    }

    public void setCheckEmpName(String checkEmpName) {
        this.checkEmpName = checkEmpName;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setCircleDiameter1(Integer circleDiameter1) {
        this.circleDiameter1 = circleDiameter1;
    }

    public void setCircleDiameter2(Integer circleDiameter2) {
        this.circleDiameter2 = circleDiameter2;
    }

    public void setDoubleCircle(Integer doubleCircle) {
        this.doubleCircle = doubleCircle;
    }

    public void setExamStatus(Integer examStatus) {
        this.examStatus = examStatus;
    }

    public void setExamStatusName(String examStatusName) {
        this.examStatusName = examStatusName;
    }

    public void setIndurateDiameter1(Integer indurateDiameter1) {
        this.indurateDiameter1 = indurateDiameter1;
    }

    public void setIndurateDiameter2(Integer indurateDiameter2) {
        this.indurateDiameter2 = indurateDiameter2;
    }

    public void setIndurateDiameterAvg(Integer indurateDiameterAvg) {
        this.indurateDiameterAvg = indurateDiameterAvg;
    }

    public void setObserveEmpId(String observeEmpId) {
        this.observeEmpId = observeEmpId;
    }

    public void setObserveEmpName(String observeEmpName) {
        this.observeEmpName = observeEmpName;
    }

    public void setObserveFlag(Integer observeFlag) {
        this.observeFlag = observeFlag;
    }

    public void setObserveTime(Long observeTime) {
        this.observeTime = observeTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPpdResult(String ppdResult) {
        this.ppdResult = ppdResult;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
