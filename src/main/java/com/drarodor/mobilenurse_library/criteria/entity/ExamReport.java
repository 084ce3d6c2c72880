/*
 * Carries one exam report as plain fields with getters and setters. The fields cover the exam
 * number and item, its subclass, the performing department, the request and scheduled times, and
 * the result-status text.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

/**
 * One exam report of a patient: the exam, its department, when it was requested and scheduled (millis) and its result state.
 */
public class ExamReport implements Serializable {
    private String examNo;
    private String examItemName;
    private String examSubClass;
    private String performDeptName;
    /**
     * Boxed Long rather than long, so a missing time stays null instead of becoming 0. Callers
     * must null-check before formatting or unboxing.
     */
    private Long reqDateTime;
    private Long scheduledDateTime;
    /**
     * Holds display text for the result state rather than a code, so it is shown as given.
     */
    private String resultStatusName;

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public String getExamItemName() {
        return examItemName;
    }

    public void setExamItemName(String examItemName) {
        this.examItemName = examItemName;
    }

    public String getExamSubClass() {
        return examSubClass;
    }

    public void setExamSubClass(String examSubClass) {
        this.examSubClass = examSubClass;
    }

    public String getPerformDeptName() {
        return performDeptName;
    }

    public void setPerformDeptName(String performDeptName) {
        this.performDeptName = performDeptName;
    }

    public Long getReqDateTime() {
        return reqDateTime;
    }

    public void setReqDateTime(Long reqDateTime) {
        this.reqDateTime = reqDateTime;
    }

    public Long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(Long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public String getResultStatusName() {
        return resultStatusName;
    }

    public void setResultStatusName(String resultStatusName) {
        this.resultStatusName = resultStatusName;
    }
}
