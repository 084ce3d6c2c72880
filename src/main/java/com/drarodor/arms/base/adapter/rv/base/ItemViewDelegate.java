package com.drarodor.arms.base.adapter.rv.base;

import com.drarodor.arms.base.adapter.rv.ViewHolder;

/**
 * One kind of row of a MultiItemTypeAdapter: its layout, the items it shows, and how it binds one.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
