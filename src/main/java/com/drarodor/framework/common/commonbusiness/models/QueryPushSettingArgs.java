/*
 * Carries a user id, a campus id and an optional message type code for a push-setting query.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 获取所有推送设置入参
 */
public class QueryPushSettingArgs {
    private String herenId;//平台用户ID  *
    private String hosId;//就诊院区  *
    /**
     * Has no default and stays null when no type is set.
     */
    private String msgTypeCode;//消息分类编码

    public String getHerenId() {
        return herenId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getMsgTypeCode() {
        return msgTypeCode;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setMsgTypeCode(String msgTypeCode) {
        this.msgTypeCode = msgTypeCode;
    }
}
