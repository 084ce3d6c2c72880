/*
 * Binds the search bar at the top of the chat list as a non-editable tap target. A tap reports the
 * fixed value 3 to whatever listener was given through setItemClickListener, and acting on it is
 * left to that listener.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import android.view.View;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;

import callbacks.ObjectClickListener;

/**
 * 会话列表顶部搜索栏
 */
public class ChatListTopLayoutViewHolder extends BaseViewHolder {

    /**
     * Read at tap time rather than at bind time, so it may be set before or after bindSearch;
     * while it is null, taps do nothing.
     */
    private ObjectClickListener<Integer> itemClickListener;

    public ChatListTopLayoutViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 绑定搜索栏
     */
    public void bindSearch(AddrContactsBean addrContactsBean, int position) {
        CommomSearchView searchView = (CommomSearchView) getView(R.id.mCommomSearchView);
        searchView.setEditTextEnable(false);
        searchView.getTvEdit().setText("搜索姓名");
        searchView.getEditLayout().setBackgroundResource(R.drawable.gray_search_bg);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // 3 is the only value this holder ever sends.
                    itemClickListener.onItemClick(3);
                }
            }
        });
    }

    public void setItemClickListener(ObjectClickListener<Integer> l) {
        this.itemClickListener = l;
    }
}
