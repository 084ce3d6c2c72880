/*
 * Binds OrderDrugBean rows, each with a check box and drug name, and keeps the checked state on
 * the beans rather than in the views. Bulk selection and reading back the selection both walk the
 * adapter's shared data list, so they see the same flags that convert draws.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;

import java.util.ArrayList;
import java.util.List;

public class DrugOrderEditHistroyAdapter extends CommonBaseAdapter<OrderDrugBean> {

    public DrugOrderEditHistroyAdapter(Context context, List<OrderDrugBean> data, int layoutId) {
        super(context,data,layoutId);
    }

    @Override
    public void convert(BaseViewHolder parentHolder, OrderDrugBean data, int position) {
        // Row clicks go through the base holder's child-click mechanism; nothing in this adapter
        // changes the bean's edit flag when a row is clicked.
        parentHolder.setChildClickListeners(R.id.layout);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) parentHolder.getView(R.id.checkbox);
        checkBox.setChecked(data.isEditCheck());
        AppCompatTextView appCompatTextView = (AppCompatTextView) parentHolder.getView(R.id.tv_title);
        appCompatTextView.setText(data.getDrugName());
    }

    /**
     * Returns a new list in data order with only the beans whose edit flag is set, or an empty
     * list when none are checked.
     */
    public List<OrderDrugBean> getCheckedItems() {
        List<OrderDrugBean> checkedItems = new ArrayList<>();
        for (OrderDrugBean item : data) {
            if (item.isEditCheck()) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    public void setAllChecked(boolean isChecked) {
        for (OrderDrugBean item : data) {
            item.setEditCheck(isChecked);
        }
        // A full refresh is needed because every row's check box may have changed.
        notifyDataSetChanged();
    }

}
