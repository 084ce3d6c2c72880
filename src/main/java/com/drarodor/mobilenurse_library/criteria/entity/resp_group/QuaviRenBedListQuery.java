/*
 * Carries the inputs of a bed list request for a responsibility group: the bed group code, the
 * group code and the user id. All three stay null until they are set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.resp_group;

public class QuaviRenBedListQuery {

    private String bedGroupCode;
    private String groupCode;
    private String userId;

    public String getBedGroupCode() {
        return bedGroupCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setBedGroupCode(String bedGroupCode) {
        this.bedGroupCode = bedGroupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
