/*
 * Holds one exam request line for a patient: exam identity and name, appointment status, hand-over
 * status with nurse and time, baby and visit identifiers, request time and a new flag. Identity is
 * only patientId plus examId, because equals and hashCode ignore every other field. As a result,
 * hash-based sets and maps keep one entry per patient and exam.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.util.Objects;

public class PriviTraItem {

    private String patientId;

    /**
     * 申请项目id
     */
    private String examId;

    private String examName;

    private Long scheduledDateTime;

    private String appointStatusName;

    /**
     * 接台状态代码
     */
    private String handOverStatus;

    private String handOverNurseName;

    private String handOverNurseId;

    private Long handOverDateTime;

    /**
     * 宝宝Id
     */
    private String babyNo;

    /**
     * 就诊信息
     */
    private String visitId;

    private String visitNo;

    private Long reqDateTime;

    /**
     * Paired with isNew() and setNew(boolean) in the JavaBeans boolean pattern, so bean-style
     * tools see a property named new rather than isNew.
     */
    private boolean isNew;

    /**
     * Computed from handOverStatus on every call through BooleanConvertEnum.booleanConvert, and no
     * boolean is cached. Calling setHandOverStatus is the only way to change the answer.
     */
    public boolean hasHandOver() {
        return BooleanConvertEnum.booleanConvert(handOverStatus);
    }

    public String getPatientId() {
        return patientId;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public Long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public String getAppointStatusName() {
        return appointStatusName;
    }

    public String getHandOverStatus() {
        return handOverStatus;
    }

    public String getHandOverNurseName() {
        return handOverNurseName;
    }

    public String getHandOverNurseId() {
        return handOverNurseId;
    }

    public Long getHandOverDateTime() {
        return handOverDateTime;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public String getVisitId() {
        return visitId;
    }

    public Long getReqDateTime() {
        return reqDateTime;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setScheduledDateTime(Long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public void setAppointStatusName(String appointStatusName) {
        this.appointStatusName = appointStatusName;
    }

    public void setHandOverStatus(String handOverStatus) {
        this.handOverStatus = handOverStatus;
    }

    public void setHandOverNurseName(String handOverNurseName) {
        this.handOverNurseName = handOverNurseName;
    }

    public void setHandOverNurseId(String handOverNurseId) {
        this.handOverNurseId = handOverNurseId;
    }

    public void setHandOverDateTime(Long handOverDateTime) {
        this.handOverDateTime = handOverDateTime;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setReqDateTime(Long reqDateTime) {
        this.reqDateTime = reqDateTime;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PriviTraItem that = (PriviTraItem) o;
        // Requires patientId and examId on this instance to be non-null, or this line throws
        // NullPointerException; the other item's fields may be null. Example: two items with
        // patientId P1 and examId E1 but different handOverStatus are equal, so adding both to a
        // HashSet keeps only the first.
        return patientId.equals(that.patientId) && examId.equals(that.examId);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so that equal items share a hash; Objects.hash
        // accepts null fields, unlike equals.
        return Objects.hash(patientId, examId);
    }
}
