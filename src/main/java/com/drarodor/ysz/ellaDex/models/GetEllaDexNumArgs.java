package com.drarodor.ysz.ellaDex.models;

import com.drarodor.ysz.ixtevia.models.GetNethosRegisterArgs;

/**
 * Arguments for the cloud visit counts: the chronic disease flag plus the query type.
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
