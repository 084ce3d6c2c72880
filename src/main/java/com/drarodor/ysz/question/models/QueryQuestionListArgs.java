/*
 * Plain mutable holder for four string identifiers, read and written through paired getters and
 * setters that pass values through with no validation.
 */
package com.drarodor.ysz.question.models;

public class QueryQuestionListArgs {
    /**
     * Each field stays null until its setter runs, and the setters store null or empty strings as
     * given, so callers must check values before use.
     */
    private String hosPatientId;
    private String orderId;
    private String patientId;
    private String questionCategoryId;

    public String getHosPatientId() {
        return hosPatientId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getQuestionCategoryId() {
        return questionCategoryId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setQuestionCategoryId(String questionCategoryId) {
        this.questionCategoryId = questionCategoryId;
    }
}
