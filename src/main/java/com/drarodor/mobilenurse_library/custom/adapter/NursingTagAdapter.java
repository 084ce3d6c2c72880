/*
 * Shows each string as a tag in item_nursing_tag. When the list is laid out by a
 * FlexboxLayoutManager, it sets the bottom margin of every tag view to zero, so wrapped lines get
 * no extra gap below each tag.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

/**
 * 护理标签适配器
 */
public class NursingTagAdapter extends CommonAdapter<String> {

    public NursingTagAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_nursing_tag, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String data, int position) {
        View inflate = holder.getConvertView();
        // 内容
        holder.setText(R.id.tv_item_nursingTag_text, data);

        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Other layout managers give other LayoutParams types, and for those the margin is left as
        // it is.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            // 标签底部间距为0
            ((FlexboxLayoutManager.LayoutParams) layoutParams).bottomMargin = 0;
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> object, int position) {

    }
}
