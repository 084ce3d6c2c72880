/*
 * Carries the stopMsg text of a finished registration as the only key under data. Its type is
 * finishRegist (7) for every instance, and CustomAttachParser posts the hide-input event before
 * building it.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * 医生完成聊天
 */
public class FinishRegistAttachment extends CustomAttachment {
    private String stopMsg;

    public FinishRegistAttachment(int type) {
        super(CustomAttachmentType.finishRegist);
    }

    public String getStopMsg() {
        return this.stopMsg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("stopMsg", this.stopMsg);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.stopMsg = JsonUtils.getStringSafe("stopMsg", data);
    }

    public void setStopMsg(String stopMsg) {
        this.stopMsg = stopMsg;
    }
}
