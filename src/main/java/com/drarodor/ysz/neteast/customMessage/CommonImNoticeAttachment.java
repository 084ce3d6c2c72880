/*
 * Holds the plain notice payload (content, detail text, title and url) that CustomAttachParser
 * uses for the payment, reservation, reply-count, nursing, HUJUBAO report and common notice types.
 * It keeps whichever type number it was given. parseData and packData read and write the same four
 * keys, so a parsed notice packs back to the same key set.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description 公共的IM通知类型
 */
public class CommonImNoticeAttachment extends CustomAttachment {
    private String msgContent;
    private String msgContentDetails;
    private String msgTitle;
    private String url;


    public CommonImNoticeAttachment(int type) {
        super(type);
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgContentDetails() {
        return msgContentDetails;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("msgContent", msgContent);
        object.put("msgTitle", msgTitle);
        object.put("url", url);
        object.put("msgContentDetails", msgContentDetails);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        msgContent = JsonUtils.getStringSafe("msgContent", data);
        msgTitle = JsonUtils.getStringSafe("msgTitle", data);
        // Unlike MrAttachment.getUrl, getUrl here returns the url exactly as parsed, with no
        // decoding.
        url = JsonUtils.getStringSafe("url", data);
        msgContentDetails = JsonUtils.getStringSafe("msgContentDetails", data);
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgContentDetails(String msgContentDetails) {
        this.msgContentDetails = msgContentDetails;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
