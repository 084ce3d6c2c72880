// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message in the list: the sender's name (unless a middle item or without head image) above the
 * content layout the subclass gives, bound by the subclass.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    private boolean middleItem;
    private boolean showBubble = true;
    private TextView nameView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isShowHeadImage() {
        return true;
    }

    protected void setIsMiddleItem(boolean middleItem) {
        this.middleItem = middleItem;
    }

    protected boolean isMiddleItem() {
        return middleItem;
    }

    protected void setShowBubble(boolean showBubble) {
        this.showBubble = showBubble;
    }

    protected boolean isShowBubble() {
        return showBubble;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Width of a message card: three quarters of the screen. */
    protected int getLayoutWidth() {
        return context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
    }

    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            v.setLayoutParams(params);
        }
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    /** Makes the item's views once for its holder. */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nameView = new TextView(context);
        item.addView(nameView);
        item.addView(LayoutInflater.from(context).inflate(getContentResId(), item, false));
        view = item;
        inflateContentView();
        return item;
    }

    public void bind(IMMessage message) {
        this.message = message;
        boolean head = !middleItem && isShowHeadImage();
        nameView.setVisibility(head ? View.VISIBLE : View.GONE);
        if (head) {
            String name = NimUIKit.getUserInfoProvider() == null ? message.getFromAccount() : message.getFromNick();
            nameView.setText(name);
        }
        bindContentView();
    }
}
