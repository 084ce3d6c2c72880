/*
 * Shows a message's plain text content as a centred system tip, with no bubble and no avatar. If
 * the text reports a withdrawn message and contains the logged-in doctor's name, it is replaced
 * with a first-person notice.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderTips extends MsgViewHolderBase {

    private TextView content_text;
    private View item_layout;

    public MsgViewHolderTips(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // Both settings are made once, in the constructor, and hold for every message this holder
        // binds.
        setIsMiddleItem(true);
        setShowBubble(false);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_system_tips;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {
        String content = message.getContent();
        String doctorName = CommonBusiConstant.getInstance().getDoctorName();
        // The text is replaced only when it is non-empty and contains both the withdrawal marker
        // and the current doctor's name. A withdrawal tip naming someone else is shown unchanged.
        if (!TextUtils.isEmpty(content) && content.contains("撤回") && content.contains(doctorName)) {
            content = "你撤回了一条消息";
        }
        content_text.setText(content);
        // Returning false leaves the long click unconsumed.
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

}
