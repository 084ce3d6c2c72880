/*
 * Carries one notice text as a custom chat attachment: packData puts noticeMsg into a new JSON
 * object under the key noticeMsg, and parseData reads that same key back.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;

public class PatientNoticeAttachment extends CustomAttachment {
    //文字提示信息
    private String noticeMsg;

    public PatientNoticeAttachment(int type) {
        // The caller's type value is handed to the superclass unchanged.
        super(type);
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("noticeMsg", noticeMsg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        noticeMsg = JsonUtils.getStringSafe("noticeMsg", data);
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }
}
