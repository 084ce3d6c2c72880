/*
 * Holds the arguments of a request: a BaseArgs header built with a fixed code string plus nine
 * plain string fields for creator, patient, visit, memo title, text content and media content and
 * type. Every field is read and written through a getter and setter with no checks, so fields left
 * unset stay null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class AddMedicalRecordDataArgs {
    /**
     * Each instance starts with its own BaseArgs created from "HRD210001"; setBaseArgs replaces
     * the whole header, including that code. The field is protected, unlike in the other argument
     * classes here, so subclasses can reach it directly.
     */
    protected BaseArgs baseArgs = new BaseArgs("HRD210001");
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    /**
     * All content fields start null and are stored exactly as given.
     */
    private String creatorID;
    private String creatorName;
    /**
     * mediaContent and mediaType are independent strings; nothing here checks that they are set
     * together.
     */
    private String mediaContent;
    private String mediaType;
    private String memoTitle;
    private String patientID;
    private String patientName;
    private String textContent;
    private String visitID;

    public String getCreatorID() {
        return creatorID;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMemoTitle() {
        return memoTitle;
    }

    public String getPatientID() {
        return patientID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getVisitID() {
        return visitID;
    }

    public void setCreatorID(String creatorID) {
        this.creatorID = creatorID;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMemoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }
}
