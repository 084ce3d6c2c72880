/*
 * Builds notification text for messages that carry a CustomAttachment. The attachment is
 * serialized to JSON and its integer "type" field is read. The message's push content is used when
 * it is present; otherwise a fixed bracketed label is chosen by type. Messages with no custom
 * attachment, with type 111, or with a type that CustomAttachmentType.isMsgCanParse rejects get an
 * empty string. Revoke tips and tickers return null.
 */
package com.drarodor.ysz.neteast.manager;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.drarodor.ysz.neteast.customMessage.CustomAttachment;
import com.drarodor.ysz.neteast.customMessage.CustomAttachmentType;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/***
 * 自定义消息通知
 */

public class CustomMsgNotifier implements MessageNotifierCustomization {


    @Override
    public String makeNotifyContent(String sessionId, IMMessage message) {
        // An empty string is the default for null messages, non-custom attachments and filtered
        // types.
        String string = "";
        if (message != null) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null && attachment instanceof CustomAttachment) {
                String json = ((CustomAttachment) attachment).toJson(false);
                String content = message.getPushContent();
                // The type comes from the attachment's own JSON, not from the message. For
                // example, {"type":12} gives 12, which then passes the check below only if
                // isMsgCanParse accepts "12".
                int type = JsonUtils.getIntSafe("type", JsonUtils.parseJsonObject(json));
                // The type is concatenated with "" because isMsgCanParse takes a string key.
                if (type != 111 && CustomAttachmentType.isMsgCanParse(type + "")) {
                    // Push content set on the message wins over every type label.
                    if (!StringUtils.isEmpty(content)) {
                        string = content;
                    } else {
                        // Types 10 and 26 map to the same label, and type 6 deliberately yields
                        // empty text even though it passes the filter.
                        if (type == 46) {
                            string = "[分享病例]";
                        } else if (type == 6) {
                            string = "";
                        } else if (type == 8) {
                            string = "[退诊成功]";
                        } else if (type == 7) {
                            string = "[诊结成功]";
                        } else if (type == 10) {
                            string = "[电子病历]";
                        } else if (type == 12) {
                            string = "[新开互联网处方]";
                        } else if (type == 13) {
                            string = "[新开互联网检验]";
                        } else if (type == 14) {
                            string = "[新开互联网检查]";
                        } else if (type == 15) {
                            string = "[患者已支付]";
                        } else if (type == 16) {
                            string = "[物流配送消息]";
                        } else if (type == 23) {
                            string = "[医嘱已下达]";
                        } else if (type == 24) {
                            string = "[医嘱已撤销]";
                        } else if (type == 25) {
                            string = "[导引单]";
                        } else if (type == 26) {
                            string = "[电子病历]";
                        } else if (type == 27) {
                            string = "[检查预约须知]";
                        } else if (type == 28) {
                            string = "[赠送回复次数成功，订单已激活]";
                        } else if (type == 29) {
                            string = "[回复次数使用完毕，订单自动诊结]";
                        } else if (type == 32) {
                            string = "[到达服务地点]";
                        } else if (type == 33) {
                            string = "[增收护理费用]";
                        } else {
                            // Any other type that passes the filter falls back to a generic
                            // new-message label.
                            string = "[您有一条新消息]";
                        }
                    }
                }
            }
        }

        return string;

    }

    @Override
    public String makeRevokeMsgTip(String s, IMMessage iMessage) {
        return null;
    }

    @Override
    public String makeTicker(String s, IMMessage iMessage) {
        return null;
    }
}
