/*
 * Collects the context a web nursing form needs in thirty-six private fields, each with a matching
 * getter and setter that store and return the value unchanged, with no validation, defaults or
 * copying. Everything is text except the two Long time fields, so numbers such as ages or IDs
 * travel as strings. Because field and accessor names match, renaming either changes the property
 * name the page receives, whichever of the two a serializer reads.
 */
package com.drarodor.mobilenurse_library.criteria.entity.web;

import java.io.Serializable;

/**
 * What a web nursing form is opened with (sent to the page as JSON): the user and ward group, the
 * patient and visit, the document and record, and the current time (millis).
 */
public class NursingWebParam implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing a field here or in AssessParamWeb changes it, and earlier serialized forms no
     * longer read back.
     */
    private String allergys;
    private String bedLabel;
    /**
     * The cookie is held as one opaque string and is set and read like every other field, so it is
     * included wherever the object is serialized.
     */
    private String cookie;
    /**
     * A boxed Long, so an unset time is null rather than 0.
     */
    private Long currentDateTime;
    private String deptCode;
    private String deptName;
    private String diagnosis;
    private String docId;
    private String docTitle;
    private String docType;
    private String docTypeId;
    private String docTypeName;
    /**
     * groupCode and groupName are separate fields; nothing here keeps the code and the name in
     * step, so setting one leaves the other as it was.
     */
    private String groupCode;
    private String groupName;
    private String hosId;
    private String inpNo;
    private String loginName;
    private String maritalStatus;
    private String nation;
    private String occupation;
    /**
     * Text, not a number, so values are passed on exactly as set, and nothing here checks their
     * form.
     */
    private String patientAge;
    private String patientClass;
    private String patientId;
    private String patientName;
    private String patientSex;
    private String phoneNumber;
    private String presentAddressName;
    /**
     * The record pair recId and recType is set independently of the document pair docId and
     * docType; neither is derived from the other.
     */
    private String recId;
    private String recType;
    private String userId;
    private String userName;
    private String visitId;
    private String visitNo;
    /**
     * The second boxed time field, with the same null-when-unset rule as currentDateTime.
     */
    private Long visitTime;
    private String wardCode;
    private String wardName;

    public String getAllergys() {
        return allergys;
    }

    public void setAllergys(String allergys) {
        this.allergys = allergys;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getCookie() {
        return cookie;
    }

    /**
     * Stores the cookie text exactly as passed; no encoding or trimming happens here.
     */
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException when the time is unset.
     */
    public Long getCurrentDateTime() {
        return currentDateTime;
    }

    /**
     * Takes a boxed value, so passing null clears the time.
     */
    public void setCurrentDateTime(Long currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientClass() {
        return patientClass;
    }

    public void setPatientClass(String patientClass) {
        this.patientClass = patientClass;
    }

    /**
     * patientId, visitId and visitNo identify the visit only as far as callers fill all three; no
     * setter fills another.
     */
    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPresentAddressName() {
        return presentAddressName;
    }

    public void setPresentAddressName(String presentAddressName) {
        this.presentAddressName = presentAddressName;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * The same unboxing caution as getCurrentDateTime applies when visitTime is unset.
     */
    public Long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(Long visitTime) {
        this.visitTime = visitTime;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    /**
     * Like every setter here, it stores the argument as given, null or empty included, and nothing
     * reverts it.
     */
    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
