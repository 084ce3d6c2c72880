/*
 * Plain holder for the PDA configuration query: group code and user ID. Both are strings that stay
 * null until set, and no BaseArgs is attached.
 */
package com.drarodor.ysz.home.bean;

public class GetPdaConfigArgs {
    /**
     * 组别(院区代码)*/
    private String groupCode;
    /**
     * 应用户id*/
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
    /**
     *     groupCode	组别(院区代码)
     userId	应用户id
     */

}
