/*
 * Carries a single platform user id for a notice-list query.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 查询消息列表入参
 */
public class QueryNotifAllListArgs {
    private String herenId;//平台用户ID  *

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }
}
