// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list's adapter: each message is shown by the view holder registered for its attachment
 * (NimUIKit.registerMsgItemViewHolder), a tip by the tip holder, anything else as text.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {
    /** True when the list shows an earlier consultation's messages (its order is the held history order). */
    public boolean isShowHistory;
    private final List<IMMessage> data = new ArrayList<>();
    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();

    static final class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(MsgViewHolderBase msgHolder, View view) {
            super(view);
            this.msgHolder = msgHolder;
        }
    }

    public List<IMMessage> getData() {
        return data;
    }

    public void setNewData(List<IMMessage> messages) {
        data.clear();
        if (messages != null) {
            data.addAll(messages);
        }
        notifyDataSetChanged();
    }

    private Class<? extends MsgViewHolderBase> holderClass(IMMessage message) {
        Class<? extends MsgViewHolderBase> clazz = null;
        if (message.getMsgType() == MsgTypeEnum.tip) {
            clazz = NimUIKitImpl.getTipMsgViewHolder();
        } else if (message.getAttachment() != null) {
            clazz = NimUIKitImpl.getMsgViewHolder(message.getAttachment().getClass());
        }
        return clazz != null ? clazz : MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> clazz = holderClass(data.get(position));
        int type = types.indexOf(clazz);
        if (type < 0) {
            types.add(clazz);
            type = types.size() - 1;
        }
        return type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase msgHolder;
        try {
            msgHolder = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("message view holder " + types.get(viewType), e);
        }
        return new Holder(msgHolder, msgHolder.createView(parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.msgHolder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
