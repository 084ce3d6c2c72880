/*
 * Shows the stop message of a ReturnRegistAttachment in a plain card with no tap action. It reuses
 * the same layout as the patient notice message. The avatar is hidden only in ChatRoom sessions.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * <p>
 * 停止会话消息: 《医生端-退号》
 * </p>
 */
public class MsgViewHolderReturnRegister extends MsgViewHolderBase {

    private TextView content_text;
    private View item_layout;

    public MsgViewHolderReturnRegister(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notice_patient_info;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {
        // The cast needs the adapter to send only ReturnRegistAttachment messages here; any other
        // attachment throws ClassCastException.
        ReturnRegistAttachment attachment = (ReturnRegistAttachment) message.getAttachment();

        content_text.setText(attachment.getStopMsg());
        // Returning false leaves the long click unconsumed.
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }
}
