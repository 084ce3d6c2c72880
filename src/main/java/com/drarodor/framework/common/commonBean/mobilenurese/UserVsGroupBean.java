/*
 * Holds one user-to-group link as nine fields: a numeric id plus strings for hospital, user, group
 * and ward. It is filled either all at once through the full constructor or piecemeal through
 * setters. It never computes anything, so every value read back is exactly the one last set, null
 * included.
 */
package com.drarodor.framework.common.commonBean.mobilenurese;

import java.io.Serializable;

/**
 * A user's membership of a nursing group and ward at one hospital, as stored by UserVsGroupBeanDao.
 */
public class UserVsGroupBean implements Serializable {

    /**
     * The fixed serialization id lets instances written to a stream be read back; changing it
     * makes those earlier streams unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String hosId;
    private String groupName;
    private String userId;
    private String userName;
    private String groupCode;
    private String groupType;
    private String wardCode;
    private String wardName;

    /**
     * Eight of the nine parameters are Strings, so swapping two of them, such as groupName and
     * userId, still compiles and silently stores values in the wrong fields; keep callers in this
     * exact order.
     */
    public UserVsGroupBean(Long id, String hosId, String groupName, String userId, String userName, String groupCode, String groupType, String wardCode, String wardName) {
        this.id = id;
        this.hosId = hosId;
        this.groupName = groupName;
        this.userId = userId;
        this.userName = userName;
        this.groupCode = groupCode;
        this.groupType = groupType;
        this.wardCode = wardCode;
        this.wardName = wardName;
    }

    /**
     * Creates an empty bean with every field null, for code that fills it through the setters
     * instead.
     */
    public UserVsGroupBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
