/*
 * Holds one in-hospital patient's personal data: identity, contact, kin, demographic and charge
 * fields, all as strings. Every field except patientHead and dateOfBirth starts as "", so a fresh
 * instance returns "" for those until a setter stores something else, null included. The only
 * derived value is the date of birth reformatted through DateUtils2. The getters and setters do no
 * checking, so each field holds exactly the last value set.
 */
package com.drarodor.framework.common.commonBean.patient;

import app.util2.DateUtils2;

import java.io.Serializable;

/**
 *  在院病人信息实体对象
 */
public class PatientInfo implements Serializable {
    /**
     * 邮政编码
     */
    private String zipCode = "";
    /**
     * 患者ID
     */
    private String patientId = "";
    /**
     * 患者姓名
     */
    private String patientName = "";
    /**
     * 照片url
     */
    private String patientHead;
    /**
     * 民族
     */
    private String nation = "";
    /**
     * 证件号
     */
    private String idNo = "";
    /**
     * 手机号码
     */
    private String phoneNumber = "";
    /**
     * 婚姻状态
     */
    private String maritalStatus = "";
    /**
     * 联系人电话
     */
    private String nextOfKinPhone = "";
    /**
     * 联系人
     */
    private String nextOfKin = "";
    /**
     * 1,男， 2：女
     */
    private String sex = "";
    /**
     * 年龄
     */
    private String age = "";
    /**
     * 出生县市
     */
    private String birthPlaceCity = "";
    /**
     * 职业
     */
    private String identity = "";
    /**
     * 费用结算类别
     */
    private String chargeType = "";
    /**
     * dateOfBirth has no initializer, unlike most fields, so it stays null until setDateOfBirth
     * runs.
     */
    private String dateOfBirth;
    /**
     * 邮寄地址类型
     */
    private String mailingAddressType = "";

    /**
     * Getters return stored values unchanged. age is returned raw here, whereas
     * NursePatientBedBean.getAge formats its age.
     */
    public String getAge() {
        return age;
    }

    public String getBirthPlaceCity() {
        return birthPlaceCity;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * 格式化为 yyyy-MM-dd
     */
    public String getDateOfBirthFormat() {
        // Concatenating with "" turns a null dateOfBirth into the text "null", so the formatter
        // always receives a non-null string. How the raw value is parsed, and what comes back for
        // input it cannot parse, is decided by DateUtils2.formatTimestamp. The pattern gives a
        // four-digit year and two-digit month and day joined by hyphens.
        return DateUtils2.formatTimestamp( ""+dateOfBirth, "yyyy-MM-dd");
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMailingAddressType() {
        return mailingAddressType;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public String getNextOfKin() {
        return nextOfKin;
    }

    public String getNextOfKinPhone() {
        return nextOfKinPhone;
    }

    /**
     * patientHead has no initializer, so it returns null until set, unlike the "" default of most
     * other fields.
     */
    public String getPatientHead() {
        return patientHead;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the raw sex code; no mapping to display text happens here.
     */
    public String getSex() {
        return sex;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Setters accept null and overwrite the "" default, after which the matching getter returns
     * null.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthPlaceCity(String birthPlaceCity) {
        this.birthPlaceCity = birthPlaceCity;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMailingAddressType(String mailingAddressType) {
        this.mailingAddressType = mailingAddressType;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNextOfKin(String nextOfKin) {
        this.nextOfKin = nextOfKin;
    }

    public void setNextOfKinPhone(String nextOfKinPhone) {
        this.nextOfKinPhone = nextOfKinPhone;
    }

    public void setPatientHead(String patientHead) {
        this.patientHead = patientHead;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
