/*
 * Binds each function entry by handing the whole bean to the row's custom function layout, leaving
 * the row's display to that layout's setFunction.
 */
package com.drarodor.ysz.tfuManager.adapter;

import android.content.Context;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TfumFunctionBean;
import com.drarodor.ysz.tfuManager.ui.weidget.TfumFunctionLayout;

import java.util.List;

public class TfumFunctionAdapter extends CommonBaseAdapter<TfumFunctionBean> {
    public TfumFunctionAdapter(Context context, List<TfumFunctionBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TfumFunctionBean item, int position) {
        // The layout is looked up on itemView on every bind rather than through holder.getView,
        // and the item is passed on with no null check.
        TfumFunctionLayout functionLayout = holder.itemView.findViewById(R.id.function_layout);
        functionLayout.setFunction(item);
    }
}
