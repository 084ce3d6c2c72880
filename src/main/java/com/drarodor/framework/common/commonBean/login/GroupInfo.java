/*
 * Plain holder pairing a group code with its display name; both start null and change only through
 * the setters, which accept any value unchecked.
 */
package com.drarodor.framework.common.commonBean.login;

/**
 * A nursing group of the logged-in user.
 */
public class GroupInfo {

    private String groupCode;
    private String groupName;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
