/*
 * Holds one doctor's order within a visit, as stored in LabOrderParent's list: ordering and
 * performing departments, charge, billing and insurance flags, grouping numbers, status and cancel
 * data, and several timestamps, plus one LabOrderBean with the lab details. Every method but one
 * is a plain getter or setter. getEnterDateTimeTimeFormat turns the stored enterDateTime into text
 * through DateUtils2.formatTimestamp on every call, so it reflects the latest setEnterDateTime.
 * Time points are longs that read 0 until set; int flags also read 0, while Strings and the nested
 * bean read null.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.DateUtils2;

import java.io.Serializable;

/**
 * No constructor is declared, so instances start empty and are filled through setters. Serializing
 * one also serializes labOrders and, through it, its detail list, so those objects must be
 * serializable too.
 */
public class LabOrderSon implements Serializable {
    /*就诊号*/
    private String encounterNo;
    /*系统代码*/
    private String sysCode;
    /*病人ID 就诊ID*/
    private String patientId;
    /*医嘱ID*/
    private String orderId;
    /*医嘱类别*/
    private String orderClass;
    /*医嘱项目*/
    private String orderTxt;
    /*医生*/
    private String doctor;
    /*医生ID*/
    private String doctorId;
    /*科室名称*/
    private String deptName;
    /*执行科室ID*/
    private String performDeptId;
    /*执行科室名称*/
    private String performDeptName;
    /*合收费状态*/
    private String chargeStatus;
    /*医院代码*/
    private String hosId;

    /*自动增长*/
    private int sortNo;
    /*成组号*/
    private String groupNo;
    /*成组内序号*/
    private int groupSubNo;
    /*医嘱开始日期时间*/
    private long startDateTime;
    /*录入日期时间*/
    private long enterDateTime;
    /*医嘱状态*/
    private String orderStatus;
    /*门诊或院中院病人所在病区代码*/
    private String wardcode;
    /*审核医生*/
    private String orderedBy;
    /*费用*/
    private double costs;
    /*数量*/
    private double charge;

    /*医嘱提交时间*/
    private long submitDateTime;
    /*计费属性*/
    private int billingAttr;
    /*自费标志 0自费*/
    private int focusSelfPay;
    /*1=必须先收费之后，我们这里才可以执行 0=可以不收费，我们就可以执行*/
    private int inAdvance;
    /**
     * Stored and returned exactly as given, and null until set.
     */
    private String medicalGroupNo;
    /*备注*/
    private String memo;
    /*加急标记*/
    private String clinicCate;
    /*医保交易类型0=缺省/1=正常 2=需要人工审批 */
    private int insuranceChargeType;
    /*医嘱取消时间*/
    private long canceledDateTime;
    /*医嘱取消医生*/
    private String canceledDoctorId;
    /*医嘱取消原因*/
    private String canceledReason;
    /*处理时间*/
    private long processingDateTime;
    /*检验医嘱详细内容*/
    private LabOrderBean labOrders;
    /*取费属性 0、正常费用 1、测试项目 */
    private int repairCostStatus;
    /*皮试结果*/
    private String stResult;
    /*标本名称*/
    private String specimenName;
    /**
     * repeatIndicator is an int that reads 0 until set, the same value an explicit 0 gives.
     */
    private int repeatIndicator;
    /**
     * labStatus is its own field, distinct from the labStatus inside labOrders; nothing here keeps
     * the two in step.
     */
    private String labStatus;
    /*婴儿编号*/
    private String babyNo;
    /*就诊号*/
    private String visitNo;
    /**
     * skinTestFlag is an int flag kept apart from the String stResult, and setting one does not
     * change the other.
     */
    private int skinTestFlag;

    /**
     * Returned as the String that was set; LabOrderBean holds its babyNo as an int.
     */
    public String getBabyNo() {
        return babyNo;
    }

    public int getBillingAttr() {
        return billingAttr;
    }

    public long getCanceledDateTime() {
        return canceledDateTime;
    }

    public String getCanceledDoctorId() {
        return canceledDoctorId;
    }

    public String getCanceledReason() {
        return canceledReason;
    }

