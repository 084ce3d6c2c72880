/*
 * Feeds a ListView from a list of items, with each row built by one of several ItemViewDelegates.
 * getItemViewType picks a delegate by asking each in turn. getView then has ViewHolder reuse or
 * inflate that delegate's layout and lets the delegate bind the item. The view type number doubles
 * as the index into mDelegates, so the delegate list has to be complete before the ListView asks
 * for type counts and types.
 */
package com.drarodor.arms.base.adapter.lv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter whose rows come in several kinds: each item is shown by the first delegate (in
 * the order added) that takes it.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {

    protected Context mContext;

    protected List<T> mDatas;

    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so an adapter with no delegates still reports 1.
        // With delegates A and B added in that order, the types are 0 and 1.
        return Math.max(1, mDelegates.size());
    }

    /**
     * The index of the first delegate that takes the item.
     */
    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // An item that no delegate accepts is treated as an error, not given a default row.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView comes from a row of the same view type, so its holder already
        // carries this delegate's layout. A null convertView makes ViewHolder inflate a new row.
        ItemViewDelegate<T> delegate = mDelegates.get(getItemViewType(position));
        ViewHolder holder = ViewHolder.get(parent.getContext(), convertView, parent, delegate.getItemViewLayoutId(), position);
        delegate.convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    @Override
    public int getCount() {
        // A null list shows as empty, but getItem and getItemViewType index mDatas directly.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an item's id changes when items before it are added or removed.
        return position;
    }
}
