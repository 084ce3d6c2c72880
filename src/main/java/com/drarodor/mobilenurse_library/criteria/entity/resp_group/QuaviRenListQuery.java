/*
 * Carries the inputs of a group list request: the group code and the user id. Both stay null until
 * they are set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.resp_group;

public class QuaviRenListQuery {

    private String groupCode;
    private String userId;

    public String getGroupCode() {
        return groupCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
