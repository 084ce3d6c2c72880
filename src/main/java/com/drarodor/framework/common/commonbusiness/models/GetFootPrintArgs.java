/*
 * Carries four string fields, campus id, user id, query type and doctor HIS id, for a to-do query.
 * Getters and setters only store and return them, and each field is null until set.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * *********************************************************
 * desc 获取待办
 * *********************************************************
 */
public class GetFootPrintArgs {

    private String hosId;
    private String userId;
    /**
     * No allowed values are checked here.
     */
    private String queryType;
    private String docHisId;

    public String getDocHisId() {
        return docHisId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getUserId() {
        return userId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
