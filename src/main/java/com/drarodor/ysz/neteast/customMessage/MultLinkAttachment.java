/*
 * Holds the data of a multi-link message: a title, a content string and a list of JumpBean
 * entries. packData writes these three under fixed JSON keys, and parseData reads the same keys
 * back, so the key names must stay matched.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.neteast.bean.JumpBean;

import java.util.List;

public class MultLinkAttachment extends CustomAttachment {
    private String msgTitle;
    private String msgContent;
    private List<JumpBean> jumpList;

    public MultLinkAttachment(int type) {
        super(type);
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

    public List<JumpBean> getJumpList() {
        return jumpList;
    }

    public void setJumpList(List<JumpBean> jumpList) {
        this.jumpList = jumpList;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgContent", msgContent);
        data.put("msgTitle", msgTitle);
        data.put("jumpList", jumpList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A null payload leaves every field as it was.
        if (data != null) {
            msgTitle = JsonUtils.getStringSafe("msgTitle", data);
            msgContent = JsonUtils.getStringSafe("msgContent", data);
            // The jump list is read as an array and each element is turned into a JumpBean.
            jumpList = JsonUtils.parseArray(JsonUtils.getArraySafe("jumpList", data), JumpBean.class);
        }
    }
}
