/*
 * Holds one detailed record as a mutable Serializable bean: patient and bed fields, departure and
 * destination places, status text and colour, operation fields, and a list of MeltaTecNodeBean
 * entries, each of which holds a list of MeltaTecOperationBtnBean entries. No method does more
 * than store or return a field, so every value comes from whoever fills the bean, and reference
 * fields stay null until a setter runs. It repeats most fields of MeltaTecInfoBean and adds the
 * node list and the operation fields.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding, removing or retyping a field changes that value, and forms serialized before
 * the change can then no longer be read.
 */
public class MeltaTecDetailInfoBean implements Serializable {

    private String id;
    private String transportStatusColor;
    private String message;
    private String patientName;
    /**
     * Age is stored as a String, so it carries whatever text was supplied and no numeric parsing
     * or range is applied here.
     */
    private String patientAge;
    private String patientSex;
    private String bedNo;
    private String departurePlace;
    private String destinationPlace;
    private String taskStatusName;
    private String bedLabel;
    private String nursingClass;
    private String patientId;
    private String transportMode;
    private String operatingRoomName;
    private String visitNo;
    private String operationName;
    private String anesthesiaMode;
    /**
     * This is a primitive int, so a bean whose sequence was never set reads 0, which cannot be
     * told apart from an explicit 0.
     */
    private int operationSequence;
    /**
     * This is a primitive long with no unit or format fixed here, and an unset value reads 0
     * rather than null.
     */
    private long receptMessageDate;
    /**
     * Element type MeltaTecNodeBean does not implement Serializable, so serializing this
     * bean fails with a non-empty list unless that changes. The field starts null, so readers must
     * null-check it.
     */
    private List<MeltaTecNodeBean> nodeList;

    public String getAnesthesiaMode() {
        return anesthesiaMode;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getDeparturePlace() {
        return departurePlace;
    }

    public String getDestinationPlace() {
        return destinationPlace;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean. It returns null until setNodeList has been called.
     */
    public List<MeltaTecNodeBean> getNodeList() {
        return nodeList;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public String getOperatingRoomName() {
        return operatingRoomName;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getOperationSequence() {
        return operationSequence;
    }

    public String getPatientAge() {
        return patientAge;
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

    public long getReceptMessageDate() {
        return receptMessageDate;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getTransportStatusColor() {
        return transportStatusColor;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAnesthesiaMode(String anesthesiaMode) {
        this.anesthesiaMode = anesthesiaMode;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDeparturePlace(String departurePlace) {
        this.departurePlace = departurePlace;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show through getNodeList,
     * and passing null returns the field to its unset state.
     */
    public void setNodeList(List<MeltaTecNodeBean> nodeList) {
        this.nodeList = nodeList;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public void setOperatingRoomName(String operatingRoomName) {
        this.operatingRoomName = operatingRoomName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationSequence(int operationSequence) {
        this.operationSequence = operationSequence;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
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

    public void setReceptMessageDate(long receptMessageDate) {
        this.receptMessageDate = receptMessageDate;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public void setTransportStatusColor(String transportStatusColor) {
        this.transportStatusColor = transportStatusColor;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
