/*
 * Mutable data holder for one staff user's profile: hospital branch, department, job class, title,
 * staff and login names, contact identifiers and a few numeric values. Every field starts as null
 * and is read and written only through its own getter and setter pair. These pairs store and
 * return values without checks or conversion, so callers must handle null for any field that has
 * not been set yet.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

/**
 * 用户信息实体类
 */
public class UserInfoBean {

    /**
     * Like the other String fields, this defaults to null. No member derives one field from
     * another, so pairs such as deptCode and deptName must each be set separately to stay matched.
     */
    private String branchHosp;
    private String deptCode;
    private String deptName;
    private String deptType;
    private String dingdingId;
    private String empId;
    private String empNo;
    private String jobClassCode;
    private String jobClassName;
    /**
     * This is a boxed Integer, so it may be null until set. Unboxing it to int, for example when
     * comparing it with a number, throws NullPointerException in that case.
     */
    private Integer offDuty;
    private String phoneNumber;
    /**
     * Also a nullable Integer; check for null before using its int value.
     */
    private Integer prescCapability;
    /**
     * Also a nullable Integer; check for null before using its int value.
     */
    private Integer professionalLevel;
    private String staffName;
    private String staffNameRemark;
    private String titleCode;
    private String titleName;
    private String userName;
    /**
     * Stored and returned exactly as given to setUserPwd, with no transformation in this class.
     */
    private String userPwd;
    private String wechatId;

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public String getDingdingId() {
        return dingdingId;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpNo() {
        return empNo;
    }

    public String getJobClassCode() {
        return jobClassCode;
    }

    public String getJobClassName() {
        return jobClassName;
    }

    /**
     * Returns the boxed value as stored, which may be null; no default of 0 is applied.
     */
    public Integer getOffDuty() {
        return offDuty;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getPrescCapability() {
        return prescCapability;
    }

    public Integer getProfessionalLevel() {
        return professionalLevel;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffNameRemark() {
        return staffNameRemark;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getWechatId() {
        return wechatId;
    }

    /**
     * Like every setter here, this accepts null and empty strings without validation and replaces
     * the previous value.
     */
    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setDingdingId(String dingdingId) {
        this.dingdingId = dingdingId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public void setJobClassCode(String jobClassCode) {
        this.jobClassCode = jobClassCode;
    }

    public void setJobClassName(String jobClassName) {
        this.jobClassName = jobClassName;
    }

    public void setOffDuty(Integer offDuty) {
        this.offDuty = offDuty;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrescCapability(Integer prescCapability) {
        this.prescCapability = prescCapability;
    }

    public void setProfessionalLevel(Integer professionalLevel) {
        this.professionalLevel = professionalLevel;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffNameRemark(String staffNameRemark) {
        this.staffNameRemark = staffNameRemark;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

}
