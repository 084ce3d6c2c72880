/*
 * Holds a summary record as a mutable Serializable bean of patient, bed, place, status and message
 * fields, each set and read back unchanged with no logic. It shares most fields with
 * MeltaTecDetailInfoBean but has no node list or operation fields, and it adds taskEndStatusName
 * and deliverOperatingRoom. Every field is a String or a primitive long, so Java serialization
 * covers the whole object without needing any other element types to be serializable.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Changing the
 * fields therefore stops earlier serialized forms from being read.
 */
public class MeltaTecInfoBean implements Serializable {

    private String id;
    private String patientId;
    private String visitNo;
    private String patientName;
    private String bedNo;
    private String message;
    private String nursingClass;
    private String bedLabel;
    private String patientSex;
    /**
     * Age is text, not a number, so no parsing or range check happens here.
     */
    private String patientAge;
    private String transportMode;
    /**
     * This is kept apart from taskStatusName, and neither value is derived from the other here, so
     * each must be set on its own.
     */
    private String taskEndStatusName;
    /**
     * The colour is held as plain text with no format check, so the consumer receives whatever
     * string was stored.
     */
    private String transportStatusColor;
    private String taskStatusName;
    /**
     * This is a primitive long, so an unset value reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private long receptMessageDate;
    private String departurePlace;
    private String destinationPlace;
    /**
     * Only this bean has this field. The detail bean carries operatingRoomName instead, and
     * nothing here copies one into the other.
     */
    private String deliverOperatingRoom;

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getDeliverOperatingRoom() {
        return deliverOperatingRoom;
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

    public String getNursingClass() {
        return nursingClass;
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

    public String getTaskEndStatusName() {
        return taskEndStatusName;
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

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDeliverOperatingRoom(String deliverOperatingRoom) {
        this.deliverOperatingRoom = deliverOperatingRoom;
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

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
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

    public void setTaskEndStatusName(String taskEndStatusName) {
        this.taskEndStatusName = taskEndStatusName;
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
