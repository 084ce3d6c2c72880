/*
 * Holds one event record as sixteen string properties, each with a plain getter and setter. They
 * cover identifiers for the hospital, department, doctor, patient and registration, a status,
 * free-text fields and two times. Nothing is parsed, trimmed or validated, so every field keeps
 * exactly the text set and stays null until set. Unlike most sibling beans here, it does not
 * implement Serializable.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class ReserveEventBean {

    /**
     * Kept as text with no time format parsed or enforced, so ordering two times needs parsing by
     * the caller.
     */
    private String answerTime;
    /**
     * Stored as text; no scale or numeric range is checked.
     */
    private String degreeOfDamage;
    private String docId;
    private String docName;
    private String eventDescription;
    /**
     * Raw status text; this class defines no set of allowed values.
     */
    private String eventStatus;
    private String hosDeptId;
    private String hosId;
    /**
     * Kept separately from patientId and registerId; no code here relates the three.
     */
    private String id;
    private String keepingImproved;
    private String mainCause;
    private String patName;
    /**
     * Set independently of patName; nothing keeps the id and the name consistent.
     */
    private String patientId;
    private String registerId;
    /**
     * Like answerTime, plain text with no format check.
     */
    private String submitTime;
    private String takeSteps;

    public String getAnswerTime() {
        return answerTime;
    }

    public String getDegreeOfDamage() {
        return degreeOfDamage;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getKeepingImproved() {
        return keepingImproved;
    }

    public String getMainCause() {
        return mainCause;
    }

    public String getPatName() {
        return patName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTakeSteps() {
        return takeSteps;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setDegreeOfDamage(String degreeOfDamage) {
        this.degreeOfDamage = degreeOfDamage;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeepingImproved(String keepingImproved) {
        this.keepingImproved = keepingImproved;
    }

    public void setMainCause(String mainCause) {
        this.mainCause = mainCause;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setTakeSteps(String takeSteps) {
        this.takeSteps = takeSteps;
    }
}
