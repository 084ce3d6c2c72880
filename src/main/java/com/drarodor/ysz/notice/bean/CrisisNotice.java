/*
 * Holds one critical-value notice: patient, message text and time, display hints and three flags
 * for confirmation state. It is Serializable because it travels between components as the intent
 * extra "crisisNotice", both into GetuiCrisisReceiver and into CrisisConfirmActivity. The confirm
 * screen reads the content and the flags, and after a successful confirmation it sets the
 * confirmed, noticed-in-app and confirm-content fields and saves the object to CrisisNoticeCache.
 * The time is stored as a raw string. One getter returns it unchanged, and another returns it
 * reformatted only when it parses with the expected pattern.
 */
package com.drarodor.ysz.notice.bean;

import app.common.TimeFormatter;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * 危急值通知实体类
 */
public class CrisisNotice implements Serializable {
    /**
     * Fixed so that serialized instances keep matching this class; changing it makes previously
     * serialized notices fail to deserialize.
     */
    private static final long serialVersionUID = 2709425275741743000L;
    /**
     * 通知对应的界面，默认为透明对话框界面
     */
    private String activityUrl="com.drarodor.ysz.notice.ui.app.TransprentDialogActivity";

    /**
     * 确认界面的链接
     */
    private String confirmActivityUrl="";

    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 消息ID
     */
    private String msgId;
    /**
     * URL
     */
    private String url;
    /**
     * 通知标题
     */
    private String msgTitle;
    /**
     * 通知内容
     */
    private String msgContent;
    /**
     * 确认内容
     */
    private String confirmContent;

    /**
     * 接收者ID
     */
    private String msgReceiverId;
    /**
     * 标题
     */
    private String webTitle;
    /**
     * 是否具有标题栏
     */
    private boolean webHasTitlebar;
    /**
     * 通知类型编号
     */
    private String msgTypeCode;
    /**
     * 语音路径
     */
    private String voicePath;
    /**
     * 通知时间，yyyy-MM-dd HH:mm:ss
     */
    private String msgDateTime;
    /**
     * 扩展字段，确认的时候要用到
     */
    private String extension;

    /**
     * Set to true by CrisisConfirmActivity.markConfirmed; while false, the confirm screen shows
     * its confirm button and allows a submission.
     */
    private boolean isConfirmed;
    /**
     * Set to true together with isConfirmed when a confirmation succeeds.
     */
    private boolean isNoticedInApp;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isNeedConfirm;

    public CrisisNotice() {
    }

    /**
     * Fills only the title, time and content; every other field keeps its default, so isConfirmed
     * is false and activityUrl keeps its preset value.
     */
    public CrisisNotice(String msgTitle, String msgDateTime, String msgContent) {
        this.msgTitle = msgTitle;
        this.msgDateTime = msgDateTime;
        this.msgContent = msgContent;
    }

    /**
     * Parses with yyyy-MM-dd HH:mm:ss and returns epoch milliseconds. Any failure, including a
     * null input (which makes parse throw), is caught and printed, and the method returns 0.
     * Callers use 0 as the "not parseable" signal, so a time that parses to exactly epoch 0 is
     * treated the same way.
     */
    private long getTimeLong(String timeFormat) {
        long timeLong = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeLong = simpleDateFormat.parse(timeFormat).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getConfirmActivityUrl() {
        return confirmActivityUrl;
    }

    public String getConfirmContent() {
        return confirmContent;
    }

    public String getExtension() {
        return extension;
    }

    public String getMsgContent() {
        return msgContent;
    }

    /**
     * Unparseable or null values, such as "abc", come back exactly as stored. Only a string that
     * parses with the pattern is handed to TimeFormatter.formatDate with that same pattern.
     */
    public String getMsgDateTime() {
        if (getTimeLong(msgDateTime) == 0) {
            return msgDateTime;
        } else {
            return TimeFormatter.formatDate(msgDateTime, "yyyy-MM-dd HH:mm:ss");
        }
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgReceiverId() {
        return msgReceiverId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgTypeCode() {
        return msgTypeCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Returns the stored time string with no parsing or reformatting; the confirm screen shows
     * this value, not getMsgDateTime.
     */
    public String getTimeFormat() {
        return msgDateTime;
    }

    public String getUrl() {
        return url;
    }

    public String getVoicePath() {
        return voicePath;
    }

    /**
     * Returns the same field as isWebHasTitlebar; both accessor styles read webHasTitlebar.
     */
    public boolean getWebHasTitlebar() {
        return webHasTitlebar;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public boolean isNeedConfirm() {
        return isNeedConfirm;
    }

    public boolean isNoticedInApp() {
        return isNoticedInApp;
    }

    public boolean isWebHasTitlebar() {
        return webHasTitlebar;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setConfirmActivityUrl(String confirmActivityUrl) {
        this.confirmActivityUrl = confirmActivityUrl;
    }

    public void setConfirmContent(String confirmContent) {
        this.confirmContent = confirmContent;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgDateTime(String msgDateTime) {
        this.msgDateTime = msgDateTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgReceiverId(String msgReceiverId) {
        this.msgReceiverId = msgReceiverId;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgTypeCode(String msgTypeCode) {
        this.msgTypeCode = msgTypeCode;
    }

    public void setNeedConfirm(boolean needConfirm) {
        isNeedConfirm = needConfirm;
    }

    public void setNoticedInApp(boolean noticedInApp) {
        isNoticedInApp = noticedInApp;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setWebHasTitlebar(boolean webHasTitlebar) {
        this.webHasTitlebar = webHasTitlebar;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}
