/*
 * Shows the notice text of a PatientNoticeAttachment in a plain card that has no tap action. The
 * avatar is hidden only in ChatRoom sessions.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderPatientNotice extends MsgViewHolderBase {

    private TextView content_text;
    private View item_layout;

    public MsgViewHolderPatientNotice(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The cast needs the adapter to send only PatientNoticeAttachment messages here; any other
        // attachment throws ClassCastException.
        PatientNoticeAttachment attachment = (PatientNoticeAttachment) message.getAttachment();

        content_text.setText(attachment.getNoticeMsg());
        // Returning false leaves the long click unconsumed.
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }
}
