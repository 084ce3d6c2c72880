/*
 * Shows a bottom list of strings that can be picked singly or several at once, holding the chosen
 * values in selectedItems by text rather than by position. The popupType string fixed at
 * construction sets the mode: two exact type names give multiple choice with a checkbox, and any
 * other value gives a single highlighted label. The add, remove, clear and CSV methods change
 * selectedItems and repaint the list, and convert reads it back on every bind. Duplicate strings
 * in the data share one selection state.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BottomListChoiceAdapter extends CommonAdapter<String> {
    /**
     * Compared only against the two multiple-choice names; null or any other value means single
     * choice.
     */
    private String popupType;
    private List<String> selectedItems;

    public BottomListChoiceAdapter(Context context, List<String> datas, String type) {
        super(context, R.layout.item_bottom_list_choice, datas);
        this.popupType = type;
        this.selectedItems = new ArrayList<>();
    }

    public void addSelectedItem(String k) {
        if (!selectedItems.contains(k)) {
            selectedItems.add(k);
        }
        BottomListChoiceAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, String o, int position) {
        TextView tv_single = (TextView) holder.getView(R.id.tv_bottomListChoice_single_name);
        LinearLayout ll_multiple = (LinearLayout) holder.getView(R.id.ll_bottomListChoice_multiple);
        CheckBox cb_multiple = (CheckBox) holder.getView(R.id.cb_bottomListChoice_multiple);
        TextView tv_multiple = (TextView) holder.getView(R.id.tv_bottomListChoice_multiple_name);
        if ("CytaNexPopupMultiple".equals(popupType) || "NursingInputListPopupMultiple".equals(popupType)) {//多选
            tv_multiple.setText(o);
            // The checkbox and the label both follow membership in selectedItems, so a recycled
            // row shows the right state.
            if (selectedItems.contains(o)) {
                cb_multiple.setChecked(true);
                tv_multiple.setSelected(true);
            } else {
                cb_multiple.setChecked(false);
                tv_multiple.setSelected(false);
            }

            ll_multiple.setVisibility(View.VISIBLE);
            tv_single.setVisibility(View.GONE);
            holder.setVisible(R.id.ll_bottomListChoice_multiple, true);
            holder.setVisible(R.id.tv_bottomListChoice_single_name, false);
        } else {//单选
            tv_single.setText(o);
            if (selectedItems.contains(o)) {
                tv_single.setSelected(true);
            } else {
                tv_single.setSelected(false);
            }
            ll_multiple.setVisibility(View.GONE);
            tv_single.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the live list, so later changes by the adapter or by the caller show on both sides.
     */
    public List<String> getSelectedItems() {
        return selectedItems;
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }

    public void clearSelected() {
        // An already empty selection skips the repaint.
        if (selectedItems != null && !selectedItems.isEmpty()) {
            selectedItems.clear();
            notifyDataSetChanged();
        }
    }

    public void removeSelectedItem(String k) {
        if (selectedItems != null && !selectedItems.isEmpty()) {
            if (selectedItems.contains(k)) {
                selectedItems.remove(k);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Replaces the selection with the parts of a comma-separated string and accepts both ASCII and
     * full-width commas, so "A,B，C" gives A, B and C. Parts are not trimmed, and split drops
     * trailing empty parts. An empty or null string only clears the selection.
     */
    public void setSelectedFromCsv(String csv) {
        selectedItems.clear();
        if (!TextUtils.isEmpty(csv)) {
            String[] split = csv.replaceAll(",", "，").split("，");
            selectedItems.addAll(Arrays.asList(split));
        }
        notifyDataSetChanged();
    }
}
