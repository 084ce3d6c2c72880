/*
 * Carries only the hosId for a questionnaire query; it is null until setHosId is called.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 获取问卷表
 */
public class GetQuestionArgs {

    private String hosId;

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
