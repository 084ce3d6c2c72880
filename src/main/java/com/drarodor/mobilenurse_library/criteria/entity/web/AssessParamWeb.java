/*
 * Extends the web form parameters with six text fields for an assessment record and its catheter,
 * inheriting the other fields and Serializable, so one object carries both sets to the page.
 */
package com.drarodor.mobilenurse_library.criteria.entity.web;

/**
 * Parameters of the nursing assessment page: the nursing document's, plus the assessment record and
 * the catheter it is about.
 */
public class AssessParamWeb extends NursingWebParam {
    /**
     * Kept as a String, not a boolean, so whatever text is set is passed on unchanged.
     */
    private String editable;
    private String recordId;
    private String recordTime;
    private String subId;
    /**
     * Each field is plain text with no checks; null is allowed and left as is.
     */
    private String catheterRecId;
    private String catheterNameAndPart;

    public String getEditable() { return editable; }

    public void setEditable(String editable) { this.editable = editable; }

    public String getRecordId() { return recordId; }

    public void setRecordId(String recordId) { this.recordId = recordId; }

    public String getRecordTime() { return recordTime; }

    public void setRecordTime(String recordTime) { this.recordTime = recordTime; }

    public String getSubId() { return subId; }

    public void setSubId(String subId) { this.subId = subId; }

    public String getCatheterRecId() { return catheterRecId; }

    public void setCatheterRecId(String catheterRecId) { this.catheterRecId = catheterRecId; }

    public String getCatheterNameAndPart() { return catheterNameAndPart; }

    public void setCatheterNameAndPart(String catheterNameAndPart) { this.catheterNameAndPart = catheterNameAndPart; }
}