    /**
     * charge and costs are both doubles with no link between them; nothing here multiplies one by
     * the other or keeps them consistent.
     */
    public double getCharge() {
        return charge;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public String getClinicCate() {
        return clinicCate;
    }

    public double getCosts() {
        return costs;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    /**
     * Returns the raw long value, which is 0 until set; getEnterDateTimeTimeFormat below gives a
     * formatted form.
     */
    public long getEnterDateTime() {
        return enterDateTime;
    }

    /**
     * 按给定格式返回录入时间
     */
    public String getEnterDateTimeTimeFormat(String timeFormat) {
        // The long is turned into its decimal text by string concatenation before the call, so an
        // enterDateTime of 1500 passes "1500" and one never set passes "0". timeFormat is handed
        // on unchanged, and the result of DateUtils2.formatTimestamp is returned as is.
        return DateUtils2.formatTimestamp("" + enterDateTime, timeFormat);
    }

    /**
     * focusSelfPay reads 0 until set, which is the same number the field comment gives for
     * self-pay, so an instance left unset reads as self-pay.
     */
    public int getFocusSelfPay() {
        return focusSelfPay;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public int getGroupSubNo() {
        return groupSubNo;
    }

    public String getHosId() {
        return hosId;
    }

    /**
     * inAdvance reads 0 until set, matching the value the field comment gives for the
     * no-charge-first case; any other int is accepted too.
     */
    public int getInAdvance() {
        return inAdvance;
    }

    /**
     * Returns 0 when never set, the value the field comment calls the default; values outside
     * those listed are not rejected.
     */
    public int getInsuranceChargeType() {
        return insuranceChargeType;
    }

    /**
     * Returns the nested LabOrderBean itself, not a copy, or null if setLabOrders was never
     * called, so callers must check for null before reading its fields.
     */
    public LabOrderBean getLabOrders() {
        return labOrders;
    }

    public String getLabStatus() {
        return labStatus;
    }

    public String getMedicalGroupNo() {
        return medicalGroupNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTxt() {
        return orderTxt;
    }

    public String getOrderedBy() {
        return orderedBy;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPerformDeptId() {
        return performDeptId;
    }

    public String getPerformDeptName() {
        return performDeptName;
    }

    public long getProcessingDateTime() {
        return processingDateTime;
    }

    /**
     * Any int is returned as set; only the field comment lists meanings, and nothing here
     * restricts the value to them.
     */
    public int getRepairCostStatus() {
        return repairCostStatus;
    }

    public int getRepeatIndicator() {
        return repeatIndicator;
    }

    public int getSkinTestFlag() {
        return skinTestFlag;
    }

    /**
     * sortNo is stored as set; nothing in this class increments or assigns it.
     */
    public int getSortNo() {
        return sortNo;
    }

    public String getSpecimenName() {
        return specimenName;
    }

    public String getStResult() {
        return stResult;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public long getSubmitDateTime() {
        return submitDateTime;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardcode() {
        return wardcode;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setBillingAttr(int billingAttr) {
        this.billingAttr = billingAttr;
    }

    public void setCanceledDateTime(long canceledDateTime) {
        this.canceledDateTime = canceledDateTime;
    }

    public void setCanceledDoctorId(String canceledDoctorId) {
        this.canceledDoctorId = canceledDoctorId;
    }

    public void setCanceledReason(String canceledReason) {
        this.canceledReason = canceledReason;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public void setCosts(double costs) {
        this.costs = costs;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    /**
     * The new value is seen by the next getEnterDateTimeTimeFormat call, since that method reads
     * the field each time instead of caching text.
     */
    public void setEnterDateTime(long enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public void setFocusSelfPay(int focusSelfPay) {
        this.focusSelfPay = focusSelfPay;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupSubNo(int groupSubNo) {
        this.groupSubNo = groupSubNo;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setInAdvance(int inAdvance) {
        this.inAdvance = inAdvance;
    }

    public void setInsuranceChargeType(int insuranceChargeType) {
        this.insuranceChargeType = insuranceChargeType;
    }

    /**
     * Stores the given bean by reference, so later changes to it show through getLabOrders;
     * passing null clears it.
     */
    public void setLabOrders(LabOrderBean labOrders) {
        this.labOrders = labOrders;
    }

    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
    }

    public void setMedicalGroupNo(String medicalGroupNo) {
        this.medicalGroupNo = medicalGroupNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTxt(String orderTxt) {
        this.orderTxt = orderTxt;
    }

    public void setOrderedBy(String orderedBy) {
        this.orderedBy = orderedBy;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPerformDeptId(String performDeptId) {
        this.performDeptId = performDeptId;
    }

    public void setPerformDeptName(String performDeptName) {
        this.performDeptName = performDeptName;
    }

    public void setProcessingDateTime(long processingDateTime) {
        this.processingDateTime = processingDateTime;
    }

    /**
     * Accepts any int, with no check against 0 or 1.
     */
    public void setRepairCostStatus(int repairCostStatus) {
        this.repairCostStatus = repairCostStatus;
    }

    public void setRepeatIndicator(int repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public void setSkinTestFlag(int skinTestFlag) {
        this.skinTestFlag = skinTestFlag;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setSpecimenName(String specimenName) {
        this.specimenName = specimenName;
    }

    public void setStResult(String stResult) {
        this.stResult = stResult;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setSubmitDateTime(long submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardcode(String wardcode) {
        this.wardcode = wardcode;
    }
}
