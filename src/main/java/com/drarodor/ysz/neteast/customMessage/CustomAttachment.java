/*
 * Base for every attachment class here. Subclasses supply packData and parseData; fromJson calls
 * parseData only for non-null data. toJson writes the same output whether send is true or false,
 * wrapping packData's result with the current type through CustomAttachParser.packData. The
 * constructor is package-private, so subclasses must live in this package.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息的附件抽象类
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);

    public void fromJson(JSONObject data) {
        if (data != null) {
            this.parseData(data);
        }

    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(this.type, this.packData());
    }
}
