/*
 * Holds one day of blood-glucose records: the day as a string, that day's readings and a stored
 * position value. getLabel turns the stored day into a short month/day label for display.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import app.util2.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 功能简介：血糖记录 日期DTO
 */
public class BloodGlucoseDayEntity implements Serializable {
    /**
     * 记录日期
     */
    private String recordDate;

    private List<BloodGlucoseItemEntity> bloodSugarAssessmentPOJOList;

    private int beanPosition;

    public int getBeanPosition() {
        return beanPosition;
    }

    public List<BloodGlucoseItemEntity> getBloodSugarAssessmentPOJOList() {
        return bloodSugarAssessmentPOJOList;
    }

    /**
     * Passes recordDate to DateUtils.convertDatePattern with input pattern yyyy-MM-dd and output
     * pattern MM/dd, so a full year-month-day string becomes month/day only.
     */
    public String getLabel() {
        return DateUtils.convertDatePattern(recordDate, "yyyy-MM-dd", "MM/dd");
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setBeanPosition(int beanPosition) {
        this.beanPosition = beanPosition;
    }

    public void setBloodSugarAssessmentPOJOList(List<BloodGlucoseItemEntity> bloodSugarAssessmentPOJOList) {
        this.bloodSugarAssessmentPOJOList = bloodSugarAssessmentPOJOList;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }
}
