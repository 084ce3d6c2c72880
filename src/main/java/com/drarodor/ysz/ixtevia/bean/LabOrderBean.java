/*
 * Holds one lab test request as a mutable, serializable data holder: specimen and collection data,
 * the lab class, report, execution and verification records, and a list of LabOrderDetailBean
 * items for the individual test lines. Every method is a plain getter or setter over its own
 * field, so no member depends on another and calls may come in any order. Time points are kept as
 * long values except executeDate, which stays a String; a long left unset reads 0, and a String or
 * the list reads null.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default no-argument one builds an empty instance and data
 * arrive only through setters. There is no validation and no synchronization, so concurrent
 * writers need outside locking. No serialVersionUID is declared, so Java derives one from the
 * class shape, and changing the fields can stop older serialized instances from being read back.
 */
public class LabOrderBean implements Serializable {
    /*检验*/
    /*
    * 检验条码
    * */
    private String barCode;

    /*
    * 试管种类
    * */
    private String utensilsType;

    /*
    * 标本
    * */
    private String specimen;

    /*
    * 采集方法
    * */
    private String specimenCollMeth;
    /*
    * 取标本部位、来源
    * */
    private String collectionLocation;
    /*检验类别*/
    private String labClassCode;
    /*检验类别*/
    private String labClassName;
    /*
    * 标本类采集收集注意事项
    * */
    private String notesForSpcm;
    /*
    * 标本编号 样本号
    * */
    private String applyNo;
    /*
    * 婴儿编号
    * */
    private int babyNo;

    /*
    * 生理周期
    * */
    private String physiologicalCycle;

    /*
    * 报告时间
    * */
    private long reportDateTime;

    /*
    * 报告地址
    * */
    private String reportUrl;

    /*
    * 标本送达时间
    * */
    private long spcmSampleDateTime;
    /*
    * 标本ID
    * */
    private String subject;
    /*
    * 操作时间
    * */
    private long operationTime;
    /*
    * 执行时间
    * */
    private String executeDate;
    /*
    *检验状态
    * */
    private String labStatus;
    /*
    * 执行人ID
    * */
    private String executeDoctorID;
    /*
    * 执行人姓名
    * */
    private String executeDoctorName;
    /*
    * 操作人姓名
    * */
    private String operatorName;
    /*
    *采样时间
    * */
    private long spmRecvedDateTime;

    /*
     * 建议
     * */
    private String advice;

    /*
    *临床诊断
    * */
    private String relevantClinicDiag;
    /*
    * 阳性体征
    * */
    private String sampleDetail;
    /*
    * 核实时间
    * */
    private long verifierTime;
    /*
    * 核实人员ID
    * */
    private String verifierDoctorID;
    /*
    *报告人
    * */
    private String reportDoctorName;
    /*
    * 核实人員
    * */
    private String verifierDoctorName;
    /*
    * 报告人员ID
    * */
    private String reportDoctorID;

    /*
    * 医嘱明细
    * */
    private List<LabOrderDetailBean> labOrderDetailList;

    /*
    * 检验申请信息
    * */
    private String orderId;
    /*
    *标本说明
    * */
    private String testCause;

    /**
     * Each getter returns the field exactly as last set, with no defaulting or trimming, so a
     * String field that was never set comes back null.
     */
    public String getAdvice() {
        return advice;
    }

    public String getApplyNo() {
        return applyNo;
    }

