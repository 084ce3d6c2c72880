/*
 * Carries one followed-patient entry: patient and visit identifiers, demographics, label ids and a
 * date, all stored as strings. Apart from plain accessors, three getters derive display values: a
 * masked name, a sex label through SexConverter, and the date formatted with a fixed pattern.
 * getIfInHospital defaults to "1" both at construction and whenever it finds the field empty, and
 * the default is written back into the field.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import android.text.TextUtils;

import app.core.SexConverter;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;

import java.io.Serializable;
import java.util.List;

public class MyFollowedBean implements Serializable {

    private String patientId;
    private String visitNo;
    private String age;
    private String sex;
    private String patientName;
    /**
     * Starts as "1"; a later setter call can clear it, but getIfInHospital restores "1" on read.
     */
    private String ifInHospital = "1";

    private String id;
    private String hosId;
    private String docId;

    private String labelId;
    private String unLabelId;
    private String date;
    private String userPhoto;

    /**
     * List form kept next to the single labelId and unLabelId strings; nothing here keeps them
     * consistent with each other.
     */
    private List<String> labelIds;


    public String getAge() {
        return age;
    }

    public String getDate() {
        return date;
    }

    public String getDateFormat() {
        // The pattern is fixed here, so every caller gets date and minutes with no seconds; the
        // raw value is passed to the formatter as is, null included.
        return DateUtils2.formatTimestamp(date, "yyyy-MM-dd HH:mm");
    }

    public String getDesensitizationName() {
        // Masks patientName through DataMaskUtils; getPatientName still returns the full value.
        return DataMaskUtils.maskName(patientName);
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getIfInHospital() {
        // Empty or null is replaced by "1" and stored, so later reads and serialization see "1" as
        // well.
        if (TextUtils.isEmpty(ifInHospital)) {
            ifInHospital = "1";
        }
        return ifInHospital;
    }

    public String getLabelId() {
        return labelId;
    }

    public List<String> getLabelIds() {
        return labelIds;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSex() {
        return sex;
    }

    public String getSexFormat() {
        // Uses SexConverter.getSexName, a different helper from the one HospitalizedPatient uses
        // for its sex label.
        return SexConverter.getSexName(sex);
    }

    public String getUnLabelId() {
        return unLabelId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfInHospital(String ifInHospital) {
        this.ifInHospital = ifInHospital;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelIds(List<String> labelIds) {
        this.labelIds = labelIds;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnLabelId(String unLabelId) {
        this.unLabelId = unLabelId;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
