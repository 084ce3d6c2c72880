/*
 * Holds one patient's visit details (identifiers, admission, charge category, department, personal
 * data, allergy and lock status) as plain strings, and lets Android pass the object between
 * components as a Parcelable. The charge category shown to users comes from getChargeTypeName,
 * which prefers the stored name and otherwise maps the chargeType code through
 * getPlatformChargeType. writeToParcel and the Parcel constructor must handle the same sixteen
 * fields in the same order, because the parcel is read back by position.
 */
package com.drarodor.ysz.scheduling.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util2.DataMaskUtils;
import app.util2.StringUtils;

/**
 * 用户就诊信息
 */
public class PatientClinicBean implements Parcelable {
    //门诊号
    private String outPatientNo;
    //患者id
    private String patientId = "";
    //入院日期
    private String admissionDatetime;
    //患者类型（自费、医保）
    private String chargeType;
    //患者类型名称
    private String chargeTypeName;
    //年龄
    private String age;
    //科室名称
    private String deptName;
    private String deptCode;
    //图片
    private String userPhoto;
    //姓名
    private String name;
    //性别
    private String sex;
    //身份证
    private String idCard;
    //出生日期
    private String dateOfBirth;
    //过敏
    private String allergy;
    private String visitNo;
    //锁定状态
    private String lockedStatus;

    public PatientClinicBean() {
    }

    public String getAdmissionDatetime() {
        return admissionDatetime;
    }

    public String getAge() {
        return age;
    }

    public String getAllergy() {
        return allergy;
    }

    public String getChargeType() {
        return chargeType;
    }

    /**
     * Falls back to a label derived from chargeType when no name was stored (TextUtils.isEmpty
     * treats null and "" alike), e.g. chargeTypeName "" with chargeType equal to
     * ChargeType.selfPay returns "自费".
     */
    public String getChargeTypeName() {
        if (TextUtils.isEmpty(chargeTypeName)) {
            return getPlatformChargeType();
        }
        return chargeTypeName;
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

    /**
     * Returns the name passed through DataMaskUtils.maskName for display; the raw value stays
     * available from getName.
     */
    public String getDesensitizedName() {
        return DataMaskUtils.maskName(name);
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLockedStatus() {
        return lockedStatus;
    }

    public String getName() {
        return name;
    }

    public String getOutPatientNo() {
        return outPatientNo;
    }

    /**
     * Writes "" back into the field whenever StringUtils.isEmpty reports it empty, so later reads
     * return the same normalised value; this matters because the Parcel constructor and
     * setPatientId can replace the "" default with whatever they are given.
     */
    public String getPatientId() {
        if (StringUtils.isEmpty(patientId)) {
            patientId = "";
        }
        return patientId;
    }

    /**
     * Only the two ChargeType constants are recognised; a null, empty or any other code yields
     * "未知费别", so new charge codes need a branch here.
     */
    public String getPlatformChargeType() {
        if (!TextUtils.isEmpty(chargeType)) {
            if (ChargeType.selfPay.equals(chargeType)) {
                return "自费";
            } else if (ChargeType.unSelfPay.equals(chargeType)) {
                return "医保";
            }
        }
        return "未知费别";
    }

    public String getSex() {
        return sex;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAdmissionDatetime(String admissionDatetime) {
        this.admissionDatetime = admissionDatetime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargeTypeName(String chargeTypeName) {
        this.chargeTypeName = chargeTypeName;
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

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLockedStatus(String lockedStatus) {
        this.lockedStatus = lockedStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format; adding, removing or reordering a field without
     * making the same change in the Parcel constructor shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outPatientNo);
        dest.writeString(this.patientId);
        dest.writeString(this.admissionDatetime);
        dest.writeString(this.chargeType);
        dest.writeString(this.chargeTypeName);
        dest.writeString(this.age);
        dest.writeString(this.deptName);
        dest.writeString(this.deptCode);
        dest.writeString(this.userPhoto);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.idCard);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.allergy);
        dest.writeString(this.visitNo);
        dest.writeString(this.lockedStatus);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null written for a field comes
     * back as null, which also replaces the "" default of patientId.
     */
    protected PatientClinicBean(Parcel in) {
        this.outPatientNo = in.readString();
        this.patientId = in.readString();
        this.admissionDatetime = in.readString();
        this.chargeType = in.readString();
        this.chargeTypeName = in.readString();
        this.age = in.readString();
        this.deptName = in.readString();
        this.deptCode = in.readString();
        this.userPhoto = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.idCard = in.readString();
        this.dateOfBirth = in.readString();
        this.allergy = in.readString();
        this.visitNo = in.readString();
        this.lockedStatus = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild single objects and typed arrays from a
     * parcel; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PatientClinicBean> CREATOR = new Creator<PatientClinicBean>() {
        @Override
        public PatientClinicBean createFromParcel(Parcel source) {
            return new PatientClinicBean(source);
        }

        @Override
        public PatientClinicBean[] newArray(int size) {
            return new PatientClinicBean[size];
        }
    };
}
