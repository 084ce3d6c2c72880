/*
 * Serializable pair of strings, the question text and its answer value, both null until set.
 */
package com.drarodor.ysz.nurse.bean;

/**
 * One question of an observation record and its answer.
 */
public class QuestionBean implements java.io.Serializable {
    private String question;
    private String value;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
