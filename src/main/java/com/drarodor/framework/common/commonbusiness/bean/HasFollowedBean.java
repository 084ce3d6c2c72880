/*
 * Holds a follow flag as a string, and hasFollowed turns it into a boolean. Only the exact string
 * "0" gives true, so null or any other text means not followed.
 */
package com.drarodor.framework.common.commonbusiness.bean;

/**
 * 功能:是否关注的标志 bean
 */

public class HasFollowedBean {

    //是否关注（"0"：已关注）
    private String ifConcern;

    public String getIfConcern() {

        return ifConcern;
    }

    public boolean hasFollowed() {
        if ("0".equals(ifConcern)) {
            return true;
        } else {
            return false;
        }

    }

    public void setIfConcern(String ifConcern) {

        this.ifConcern = ifConcern;
    }
}
