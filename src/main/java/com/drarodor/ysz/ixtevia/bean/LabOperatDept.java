/*
 * Holds one department record: branch, codes, names, alias, address, three input codes, level and
 * status flags, and the code of its parent department. It is a plain set of fields with getters
 * and setters and no logic, so every coded flag stays as its raw String or int value.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class LabOperatDept implements Serializable {
    private String branchHosp;//	院区代码
    private String branchName;//	院区名称
    /**
     * The field starts as null. The documented default of 0 is not applied by this class, so it
     * has to come from the data that fills the object.
     */
    private String clinicAttr;//	执行科室工作属性 0临床 1医技，默认为0
    private String deptAddr;//	科室地点
    private String deptAlias;//	科室别名
    private String deptCode;//	科室编码
    private String deptName;//	科室名称
    /**
     * As an int it starts at 0, which by the codes above reads as first level when grade was never
     * set.
     */
    private int grade;//级别 0:一级 1:二级 2:三级等
    private String inputCode;//	输入码拼音首字母
    private String inputCodeNo;//	输入码拼音全拼
    private String inputCodeWb;//	输入码五笔
    /**
     * Starts at 0 when unset, and the class gives no mapping of its values.
     */
    private int leafFlag;//	是否末级
    private String outpOrInp;//科室工作属性 0门诊 1住院
    /**
     * A String, so compare it against "0" and "1" as text. A null value left unset matches
     * neither.
     */
    private String stopIndicator;//	停用标志 0不停用 1停用
    /**
     * Holds another department's deptCode, so a hierarchy can be built by matching it against the
     * deptCode of other instances.
     */
    private String upDeptCode;//	上级科室代码

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getClinicAttr() {
        return clinicAttr;
    }

    public String getDeptAddr() {
        return deptAddr;
    }

    public String getDeptAlias() {
        return deptAlias;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getGrade() {
        return grade;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getInputCodeNo() {
        return inputCodeNo;
    }

    public String getInputCodeWb() {
        return inputCodeWb;
    }

    public int getLeafFlag() {
        return leafFlag;
    }

    public String getOutpOrInp() {
        return outpOrInp;
    }

    public String getStopIndicator() {
        return stopIndicator;
    }

    public String getUpDeptCode() {
        return upDeptCode;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setClinicAttr(String clinicAttr) {
        this.clinicAttr = clinicAttr;
    }

    public void setDeptAddr(String deptAddr) {
        this.deptAddr = deptAddr;
    }

    public void setDeptAlias(String deptAlias) {
        this.deptAlias = deptAlias;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setInputCodeNo(String inputCodeNo) {
        this.inputCodeNo = inputCodeNo;
    }

    public void setInputCodeWb(String inputCodeWb) {
        this.inputCodeWb = inputCodeWb;
    }

    public void setLeafFlag(int leafFlag) {
        this.leafFlag = leafFlag;
    }

    public void setOutpOrInp(String outpOrInp) {
        this.outpOrInp = outpOrInp;
    }

    public void setStopIndicator(String stopIndicator) {
        this.stopIndicator = stopIndicator;
    }

    public void setUpDeptCode(String upDeptCode) {
        this.upDeptCode = upDeptCode;
    }
}
