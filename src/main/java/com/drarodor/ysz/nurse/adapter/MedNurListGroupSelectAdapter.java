/*
 * A single-choice list of MedNurGroupBean items built on CommonBaseAdapter. Each row shows the
 * schema name and shows img_check only for the group whose schema ID matches the selection.
 * Tapping a row stores that item as selected and redraws every row, so the check moves there.
 * getSelectedGroup returns the last tapped group, or null before any tap.
 */
package com.drarodor.ysz.nurse.adapter;

import com.drarodor.ysz.nurse.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.nurse.bean.MedNurGroupBean;

import java.util.List;

public class MedNurListGroupSelectAdapter extends CommonBaseAdapter<MedNurGroupBean> {
    private MedNurGroupBean selectedGroup;

    public MedNurListGroupSelectAdapter(Context context, List<MedNurGroupBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, MedNurGroupBean item, int position) {
        AppCompatTextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getSchemaName());
        AppCompatImageView imgCheck = holder.getView(R.id.img_check);
        // Matching by schema ID rather than by reference keeps the check on the right row after
        // setItems supplies new objects; TextUtils.equals also treats two null IDs as equal.
        if (selectedGroup != null && TextUtils.equals(selectedGroup.getSchemaID(), item.getSchemaID())) {
            imgCheck.setVisibility(View.VISIBLE);
        } else {
            imgCheck.setVisibility(View.GONE);
        }
        LinearLayout layoutItem = holder.getView(R.id.layout_item);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedGroup = item;
                notifyDataSetChanged();
            }
        });
    }

    public MedNurGroupBean getSelectedGroup() {
        return selectedGroup;
    }

    /**
     * Replaces the data but keeps selectedGroup, so the earlier choice stays checked if its ID is
     * still in the new list.
     */
    public void setItems(List<MedNurGroupBean> items) {
        data = items;
        notifyDataSetChanged();
    }
}
