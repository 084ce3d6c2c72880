/*
 * Holds one patient's blood-sugar document as plain fields with getters and setters: document type
 * and title, the normal range and a list of daily measurement groups. Nothing here checks or
 * converts the values.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A patient's blood-sugar record: its nursing document (type and title), the normal range
 * (minValue/maxValue, drawn on the chart) and the measurements by day.
 */
public class BloodGlucoseEntity implements Serializable {
    private String docType;
    private String docTitle;
    /**
     * The bounds are strings, so a caller must parse them before comparing against readings. A
     * bound the server leaves out stays null.
     */
    private String minValue;
    private String maxValue;
    /**
     * Null until set; there is no empty-list default, so callers must check for null before
     * iterating.
     */
    private List<BloodGlucoseDayEntity> bloodSugarDataList;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public List<BloodGlucoseDayEntity> getBloodSugarDataList() {
        return bloodSugarDataList;
    }

    public void setBloodSugarDataList(List<BloodGlucoseDayEntity> bloodSugarDataList) {
        this.bloodSugarDataList = bloodSugarDataList;
    }
}
