package com.drarodor.ysz.ellaDex.models;

import com.drarodor.ysz.ixtevia.models.GetNethosRegisterArgs;

/**
 * The cloud visit count query: the registration count query plus the query type.
 */
public class GetEllaDexNumArgs extends GetNethosRegisterArgs {
    private String queryType;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
