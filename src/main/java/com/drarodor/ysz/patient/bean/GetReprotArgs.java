/*
 * Request arguments for a report list query filtered by patient, visit, department, baby number,
 * report type and order class, with a BaseArgs the constructor builds from a fixed code. All
 * values are stored as given; the field comment documents the accepted codes, but nothing here
 * checks them.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetReprotArgs {
    /**
     * babyNo (integer, optional): 婴儿号 ,
     * dateFlag (string, optional): 报告类型1-住院报告 2其他 ,
     * deptCode (string, optional): 科室代码 ,
     * orderClass (string): 检验/检查分类，如下： L0  实验室检验 其他：检查项目代码，详见码表 ,
     * patientId (string, optional): 病人id号 ,
     * visitNo (string, optional): 就诊号 ,
     * visitType (string, optional): 就诊类型 1住院 2门急诊
     */
    private Integer babyNo;
    /**
     * Created in the constructor for every instance; setBaseArgs can swap it, even for null.
     */
    private BaseArgs baseArgs;
    private String dateFlag;
    private String deptCode;
    private String orderClass;
    private String patientId;
    private String visitNo;
    private String visitType;

    public GetReprotArgs() {
        baseArgs = new BaseArgs("HRD102213");
    }


    /**
     * babyNo is an Integer, so it stays null when unset rather than reading as 0;
     * GetCheckReprotDetailsArgs keeps the same value as a string.
     */
    public Integer getBabyNo() {
        return babyNo;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
