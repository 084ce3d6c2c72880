/*
 * Sends a picked file as an image message from the entry labelled with the take-photo string. The
 * message is built exactly as in the picture entry, with the chat-room builder only when the
 * container's session type is ChatRoom. Only the icon, the label and the final constructor
 * argument differ.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 云诊室的拍摄
 */
public class CustomerTakePhotoAction extends PickImageAction {

    public CustomerTakePhotoAction() {
        super(R.drawable.nim_message_take_photo_selector, R.string.input_take_photo, true, 2);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message;
        // When getContainer() is null the check is false, and the ordinary builder receives the
        // current session type.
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