    /**
     * Returns 0 if setBabyNo was never called, which cannot be told apart from an explicit 0;
     * LabOrderSon keeps its babyNo as a String, so moving the value between the two needs a
     * conversion.
     */
    public int getBabyNo() {
        return babyNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCollectionLocation() {
        return collectionLocation;
    }

    /**
     * Returned as the raw String it was set with; nothing here parses it, unlike the long time
     * fields around it.
     */
    public String getExecuteDate() {
        return executeDate;
    }

    public String getExecuteDoctorID() {
        return executeDoctorID;
    }

    public String getExecuteDoctorName() {
        return executeDoctorName;
    }

    public String getLabClassCode() {
        return labClassCode;
    }

    public String getLabClassName() {
        return labClassName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean; it is null until setLabOrderDetailList runs.
     */
    public List<LabOrderDetailBean> getLabOrderDetailList() {
        return labOrderDetailList;
    }

    public String getLabStatus() {
        return labStatus;
    }

    public String getNotesForSpcm() {
        return notesForSpcm;
    }

    /**
     * Returns 0 until set; the same holds for every long time field here, such as reportDateTime,
     * spcmSampleDateTime, spmRecvedDateTime and verifierTime.
     */
    public long getOperationTime() {
        return operationTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhysiologicalCycle() {
        return physiologicalCycle;
    }

    public String getRelevantClinicDiag() {
        return relevantClinicDiag;
    }

    public long getReportDateTime() {
        return reportDateTime;
    }

    public String getReportDoctorID() {
        return reportDoctorID;
    }

    public String getReportDoctorName() {
        return reportDoctorName;
    }

    /**
     * The URL comes back as the plain String given to setReportUrl; no format or reachability
     * check is made.
     */
    public String getReportUrl() {
        return reportUrl;
    }

    public String getSampleDetail() {
        return sampleDetail;
    }

    public long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public String getSpecimen() {
        return specimen;
    }

    public String getSpecimenCollMeth() {
        return specimenCollMeth;
    }

    public long getSpmRecvedDateTime() {
        return spmRecvedDateTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getTestCause() {
        return testCause;
    }

    public String getUtensilsType() {
        return utensilsType;
    }

    public String getVerifierDoctorID() {
        return verifierDoctorID;
    }

    public String getVerifierDoctorName() {
        return verifierDoctorName;
    }

    public long getVerifierTime() {
        return verifierTime;
    }

    /**
     * Setters store the argument directly and accept null or empty values, so any check has to
     * happen in the caller.
     */
    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Any int is accepted, including negatives; there is no range check.
     */
    public void setBabyNo(int babyNo) {
        this.babyNo = babyNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCollectionLocation(String collectionLocation) {
        this.collectionLocation = collectionLocation;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }

    public void setExecuteDoctorID(String executeDoctorID) {
        this.executeDoctorID = executeDoctorID;
    }

    public void setExecuteDoctorName(String executeDoctorName) {
        this.executeDoctorName = executeDoctorName;
    }

    public void setLabClassCode(String labClassCode) {
        this.labClassCode = labClassCode;
    }

    public void setLabClassName(String labClassName) {
        this.labClassName = labClassName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getLabOrderDetailList. To serialize this bean, the concrete List and each of its elements
     * must be Serializable; LabOrderDetailBean is, but a List type that is not makes writeObject
     * throw NotSerializableException.
     */
    public void setLabOrderDetailList(List<LabOrderDetailBean> labOrderDetailList) {
        this.labOrderDetailList = labOrderDetailList;
    }

    /**
     * Any String is taken as the status, and no set of allowed values is enforced here; this field
     * is also separate from LabOrderSon's own labStatus.
     */
    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
    }

    public void setNotesForSpcm(String notesForSpcm) {
        this.notesForSpcm = notesForSpcm;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhysiologicalCycle(String physiologicalCycle) {
        this.physiologicalCycle = physiologicalCycle;
    }

    public void setRelevantClinicDiag(String relevantClinicDiag) {
        this.relevantClinicDiag = relevantClinicDiag;
    }

    /**
     * Overwrites any earlier value; the long is stored with no unit conversion.
     */
    public void setReportDateTime(long reportDateTime) {
        this.reportDateTime = reportDateTime;
    }

    public void setReportDoctorID(String reportDoctorID) {
        this.reportDoctorID = reportDoctorID;
    }

    public void setReportDoctorName(String reportDoctorName) {
        this.reportDoctorName = reportDoctorName;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSampleDetail(String sampleDetail) {
        this.sampleDetail = sampleDetail;
    }

    public void setSpcmSampleDateTime(long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public void setSpecimen(String specimen) {
        this.specimen = specimen;
    }

    public void setSpecimenCollMeth(String specimenCollMeth) {
        this.specimenCollMeth = specimenCollMeth;
    }

    public void setSpmRecvedDateTime(long spmRecvedDateTime) {
        this.spmRecvedDateTime = spmRecvedDateTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTestCause(String testCause) {
        this.testCause = testCause;
    }

    public void setUtensilsType(String utensilsType) {
        this.utensilsType = utensilsType;
    }

    public void setVerifierDoctorID(String verifierDoctorID) {
        this.verifierDoctorID = verifierDoctorID;
    }

    public void setVerifierDoctorName(String verifierDoctorName) {
        this.verifierDoctorName = verifierDoctorName;
    }

    public void setVerifierTime(long verifierTime) {
        this.verifierTime = verifierTime;
    }
}
