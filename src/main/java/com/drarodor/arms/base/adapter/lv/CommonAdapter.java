package com.drarodor.arms.base.adapter.lv;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;

import java.util.List;

/**
 * A ListView adapter with one kind of row: every item is shown with the given layout and bound by
 * convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, final int layoutId) {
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
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
