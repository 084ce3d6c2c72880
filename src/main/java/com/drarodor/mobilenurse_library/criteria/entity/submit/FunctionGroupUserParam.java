/*
 * Extends BaseFunctionParam, which holds the function code, with a group code and a user id.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 按功能码、分组、用户参数
 */
public class FunctionGroupUserParam extends BaseFunctionParam{
    private String groupCode; // 分组code
    private String userId; // 用户id

    /**
     * Leaves the function code to whatever BaseFunctionParam's no-arg constructor sets.
     */
    public FunctionGroupUserParam() {
    }

    /**
     * Passes the function code to BaseFunctionParam; the group and user still have to be set
     * afterwards.
     */
    public FunctionGroupUserParam(String functionCode) {
        super(functionCode);
    }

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
