package com.drarodor.ysz.healthScience.models;

/**
 * An article sent to a patient as an IM message: its link, title and text.
 */
public class SendImScienceArgs {
    private String url;
    private String msgTitle;
    private String msgContent;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
