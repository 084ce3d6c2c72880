package com.drarodor.ysz.healthScience.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Request body for an article's details, by its id.
 */
public class GetScienceDetailsArgs extends BaseNethosArgs {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
