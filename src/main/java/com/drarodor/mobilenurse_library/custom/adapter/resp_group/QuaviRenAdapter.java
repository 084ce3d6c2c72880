/*
 * Lists bed groups, each with a selector whose checked state lives on the NurResBedGroup item
 * itself. Tapping a selector flips that state through setItemChecked, which writes to the item in
 * the adapter's list and rebinds only that row. The row's own selected state marks new groups. The
 * Map overload of convert is empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.resp_group;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;

import java.util.List;
import java.util.Map;

public class QuaviRenAdapter extends CommonAdapter<NurResBedGroup> {

    public QuaviRenAdapter(Context context, List<NurResBedGroup> datas) {
        super(context, R.layout.item_resp_group, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NurResBedGroup data, int position) {
        // Row selection is driven by isNew, not by the checked state, so the two appear
        // separately.
        holder.getConvertView().setSelected(data.isNew());
        holder.setText(R.id.tv_item_QuaviRen_name, data.getBedGroupName());
        holder.setText(R.id.tv_item_QuaviRen_bedCount, data.getBedCount());
        holder.setVisible(R.id.img_item_QuaviRen_using, data.isOtherUse());
        holder.setText(R.id.tv_item_QuaviRen_bedRange, data.getDescription());
        ImageView selector = holder.getView(R.id.img_item_QuaviRen_selector);
        selector.setSelected(data.isChecked());
        // The lambda captures the position at bind time. A tap toggles whichever item sits at that
        // index in mDatas.
        selector.setOnClickListener(v -> onSelectorClick(position, data, v));
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> items, int position) {

    }

    private void onSelectorClick(int position, NurResBedGroup quaviRen, View v){
        // Inverts the item's checked flag. setItemChecked then re-reads the item from mDatas by
        // position.
        setItemChecked(position, !quaviRen.isChecked());
    }

    /**
     * Public so callers can set the checked state directly. The position must be within the list
     * bounds, or mDatas.get throws.
     */
    public void setItemChecked(int position, boolean checked) {
        NurResBedGroup quaviRen = mDatas.get(position);
        quaviRen.setChecked(checked);
        notifyItemChanged(position);
    }
}
