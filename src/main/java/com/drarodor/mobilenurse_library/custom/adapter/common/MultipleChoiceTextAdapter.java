/*
 * Shows SelectNameCode items as checkbox rows. A tap on a row flips the item's checked flag,
 * rebinds that row and reports the new state to an optional ItemCheckListener. getCheckedItems
 * later collects the items left checked.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：多选并有文本的适配器
 */
public class MultipleChoiceTextAdapter<T extends SelectNameCode> extends CommonAdapter<T> {

    /**
     * Optional; toggling works without it.
     */
    private ItemCheckListener listener;

    public MultipleChoiceTextAdapter(Context context, List<T> datas) {
        super(context, R.layout.item_multiple_choice_text, datas);

    }

    /**
     * Left empty; rows are bound through the typed overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        CheckBox cbText = holder.getView(R.id.cb_item_multipleChoiceText_text);
        cbText.setText(item.getName());
        cbText.setChecked(item.isChecked());

        // The click handler sits on the row root, and the position captured here is the one used
        // for the refresh and the listener.
        holder.getView(R.id.rootView).setOnClickListener(v -> {
            toggleItem(item, position, v);
        });
    }

    /**
     * The flag is flipped on the item first, so both the rebind and the listener see the new
     * state.
     */
    private void toggleItem(SelectNameCode selectNameCode, int position, View view) {
        selectNameCode.setChecked(!selectNameCode.isChecked());
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemChecked(position, selectNameCode.isChecked());
        }
    }

    /**
     * Returns null when there is no data list. Otherwise returns a new list of the checked items
     * in list order, which is empty if none are checked.
     */
    public List<T> getCheckedItems() {
        if (mDatas == null) {
            return null;
        }

        List<T> checkedItems = new ArrayList<>();
        for (T data : mDatas) {
            if (data.isChecked()) {
                checkedItems.add(data);
            }
        }

        return checkedItems;
    }

    public void setItemCheckListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    public interface ItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }
}
