/*
 * Keeps the data object of a type with no dedicated class as JSON text, and parses that text back
 * when packing. If parsing fails, packData returns null and toJson writes only the type.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 默认自定义消息
 */
public class DefaultCustomAttachment extends CustomAttachment {
    private String content;

    public DefaultCustomAttachment(int type) {
        super(type);
    }

    public String getContent() {
        return this.content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;

        try {
            object = JSON.parseObject(this.content);
        } catch (Exception e) {
        }

        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }
}
