/*
 * Turns a list of AddrContactsBean rows into three kinds of rows, chosen by each bean's type. Type
 * -1 uses ChatListTopLayoutViewHolder, type 0 uses AddrListLayoutViewHolder, and types 1 and 2 use
 * ArchRecentViewHolder. The type flows from getItemViewType into onCreateViewHolder, and convert
 * checks both the type and the holder class again before binding. Both header kinds share
 * topListener, and recent rows receive recentListener for long clicks.
 */
package com.drarodor.ysz.addressbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.addressbook.viewHolder.AddrListLayoutViewHolder;
import com.drarodor.ysz.addressbook.viewHolder.ArchRecentViewHolder;
import com.drarodor.ysz.addressbook.viewHolder.ChatListTopLayoutViewHolder;

import java.util.List;

import callbacks.ObjectClickListener;

public class AddrContactsAdapter extends CommonBaseAdapter<AddrContactsBean> {

    private ObjectClickListener<Integer> topListener ;
    private ObjectClickListener<AddrContactsBean> recentListener;

    public AddrContactsAdapter(Context context, List<AddrContactsBean> dataLists, int layoutId) {
        super(context, dataLists, layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;

        // Any type outside -1..2 leaves the holder null.
        if (viewType == -1) {
            View v = LayoutInflater.from(context).inflate(R.layout.chat_list_top_layout, parent, false);
            holder = new ChatListTopLayoutViewHolder(v);
        }else if(viewType == 0){
            View v = LayoutInflater.from(context).inflate(R.layout.address_home_top_layout, parent, false);
            holder = new AddrListLayoutViewHolder(v);
        }else if(viewType == 1 || viewType == 2){
            View v = LayoutInflater.from(context).inflate(R.layout.addr_recent_item, parent, false);
            holder = new ArchRecentViewHolder(v ,context);
        }


        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry falls back to type 0.
        int viewType = 0 ;
        AddrContactsBean addrContactsBean = data.get(position);
        if(addrContactsBean != null){
            viewType = addrContactsBean.getType();
        }

        return viewType;
    }

    @Override
    public void convert(BaseViewHolder holder, AddrContactsBean item, int position) {

        int viewType = item.getType();

        // Binding needs both the type and the holder class to match, or the row is left unbound.
        // The listener is set before bind so bind can use it.
        if(viewType == 0 && holder != null && holder instanceof AddrListLayoutViewHolder){
            AddrListLayoutViewHolder headerViewHolder = (AddrListLayoutViewHolder) holder;
            headerViewHolder.setClickListener(topListener);
            headerViewHolder.bind(item , position);
        }else if(viewType == -1 && holder != null && holder instanceof ChatListTopLayoutViewHolder){
            ChatListTopLayoutViewHolder searchViewHolder = (ChatListTopLayoutViewHolder) holder;
            searchViewHolder.setItemClickListener(topListener);
            searchViewHolder.bindSearch(item , position);
        }else if((viewType == 1 || viewType == 2)&& holder != null && holder instanceof ArchRecentViewHolder){
            ArchRecentViewHolder archRecentViewHolder = (ArchRecentViewHolder) holder;
            archRecentViewHolder.setLongClickListener(recentListener);
            archRecentViewHolder.bindRecent(item , position);
        }
    }

    public void setRecentListener(ObjectClickListener<AddrContactsBean> recentListener) {
        this.recentListener = recentListener;
    }

    /**
     * Takes a raw type, so any ObjectClickListener is stored unchecked in the Integer-typed field.
     */
    public void setTopListener(ObjectClickListener topListener){
        this.topListener = topListener;
    }

    /**
     * Drops the row at position from the shared list and from the screen.
     */
    public void removeItem(int position) {
        // Out-of-range positions are ignored. notifyItemRemoved refreshes only the removed row
        // instead of the whole list.
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position);
    }
}
