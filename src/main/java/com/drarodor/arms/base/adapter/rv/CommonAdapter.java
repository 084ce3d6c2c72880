/*
 * Makes a RecyclerView adapter with one row kind on top of MultiItemTypeAdapter. The constructor
 * registers a delegate under view type 0 that accepts every item, inflates the given layout and
 * forwards binding to the subclass's convert. Because that delegate takes all items, delegates
 * added later under higher view types are never reached.
 */
package com.drarodor.arms.base.adapter.rv;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;

import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter with one kind of row: every item is shown with the given layout and bound by
 * convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // The qualified call reaches the adapter's abstract convert, not this delegate's
                // own method of the same name.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    protected abstract void convert(ViewHolder holder, Map<String, Object> map, int position);
}
