package com.drarodor.hod.me.bean;

/**
 * One push switch row: the push message's name and code and whether it is pushed.
 */
public class PushSettingItem {
    private String functionName;
    private String functionCode;
    private boolean needPush;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setNeedPush(boolean needPush) {
        this.needPush = needPush;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public boolean isNeedPush() {
        return needPush;
    }
}
