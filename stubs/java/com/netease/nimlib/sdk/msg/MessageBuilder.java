// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.MessageImpl;
import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** Makes messages from the logged-in account to a session. */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = new MessageImpl(sessionId, sessionType, MsgTypeEnum.text, NimCore.get().getAccount());
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        IMMessage message = new MessageImpl(sessionId, sessionType, MsgTypeEnum.image, NimCore.get().getAccount());
        // This stub's attachment keeps just the file's absolute path and display name, while the
        // real SDK's also records file size and image width and height.
        message.setAttachment(new ImageAttachment(file, displayName));
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        IMMessage message = new MessageImpl(sessionId, sessionType, MsgTypeEnum.custom, NimCore.get().getAccount());
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }
}
