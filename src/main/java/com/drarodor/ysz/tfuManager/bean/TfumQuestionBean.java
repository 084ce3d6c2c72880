package com.drarodor.ysz.tfuManager.bean;

/**
 * A questionnaire of the hospital's questionnaire library: its category id and name.
 */
public class TfumQuestionBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
