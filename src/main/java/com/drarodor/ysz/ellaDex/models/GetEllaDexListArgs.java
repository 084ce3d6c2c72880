package com.drarodor.ysz.ellaDex.models;

import com.drarodor.ysz.ixtevia.models.GetRegistListArgs;

/**
 * Arguments for the cloud visit list: the registration list's arguments plus the query type.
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
