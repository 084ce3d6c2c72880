/*
 * Serializable parameter holder for requesting operation statistics, carrying role, group code,
 * user id and ward code as plain strings. It has no logic or validation: every field starts null
 * and is only read and written through its accessors.
 */
package com.drarodor.framework.common.commonBean.operation;

import java.io.Serializable;

/**
 * 获取手术统计信息的参数
 * 
 */
public class GetOperationStatisticsArgs implements Serializable
{

    /**
     * Fixed serialization id. Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -2642612570324208708L;

    /**
     * 角色
     */
    private String role;

    /**
     * 分组编码
     */
    private String groupCode;

    /**
     * 员工编码
     */
    private String userId;

    /**
     * 病区编号
     */
    private String wardCode;

    public String getGroupCode()
    {
        return groupCode;
    }

    public String getRole()
    {
        return role;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getWardCode()
    {
        return wardCode;
    }

    public void setGroupCode(String groupCode)
    {
        this.groupCode = groupCode;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setWardCode(String wardCode)
    {
        this.wardCode = wardCode;
    }

}
