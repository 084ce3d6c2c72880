/*
 * Multi-select list of NameCode items that keeps its selection as row positions in
 * selectedPositions. convert highlights a row whose position is in that list, and getSelectedItems
 * maps the positions back to items in the order they were selected. Positions are not adjusted
 * when the data changes, so each keeps pointing at whatever item now sits at that index.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonConditionMultiSelectAdapter<T extends NameCode> extends CommonAdapter<T> {
    private List<Integer> selectedPositions = new ArrayList<Integer>();

    public CommonConditionMultiSelectAdapter(Context context, List<T> datas) {
        super(context, R.layout.item_pop_common_condition, datas);
    }

    /**
     * A position that is already selected is not added twice, and the list repaints either way.
     */
    public void addSelectedPosition(int k) {
        if (!selectedPositions.contains(k)) {
            selectedPositions.add(k);
        }
        CommonConditionMultiSelectAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, T o, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_commonConditionPop_text);
        textView.setText(o.getName());
        if (selectedPositions.contains(position)) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        if (mDatas == null || mDatas.isEmpty()) {
            return selectedItems;
        }

        // Each stored position must be a valid index into mDatas, because get throws otherwise.
        // For example, positions [2, 0] return the third item and then the first.
        for (int position : selectedPositions) {
            selectedItems.add(mDatas.get(position));
        }

        return selectedItems;
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);

    }

    /**
     * Replaces the selection without repainting, so the change shows only at the next bind or
     * notify call.
     */
    public void setSelectedPositions(List<Integer> integers) {
        selectedPositions.clear();
        if (integers != null) {
            selectedPositions.addAll(integers);
        }
    }

    public void removeSelectedPosition(int i) {
        if (selectedPositions.contains(i)) {
            // indexOf finds the slot that holds the value and remove(int) drops that slot; passing
            // i straight to remove would remove by index instead.
            int index = selectedPositions.indexOf(i);
            selectedPositions.remove(index);
        }
        CommonConditionMultiSelectAdapter.this.notifyDataSetChanged();
    }

}
