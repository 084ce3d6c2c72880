/*
 * Shows the stop message from a FinishRegistAttachment as plain text, with no click action and a
 * long press left unconsumed.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderFinishRegister extends MsgViewHolderBase {
    private TextView content_text;
    private View item_layout;

    public MsgViewHolderFinishRegister(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // The cast assumes this holder serves only FinishRegistAttachment messages.
        FinishRegistAttachment finishRegistAttachment = (FinishRegistAttachment) message.getAttachment();
        content_text.setText(finishRegistAttachment.getStopMsg());
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    @Override
    protected boolean isShowHeadImage() {
        // The avatar is shown everywhere except in chat rooms.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notice_patient_info;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout =  findViewById(R.id.item_layout);
    }
}
