/*
 * Serializable request parameters for to-do task statistics: a user ID, ward code, group code and
 * role, each a plain string with no defaults or checks, so an unset value stays null.
 */
package com.drarodor.framework.common.commonBean.todotask;

import java.io.Serializable;

/**
 * 待办任务统计接口参数bean
 */
public class GetTodoTaskStatisticsArgs implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2642612570324208708L;

    private String userId;
    /**
     * 病区ID，过滤使用
     */
    private String wardCode;

    private String groupCode;
    /**
     * 角色名称
     */
    private String role;

    public String getGroupCode() {
        return groupCode;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
