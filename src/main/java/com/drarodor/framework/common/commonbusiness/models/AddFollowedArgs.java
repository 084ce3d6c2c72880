/*
 * Holds the fields of a request about a doctor following a patient: doctor, campus and patient
 * ids, patient name, age, sex, label ids and visit number. Each getter returns the stored value
 * unchanged and each setter overwrites it, with no checks or defaults.
 */
package com.drarodor.framework.common.commonbusiness.models;

import java.util.List;

public class AddFollowedArgs {
    private String age;// *年龄，集团平台临时挂号、会员平台正式挂号时必传
    private String docId;// *平台医生id、集团挂号的平台医生id为12位，医院挂号为8位
    private String hosId;// *院区Id
    /**
     * Starts as null rather than an empty list, so an instance whose labels are never set still
     * carries null here.
     */
    private List<String> labelId = null;// *标签Id
    private String patientId;// *平台患者id
    private String patientName;// *患者姓名
    private String sex;// *性别，集团平台临时挂号、会员平台正式挂号时必传
    /**
     * Stays null unless set, like the other fields.
     */
    private String visitNo; //就诊号

    public String getAge() {
        return this.age;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getHosId() {
        return this.hosId;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object's labels.
     */
    public List<String> getLabelId() {
        return this.labelId;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public String getSex() {
        return this.sex;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here.
     */
    public void setLabelId(List<String> labelId) {
        this.labelId = labelId;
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

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
