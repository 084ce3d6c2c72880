/*
 * Sends a picked image file as an image message from the input panel's picture entry. onPicked
 * uses the chat-room builder inside a chat room and the ordinary builder with the current session
 * type elsewhere. In both cases the file name becomes the message's display name before the base
 * action sends it.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class CustomerImgAction extends PickImageAction {

    public CustomerImgAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.picture, true, 3);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message;
        // A null container short-circuits the check to false without dereferencing, so the
        // ordinary builder is used.
        Boolean isChatRoomActivity = getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom;
        if (isChatRoomActivity) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }

        sendMessage(message);
    }

    @Override
    public void ondestory() {

    }
}
