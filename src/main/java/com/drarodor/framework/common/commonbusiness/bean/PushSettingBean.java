/*
 * Holds one message type's push settings as Serializable strings. needPush and needVoicePush turn
 * the ifPush and ifVoicePush flags into booleans where "0" means enabled. Any other stored value,
 * including null, means disabled. ifVoice is only stored and returned as text.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PushSettingBean implements Serializable {

    private String herenId;
    private String hosId;
    private String id;
    /*** 消息类型通知是否开启 0 是*/
    private String ifPush;
    /*** 语音播报是否开启*/
    private String ifVoice;
    /*** 消息类型语音通知是否开启 0 是*/
    private String ifVoicePush;
    private String msgTypeCode;
    private String msgTypeName;

    public String getHerenId() {
        return herenId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getIfPush() {
        return ifPush;
    }

    /**
     * Returned raw; no helper in this class turns ifVoice into a boolean.
     */
    public String getIfVoice() {
        return ifVoice;
    }

    public String getIfVoicePush() {
        return ifVoicePush;
    }

    public String getMsgTypeCode() {
        return msgTypeCode;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    /**
     * 0是  需要显示通知
     * 其他  不需要显示通知
     */
    public boolean needPush() {
        // TextUtils.equals is null-safe, so an unset ifPush gives false; "0" gives true and "1"
        // gives false.
        return TextUtils.equals("0", ifPush);
    }

    /**
     * 0是  需要语音通知
     * 其他  不需要语音通知
     */
    public boolean needVoicePush() {
        // Same rule for ifVoicePush: exactly "0" enables voice notification, and null or any other
        // text disables it.
        return TextUtils.equals("0", ifVoicePush);
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfPush(String ifPush) {
        this.ifPush = ifPush;
    }

    public void setIfVoice(String ifVoice) {
        this.ifVoice = ifVoice;
    }

    public void setIfVoicePush(String ifVoicePush) {
        this.ifVoicePush = ifVoicePush;
    }

    public void setMsgTypeCode(String msgTypeCode) {
        this.msgTypeCode = msgTypeCode;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }
}
