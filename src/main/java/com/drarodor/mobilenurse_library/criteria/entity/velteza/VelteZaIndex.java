/*
 * Carries the index record of one nursing document together with the patient, visit and ward
 * details it belongs to, as one flat serializable object with a getter and setter per field and no
 * logic. Every field is a String, Integer or Long, all serializable JDK types, so serializing an
 * instance needs no other class. Numbers and times are boxed, so any of them can be null, and the
 * accessors pass null through unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;

public class VelteZaIndex implements Serializable {
    /**
     * Kept fixed so that streams written before a compatible change, such as an added field, still
     * deserialize, with the new field left null. Changing this value makes all older streams fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 5943798571278890129L;
    private String docId;
    private String docTitle;
    private String docType;
    /**
     * This is a boxed Integer that is null when unset, so a check such as getIsNormal() == 1
     * unboxes it and throws NullPointerException in that case. isInHospital is a String, so it is
     * compared differently.
     */
    private Integer isNormal;
    private String subId;
    private String visitType;
    private String visitNo;
    private String modifierId;
    private String modifierName;
    private String creatorId;
    private String creatorName;
    /**
     * These four times are boxed Long, unlike the primitive recordTime in CytaNexItemBean, so an
     * unset time stays null and is distinct from 0. Unboxing it, as in long t = getModifyTime(),
     * throws NullPointerException when the time is null.
     */
    private Long modifyTime;
    private Long recordTime;
    private Long docTime;
    private Long visitTime;
    private String wardName;
    private String wardCode;
    private String bedLabel;
    private String patientName;
    private String patientSex;
    private String diagnosis;
    private String nursingClass;
    private String isInHospital;
    private String velteZaHtmlUrl;
    private String signCode;
    /**
     * The document data is held as an opaque string; nothing here parses or validates it.
     */
    private String docData;
    private String confidCode;
    /**
     * A sort using Comparator.comparing(VelteZaIndex::getOrderValue) throws NullPointerException
     * as soon as it compares an entry whose value is null.
     */
    private Integer orderValue;
    private String recordId;
    private Integer docVersion;
    private String visitId;
    private String patientId;
    private String docSetid;

    public String getBedLabel() {
        return bedLabel;
    }

    public String getConfidCode() {
        return confidCode;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDocData() {
        return docData;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocSetid() {
        return docSetid;
    }

    /**
     * Returns the boxed field as it is, null included; no default of 0 is substituted.
     */
    public Long getDocTime() {
        return docTime;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocType() {
        return docType;
    }

    public Integer getDocVersion() {
        return docVersion;
    }

    public String getIsInHospital() {
        return isInHospital;
    }

    public Integer getIsNormal() {
        return isNormal;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getVelteZaHtmlUrl() {
        return velteZaHtmlUrl;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public Integer getOrderValue() {
        return orderValue;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getRecordId() {
        return recordId;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public String getSignCode() {
        return signCode;
    }

    public String getSubId() {
        return subId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public Long getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setConfidCode(String confidCode) {
        this.confidCode = confidCode;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDocData(String docData) {
        this.docData = docData;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocSetid(String docSetid) {
        this.docSetid = docSetid;
    }

    /**
     * Accepts null, which clears the time, and checks no range or ordering against recordTime or
     * modifyTime.
     */
    public void setDocTime(Long docTime) {
        this.docTime = docTime;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDocVersion(Integer docVersion) {
        this.docVersion = docVersion;
    }

    public void setIsInHospital(String isInHospital) {
        this.isInHospital = isInHospital;
    }

    public void setIsNormal(Integer isNormal) {
        this.isNormal = isNormal;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
        this.velteZaHtmlUrl = velteZaHtmlUrl;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public void setOrderValue(Integer orderValue) {
        this.orderValue = orderValue;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitTime(Long visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
