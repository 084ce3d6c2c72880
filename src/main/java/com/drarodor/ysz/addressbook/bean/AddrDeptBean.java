/*
 * Describes one department as plain mutable fields, each with a getter and a setter and no logic
 * of its own. The fields cover the department's code and name, its parent department code, its
 * director, address and clinic attribute, the hospital and sub-hospital it belongs to, a contact
 * phone and some counts.
 */
package com.drarodor.ysz.addressbook.bean;

/**
 * Does not implement Serializable, unlike AddressPersonBean and AddressHospitalBean. It also does
 * not override equals or hashCode, so two instances with the same deptCode are different keys in a
 * HashMap.
 */
public class AddrDeptBean {
    private String deptCode;
    private String deptName;
    /**
     * Stored as a plain code, not as a reference to another AddrDeptBean, and nothing here checks
     * that it matches any deptCode.
     */
    private String upDeptCode;//上级科室代码
    private String deptDirectorName;
    private String deptDirectorCode;
    private String deptAddr;
    /**
     * clinicAttrCode and clinicAttrName are set separately, like the deptCode/deptName and
     * director code/name pairs, and nothing keeps a code and its name in step.
     */
    private String clinicAttrCode;
    private String clinicAttrName;
    /**
     * A date held as text, which nothing here parses or validates.
     */
    private String effectiveEndDate;
    /**
     * This field and the other int fields (outpOrInp, staffNum) default to 0 until set, and their
     * setters accept any int, including negatives.
     */
    private int stopIndicator;
    private String hosId;
    private String hospitalCode;
    private String contactTel;
    private int outpOrInp;
    private String subHospitalCode;
    /**
     * A Number, so it can hold any boxed numeric type. It stays null until set, so a caller must
     * check the getter's result for null before calling intValue() or doubleValue() on it.
     */
    private Number grade;
    private int staffNum;
    /**
     * Starts false and changes only through setUpLevel; it is not derived from upDeptCode.
     */
    private boolean isUpLevel = false;//是否是上级

    public String getClinicAttrCode() {
        return clinicAttrCode;
    }

    public String getClinicAttrName() {
        return clinicAttrName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getDeptAddr() {
        return deptAddr;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptDirectorCode() {
        return deptDirectorCode;
    }

    public String getDeptDirectorName() {
        return deptDirectorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Number getGrade() {
        return grade;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public int getOutpOrInp() {
        return outpOrInp;
    }

    public int getStaffNum() {
        return staffNum;
    }

    public int getStopIndicator() {
        return stopIndicator;
    }

    public String getSubHospitalCode() {
        return subHospitalCode;
    }

    public String getUpDeptCode() {
        return upDeptCode;
    }

    public boolean isUpLevel() {
        return isUpLevel;
    }

    public void setClinicAttrCode(String clinicAttrCode) {
        this.clinicAttrCode = clinicAttrCode;
    }

    public void setClinicAttrName(String clinicAttrName) {
        this.clinicAttrName = clinicAttrName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setDeptAddr(String deptAddr) {
        this.deptAddr = deptAddr;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptDirectorCode(String deptDirectorCode) {
        this.deptDirectorCode = deptDirectorCode;
    }

    public void setDeptDirectorName(String deptDirectorName) {
        this.deptDirectorName = deptDirectorName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setGrade(Number grade) {
        this.grade = grade;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setOutpOrInp(int outpOrInp) {
        this.outpOrInp = outpOrInp;
    }

    public void setStaffNum(int staffNum) {
        this.staffNum = staffNum;

    }

    public void setStopIndicator(int stopIndicator) {
        this.stopIndicator = stopIndicator;

    }

    public void setSubHospitalCode(String subHospitalCode) {
        this.subHospitalCode = subHospitalCode;
    }

    public void setUpDeptCode(String upDeptCode) {
        this.upDeptCode = upDeptCode;
    }

    public void setUpLevel(boolean upLevel) {
        isUpLevel = upLevel;
    }


}
