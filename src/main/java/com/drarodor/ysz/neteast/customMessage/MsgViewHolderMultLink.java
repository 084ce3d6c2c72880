/*
 * Shows a MultLinkAttachment as a single text block: the message content followed by each jump
 * entry's content and end content, in list order. The title row is shown only when the attachment
 * has a non-empty title. The card has no tap action; only a long-click handler is set.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.bean.JumpBean;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public class MsgViewHolderMultLink extends MsgViewHolderBase {

    private TextView content_text;
    private View item_layout;
    private TextView title_text;
    private View title_layout;

    public MsgViewHolderMultLink(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_mult_link;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout = findViewById(R.id.item_layout);
        title_text = (TextView) findViewById(R.id.title_text);
        title_layout = findViewById(R.id.title_layout);
    }

    @Override
    public void bindContentView() {
        setLayoutParams(getLayoutWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, item_layout);
        MultLinkAttachment attachment = (MultLinkAttachment) message.getAttachment();
        List<JumpBean> jumpList = attachment.getJumpList();
        // Builds the joined text. For example, content "A" with jumps ("B","C") and ("D","") gives
        // "ABCD".
        String ss = "" + attachment.getMsgContent();
        // With a null or empty list, only the message content is shown.
        if (jumpList != null && jumpList.size() != 0) {
            for (JumpBean bean : jumpList) {
                ss = ss + bean.getContent() + bean.getEndContent();
            }
        }
        content_text.setText(ss);

        String msgTitle = attachment.getMsgTitle();
        if (StringUtils.isEmpty(msgTitle)) {
            // Hides the whole title row, not just the text, so an empty title leaves no blank
            // space.
            title_layout.setVisibility(View.GONE);
        } else {
            title_layout.setVisibility(View.VISIBLE);
            title_text.setText(msgTitle);
        }

        // Returning false leaves the long click unconsumed.
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }
}
