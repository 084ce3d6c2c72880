/*
 * Plain holder for the transfer in and out query: group code, staff role, user ID and ward code,
 * all strings. Unlike several other argument classes here, it carries no BaseArgs and sets no
 * defaults, so every field stays null until its setter runs.
 */
package com.drarodor.ysz.home.bean;

/**
 * 获取出转入信息的实体
 */
public class GetMeltaTecInfoArgs {
    private String groupCode;
    private String role;//医护人员角色
    private String userId;//	应用户id
    private String wardCode;//病区代码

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
    /**
     *     groupCode	组别
     role	医护人员角色
     userId	应用户id
     wardCode	病区代码
     */
}
