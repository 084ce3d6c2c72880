/*
 * Carries one stop message as a custom chat attachment built with the fixed type 8; packData and
 * parseData write and read it under the key stopMsg.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;

public class ReturnRegistAttachment extends CustomAttachment {
    private String stopMsg;

    public ReturnRegistAttachment(int type) {
        super(8);
    }

    public String getStopMsg() {
        return stopMsg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("stopMsg", stopMsg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        stopMsg = JsonUtils.getStringSafe("stopMsg", data);
    }

    public void setStopMsg(String stopMsg) {
        this.stopMsg = stopMsg;
    }
}
