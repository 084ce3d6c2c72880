/*
 * Carries the fields of a critical-value confirmation request: the message ID and extension taken
 * from the notice, the reply type and status, the handling text, a timestamp and the replier's ID
 * and name. CrisisConfirmActivity.submitConfirm fills one instance through the setters and passes
 * it to CrisisConfirmApi.requestCrisisConfirm. Each instance also carries a BaseArgs built from a
 * fixed code, and only a getter is exposed for it.
 */
package com.drarodor.ysz.notice.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 危急值确认
 */
public class CrisisConfirmArgs {
    /**
     * Built once per instance from a constant code, and there is no setter, so every request built
     * from this class carries the same BaseArgs code.
     */
    private BaseArgs baseArgs=new BaseArgs("HRD102001");
    /**
     * 消息ID
     */
    private String msgId;
    /**
     * 扩展编码
     */
    private String extension;
    /**
     * 回复类型编码
     */
    private String confirmTypeCode;
    /**
     * 回复类型名称
     */
    private String confirmTypeName;
    /**
     * 处理内容
     */
    private String confirmContent;
    /**
     * 处理结果标识
     */
    private String confirmStatus;
    /**
     * 处理时间； yyyy-MM-dd HH:mm:ss
     */
    private String confirmDatetime;
    /**
     * 回复人ID
     */
    private String replierID;
    /**
     * 回复人姓名
     */
    private String replierName;

    /**
     * Returns the field object itself, so changes made through the returned BaseArgs affect this
     * request.
     */
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getConfirmContent() {
        return confirmContent;
    }

    public String getConfirmDatetime() {
        return confirmDatetime;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getConfirmTypeCode() {
        return confirmTypeCode;
    }

    public String getConfirmTypeName() {
        return confirmTypeName;
    }

    public String getExtension() {
        return extension;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReplierID() {
        return replierID;
    }

    public String getReplierName() {
        return replierName;
    }

    public void setConfirmContent(String confirmContent) {
        this.confirmContent = confirmContent;
    }

    /**
     * Expected in the pattern yyyy-MM-dd HH:mm:ss; the setter does not check the format.
     */
    public void setConfirmDatetime(String confirmDatetime) {
        this.confirmDatetime = confirmDatetime;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setConfirmTypeCode(String confirmTypeCode) {
        this.confirmTypeCode = confirmTypeCode;
    }

    public void setConfirmTypeName(String confirmTypeName) {
        this.confirmTypeName = confirmTypeName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReplierID(String replierID) {
        this.replierID = replierID;
    }

    public void setReplierName(String replierName) {
        this.replierName = replierName;
    }
}
