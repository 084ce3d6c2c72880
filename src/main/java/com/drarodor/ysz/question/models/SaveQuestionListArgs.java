/*
 * Mutable holder that pairs three string identifiers with a list of AnswerBean entries, read and
 * written through getters and setters that pass values straight through.
 */
package com.drarodor.ysz.question.models;

import com.drarodor.ysz.question.bean.AnswerBean;

import java.util.List;

public class SaveQuestionListArgs {
    private String orderId;
    private String questionCategoryId;
    private String patientId;

    public List<AnswerBean> getAnswerList() {
        return answerList;
    }

    /**
     * The list reference is stored and returned exactly as given, not copied, so later changes the
     * caller makes to that list show through getAnswerList; it is null until setAnswerList runs.
     */
    private List<AnswerBean> answerList;

    public String getOrderId() {
        return orderId;
    }
    public String getQuestionCategoryId() {
        return questionCategoryId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAnswerList(List<AnswerBean> answerList) {
        this.answerList = answerList;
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
