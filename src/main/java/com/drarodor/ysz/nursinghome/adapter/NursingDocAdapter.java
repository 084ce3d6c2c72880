/*
 * Shows document names as a single-choice list: tapping a name selects it, tapping the selected
 * name clears it, and every other name is deselected on each tap.
 */
package com.drarodor.ysz.nursinghome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.bean.NursingDocBean;

import java.util.List;

public class NursingDocAdapter extends CommonBaseAdapter<NursingDocBean> {

    public NursingDocAdapter(Context context, List<NursingDocBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, NursingDocBean item, int position) {
        TextView docNameTextView = (TextView) holder.itemView.findViewById(R.id.docName);
        docNameTextView.setText(item.getDocName());
        // The selection state is read at bind time; toggleSelect rebinds every row, so each tap
        // sees the current value.
        final boolean isSelected = item.isSelected();
        if (isSelected) {
             docNameTextView.setBackgroundResource(R.color.lightBlueColor);
        } else {
            docNameTextView.setBackgroundResource(R.color.common_white);
        }
        docNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelect(item,isSelected, view);
            }
        });
    }
    private void toggleSelect(NursingDocBean item, boolean isSelected, View view) {
        // Items are matched by identity, not equals. Example: with A selected, tapping B sets B
        // true and A false; tapping B again leaves nothing selected.
        for (NursingDocBean tempItem: data) {
            if (tempItem == item) {
                tempItem.setSelected(!isSelected);
            } else {
                tempItem.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
