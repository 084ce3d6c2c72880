/*
 * Holds the filter values for one lookup: a list of labItemCode values, an item name and number,
 * patientId, a report time window and resultReference. Getters and setters pass values straight
 * through, with no BaseArgs and no defaults.
 */
package com.drarodor.ysz.patient.bean;

import java.util.List;

public class GetTestItemTrendArgs {
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later edits to the list show through this object.
     */
    private List<String> labItemCode;
    private String       labItemName;
    private String       labItemNo;
    private String       patientId;
    /**
     * Both bounds of the window are plain strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String       reportItemEndTime;
    private String       reportItemStartTime;
    private String       resultReference;

    public List<String> getLabItemCode() {
        return labItemCode;
    }

    public String getLabItemName() {
        return labItemName;
    }

    public String getLabItemNo() {
        return labItemNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReportItemEndTime() {
        return reportItemEndTime;
    }

    public String getReportItemStartTime() {
        return reportItemStartTime;
    }

    public String getResultReference() {
        return resultReference;
    }

    public void setLabItemCode(List<String> labItemCode) {
        this.labItemCode = labItemCode;
    }

    public void setLabItemName(String labItemName) {
        this.labItemName = labItemName;
    }

    public void setLabItemNo(String labItemNo) {
        this.labItemNo = labItemNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReportItemEndTime(String reportItemEndTime) {
        this.reportItemEndTime = reportItemEndTime;
    }

    public void setReportItemStartTime(String reportItemStartTime) {
        this.reportItemStartTime = reportItemStartTime;
    }

    public void setResultReference(String resultReference) {
        this.resultReference = resultReference;
    }
}
