package com.drarodor.ysz.ixtevia.models;

/**
 * Arguments for the dispensaries of a store type (DrugStoreType).
 */
public class GetDispensaryArgs {

    private String queryType;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
