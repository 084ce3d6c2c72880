/*
 * Holds one schedule row as flat serializable data with getters and setters and no logic.
 * Identifiers tie the row to the patient's visit and the ordering side (patientId, visitId,
 * visitNo, orderId, operationApplyNo, wardCode). The text fields describe the operation and its
 * team for display, and scheduledDateTime is a boxed Long that may be null. The three booleans
 * start false, so a row offers neither document and is not flagged unconfirmed until they are set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import java.io.Serializable;

/**
 * One scheduled operation of a ward's patient as the operation schedule lists it: patient and bed,
 * the operation (name, site, anaesthesia, room and sequence, time in millis), its team, its
 * confirmation state (ackIndicator text; unconfirmed shows it in the warning colour) and which
 * nursing documents the row offers.
 */
public class OperationScheduled implements Serializable {
    /**
     * ackIndicator is the text shown while unconfirmed is the flag; the class keeps no link
     * between them, so setting one leaves the other unchanged.
     */
    private String ackIndicator;
    private String anaesthesiaMethod;
    /**
     * bedLabel is a display string rather than a number, stored exactly as given.
     */
    private String bedLabel;
    private String diagBeforeOperation;
    /**
     * name holds the patient's name; the operation's own name is operationName.
     */
    private String name;
    private String nursingClass;
    /**
     * operatingRoomName and operationRoomNo describe the room in two forms that are set
     * separately; neither is derived from the other.
     */
    private String operatingRoomName;
    /**
     * operationApplyNo and orderId are both kept, so a row can be matched either to its
     * application or to its order.
     */
    private String operationApplyNo;
    private String operationName;
    private String operationNurse;
    private String operationPosition;
    private String operationRoomNo;
    /**
     * operationSequence is a string, so a plain text comparison would put "10" before "2"; this
     * class does not convert it.
     */
    private String operationSequence;
    /**
     * operatorDoctor, operationNurse and supplyNurse are plain name strings; no id accompanies
     * them here.
     */
    private String operatorDoctor;
    private String orderId;
    private String patientId;
    /**
     * Milliseconds; boxed, so a row without a scheduled time holds null and unboxing it throws.
     */
    private Long scheduledDateTime;
    private String supplyNurse;
    /**
     * visitId and visitNo are both stored; nothing here checks that they refer to the same visit.
     */
    private String visitId;
    private String visitNo;
    private String wardCode;
    private String wardName;
    private boolean unconfirmed;
    /**
     * showOperationNursingChecklist and showOperationNursingRecord are separate switches; a row
     * may offer one document, both or neither.
     */
    private boolean showOperationNursingChecklist;
    private boolean showOperationNursingRecord;

    public String getAckIndicator() {
        return ackIndicator;
    }

    public void setAckIndicator(String ackIndicator) {
        this.ackIndicator = ackIndicator;
    }

    public String getAnaesthesiaMethod() {
        return anaesthesiaMethod;
    }

    public void setAnaesthesiaMethod(String anaesthesiaMethod) {
        this.anaesthesiaMethod = anaesthesiaMethod;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getDiagBeforeOperation() {
        return diagBeforeOperation;
    }

    public void setDiagBeforeOperation(String diagBeforeOperation) {
        this.diagBeforeOperation = diagBeforeOperation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getOperatingRoomName() {
        return operatingRoomName;
    }

    public void setOperatingRoomName(String operatingRoomName) {
        this.operatingRoomName = operatingRoomName;
    }

    public String getOperationApplyNo() {
        return operationApplyNo;
    }

    public void setOperationApplyNo(String operationApplyNo) {
        this.operationApplyNo = operationApplyNo;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationNurse() {
        return operationNurse;
    }

    public void setOperationNurse(String operationNurse) {
        this.operationNurse = operationNurse;
    }

    public String getOperationPosition() {
        return operationPosition;
    }

    public void setOperationPosition(String operationPosition) {
        this.operationPosition = operationPosition;
    }

    public String getOperationRoomNo() {
        return operationRoomNo;
    }

    public void setOperationRoomNo(String operationRoomNo) {
        this.operationRoomNo = operationRoomNo;
    }

    public String getOperationSequence() {
        return operationSequence;
    }

    public void setOperationSequence(String operationSequence) {
        this.operationSequence = operationSequence;
    }

    public String getOperatorDoctor() {
        return operatorDoctor;
    }

    public void setOperatorDoctor(String operatorDoctor) {
        this.operatorDoctor = operatorDoctor;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public Long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(Long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public String getSupplyNurse() {
        return supplyNurse;
    }

    public void setSupplyNurse(String supplyNurse) {
        this.supplyNurse = supplyNurse;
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

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public boolean isUnconfirmed() {
        return unconfirmed;
    }

    public void setUnconfirmed(boolean unconfirmed) {
        this.unconfirmed = unconfirmed;
    }

    public boolean isShowOperationNursingChecklist() {
        return showOperationNursingChecklist;
    }

    public void setShowOperationNursingChecklist(boolean showOperationNursingChecklist) {
        this.showOperationNursingChecklist = showOperationNursingChecklist;
    }

    public boolean isShowOperationNursingRecord() {
        return showOperationNursingRecord;
    }

    public void setShowOperationNursingRecord(boolean showOperationNursingRecord) {
        this.showOperationNursingRecord = showOperationNursingRecord;
    }
}
