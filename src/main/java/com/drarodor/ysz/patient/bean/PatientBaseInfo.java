/*
 * Holds an inpatient's profile, stay and fee data, and turns some raw values into display text.
 * The two datetime getters format timestamps and fall back to the raw text. getAdtStatus maps the
 * status code to a label, and several getters replace empty values with "" and write that back to
 * the field. switch2HospitalPatient copies part of the data into a HospitalizedPatient; because it
 * reads fields directly, it sees the normalised "" only for fields whose getter has already run.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

public class PatientBaseInfo {

    private String address;//	联系人地址；
    private String admissionDatetime;//	入院时间；
    /**
     * Kept as the raw code; getAdtStatus is the only place it is turned into text.
     */
    private String adtStatus;//	在院状态，0-待入科；1-在科；2-转科待入;3-待出院；4-已出院；
    private String age;//	年龄；
    private String attendingDoctor;//	主治医生；
    private String bedNo;//	床号；
    private String chargeType;//	费别；
    private String dateOfBirth;//	出生日期；
    private String deptCode;//	科别代码；
    private String deptName;//	科别名称；
    private String diagnosis;//	诊断,若有多个诊断,英文逗号分隔;
    private String dischargeDatetime;//	出院时间；
    private String emergencyContact;//	紧急联系人姓名；
    private String emergencyContactPhone;//	紧急联系人电话；
    private String idCard;//	身份证号；
    private String inpNo;//	住院号；
    private String name;//	姓名；
    private String nursingClass;//	护理级别；
    private String patientCondition;//	病情,1-病危,2-病重;
    private String patientId;//	患者ID；
    private String phone;//	联系人电话；
    private String sex;//	性别；
    private String visitNo;//	住院次数；
    private String wardCode;//	病区代码；
    private String wardName;//	病区名称；
    /**
     * The five fee fields start as "", so their getters return "" when no value is ever set. A
     * setter can still store null: getPrepayments, getSurplusPrepayments and getTotalCharges catch
     * that, but getTotalNeedSelfPay and getMedicareSelfPayScale pass it through.
     */
    private String prepayments="";//	预缴总额；
    private String totalCharges="";//	总费用；
    private String surplusPrepayments="";//	剩余预缴金额
    private String totalNeedSelfPay="";//	应自负
    private String medicareSelfPayScale="";//	医保自付比例；


    public String getAddress() {
        return address;
    }

    /**
     * Formats to yyyy-MM-dd HH:mm. If that gives an empty result, the raw value is returned
     * instead, or "" when the raw value is empty too. Unlike the fee getters, nothing is written
     * back to the field.
     */
    public String getAdmissionDatetime() {
        String dateString=DateUtils2.formatTimestamp(admissionDatetime, "yyyy-MM-dd HH:mm");;
        if(TextUtils.isEmpty(dateString)){
            if (TextUtils.isEmpty(admissionDatetime)){
                return "";
            }
           dateString = admissionDatetime;
        }
        return dateString;
    }

    /**
     * Maps codes "0" to "4" to their labels by exact string match. Null, other codes and padded
     * text such as " 1" all give "".
     */
    public String getAdtStatus() {
        if ("0".equals(adtStatus)){
            return "待入科";
        }

        if ("1".equals(adtStatus)){
            return "在科";
        }

        if ("2".equals(adtStatus)){
            return "转科待入";
        }

        if ("3".equals(adtStatus)){
            return "待出院";
        }

        if ("4".equals(adtStatus)){
            return "已出院";
        }

        return "";

    }

    public String getAge() {
        return age;
    }

    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    /**
     * Null or empty becomes "" and is stored back into the field, which also changes what
     * switch2HospitalPatient copies after this call.
     */
    public String getBedNo() {
        if (TextUtils.isEmpty(bedNo)){
            bedNo="";
        }
        return bedNo;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    /**
     * Same fallback as getAdmissionDatetime: the formatted text, then the raw value, then "" when
     * both are empty.
     */
    public String getDischargeDatetime() {
        String dateString=DateUtils2.formatTimestamp(dischargeDatetime, "yyyy-MM-dd HH:mm");;
        if(TextUtils.isEmpty(dateString)){
            if (TextUtils.isEmpty(dischargeDatetime)){
                return "";
            }
            dateString = dischargeDatetime;
        }
        return dateString;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInpNo() {
        return inpNo;
    }

    public String getMedicareSelfPayScale() {
        return medicareSelfPayScale;
    }

    public String getName() {
        return name;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * When StringUtils.isEmpty reports the value as empty, the field is replaced with "" before it
     * is returned; getSurplusPrepayments and getTotalCharges follow the same pattern.
     */
    public String getPrepayments() {
        if (StringUtils.isEmpty(prepayments)){
            prepayments = "";
        }
        return prepayments;
    }

    public String getSex() {
        return sex;
    }

    public String getSurplusPrepayments() {
        if (StringUtils.isEmpty(surplusPrepayments)){
            surplusPrepayments = "";
        }
        return surplusPrepayments;
    }

    public String getTotalCharges() {
        if (StringUtils.isEmpty(totalCharges)){
            totalCharges = "";
        }
        return totalCharges;
    }

    public String getTotalNeedSelfPay() {
        return totalNeedSelfPay;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    /**
     * Only null is replaced and stored; an empty string is returned unchanged, unlike getBedNo,
     * which also handles empty text.
     */
    public String getWardName() {
        if (wardName==null){
            wardName = "";
        }
        return wardName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdmissionDatetime(String admissionDatetime) {
        this.admissionDatetime = admissionDatetime;
    }

    public void setAdtStatus(String adtStatus) {
        this.adtStatus = adtStatus;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDischargeDatetime(String dischargeDatetime) {
        this.dischargeDatetime = dischargeDatetime;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public void setMedicareSelfPayScale(String medicareSelfPayScale) {
        this.medicareSelfPayScale = medicareSelfPayScale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrepayments(String prepayments) {
        this.prepayments = prepayments;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSurplusPrepayments(String surplusPrepayments) {
        this.surplusPrepayments = surplusPrepayments;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }

    public void setTotalNeedSelfPay(String totalNeedSelfPay) {
        this.totalNeedSelfPay = totalNeedSelfPay;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    /**
     * Copies sixteen fields straight from this object. It leaves out address, phone, the emergency
     * contacts, date of birth, the admission and discharge datetimes, adtStatus, nursingClass and
     * the fee fields. Because it reads fields rather than getters, bedNo and wardName pass through
     * as null unless getBedNo or getWardName has already replaced them.
     */
    public HospitalizedPatient switch2HospitalPatient(){
        HospitalizedPatient hospitalizedPatient=new HospitalizedPatient();
        hospitalizedPatient.setBedNo(bedNo);
        hospitalizedPatient.setDeptName(deptName);
        hospitalizedPatient.setDeptCode(deptCode);
        hospitalizedPatient.setPatientId(patientId);
        hospitalizedPatient.setWardCode(wardCode);
        hospitalizedPatient.setWardName(wardName);
        hospitalizedPatient.setName(name);
        hospitalizedPatient.setAge(age);
        hospitalizedPatient.setSex(sex);
        hospitalizedPatient.setPatientCondition(patientCondition);
        hospitalizedPatient.setDiagnosis(diagnosis);
        hospitalizedPatient.setChargeType(chargeType);
        hospitalizedPatient.setIdCard(idCard);
        hospitalizedPatient.setInpNo(inpNo);
        hospitalizedPatient.setVisitNo(visitNo);
        hospitalizedPatient.setAttendingDoctor(attendingDoctor);
        return hospitalizedPatient;

    }
}
