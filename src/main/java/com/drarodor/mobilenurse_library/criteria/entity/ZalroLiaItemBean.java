/*
 * Holds one patrol row as plain fields with getters and setters and no logic, so it neither checks
 * that backWardTime follows outWardTime nor derives state from the times. Each Long time is boxed
 * and may be null, and unboxing a null one throws.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

/**
 * One order of a patient's out-of-ward patrol (exams, operations ...): the order and its exam
 * number, when it is scheduled or planned, its patrol state code and when the patient left and came
 * back (millis); checked marks the rows the nurse picked.
 */
public class ZalroLiaItemBean implements Serializable {
    private String orderText;
    private String orderClass;
    private String orderClassName;
    private String examNo;
    /**
     * scheduledDateTime and planDateTime are kept apart; neither is filled from the other, so a
     * row can carry one, both or none.
     */
    private Long scheduledDateTime;
    private Long planDateTime;
    /**
     * state is a raw code string; this class attaches no meaning to its values.
     */
    private String state;
    private Long outWardTime;
    private Long backWardTime;
    /**
     * Primitive, so a new row starts unpicked; setChecked is the only way this class changes it.
     */
    private boolean checked;

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public String getOrderClassName() {
        return orderClassName;
    }

    public void setOrderClassName(String orderClassName) {
        this.orderClassName = orderClassName;
    }

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public Long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(Long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Long getOutWardTime() {
        return outWardTime;
    }

    public void setOutWardTime(Long outWardTime) {
        this.outWardTime = outWardTime;
    }

    public Long getBackWardTime() {
        return backWardTime;
    }

    public void setBackWardTime(Long backWardTime) {
        this.backWardTime = backWardTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
