/*
 * Lists medical groups and keeps at most one of them selected. The selection is held as a bean
 * reference, not a position or a code. convert draws the check only on that bean; a tap or a call
 * to setSelected replaces it and redraws every row.
 */
package com.drarodor.ysz.prehospitalization.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;

import java.util.List;

/**
 * The group picker's rows: one group selected at a time, marked by a check.
 */
public class PreHosDialogGroupSelectAdapter extends CommonBaseAdapter<DeptGroupBean> {

    /**
     * Stays null until a group is picked, so no row shows the check and getSelectedItem returns
     * null.
     */
    private DeptGroupBean selected;

    public PreHosDialogGroupSelectAdapter(Context context, List<DeptGroupBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeptGroupBean item, int position) {
        ((TextView) holder.getView(R.id.tv_group_name)).setText(item.getGroupName());
        // Compares by identity (==), so another bean with equal fields does not count as selected.
        holder.getView(R.id.img_check).setVisibility(item == selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> setSelected(item));
    }

    /**
     * Redraws the whole list because the previously checked row also has to lose its mark.
     */
    public void setSelected(DeptGroupBean item) {
        this.selected = item;
        notifyDataSetChanged();
    }

    public DeptGroupBean getSelectedItem() {
        return selected;
    }
}
