package com.drarodor.ysz.ellaDex.models;

import com.drarodor.ysz.ixtevia.models.GetRegistListArgs;

/**
 * The cloud visit list query: the registration list query plus the query type.
 */
public class GetEllaDexListArgs extends GetRegistListArgs {
    private String queryType;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
