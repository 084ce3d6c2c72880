// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** A text message, or "[图片]" and the file name for a picture. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        textView = (TextView) findViewById(android.R.id.text1);
    }

    @Override
    protected void bindContentView() {
        if (message.getMsgType() == MsgTypeEnum.image && message.getAttachment() instanceof ImageAttachment) {
            textView.setText("[图片] " + ((ImageAttachment) message.getAttachment()).getDisplayName());
        } else {
            textView.setText(message.getContent());
        }
    }
}
