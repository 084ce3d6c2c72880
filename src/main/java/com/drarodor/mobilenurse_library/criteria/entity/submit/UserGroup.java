/*
 * Ties a user id to a nursing group code, with an optional ward code, so they can be submitted as
 * one object.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 用户护理组信息
 */
public class UserGroup extends BaseSubmit {

    private static final long serialVersionUID = 2853809271164761L;
    /**
     * 组代码
     */
    private String groupCode;
    /**
     * 用户代码
     */
    private String userId;
    /**
     * 护理组basewardorganizationCode
     */
    private String wardCode;

    /**
     * The explicit no-argument constructor is needed because declaring the two-argument one
     * removes the default constructor.
     */
    public UserGroup() {
        super();
    }

    /**
     * Convenience constructor for the common user-and-group pairing; wardCode stays null until
     * setWardCode is called.
     */
    public UserGroup(String userId, String groupCode) {
        this.userId = userId;
        this.groupCode = groupCode;
    }

    public String getGroupCode() {
        return groupCode;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

}
