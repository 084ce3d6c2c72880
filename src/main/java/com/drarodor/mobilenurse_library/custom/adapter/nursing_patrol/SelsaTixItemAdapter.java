/*
 * Binds each infusion patrol item to one row and keeps edits in the item objects themselves: a
 * check box writes the checked state back for group rows, and a text watcher writes the typed
 * value for the rest. The list held by the adapter is what the caller reads afterwards.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewItem;

import java.util.List;
import java.util.Map;

/**
 * 输液巡视项目 适配器：
 * "Group" rows are a check box (the group is recorded when checked); other rows edit their value.
 */
public class SelsaTixItemAdapter extends CommonAdapter<SelsaTixViewItem> {

    public SelsaTixItemAdapter(Context context, List<SelsaTixViewItem> datas) {
        super(context, R.layout.item_selsatix_round, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SelsaTixViewItem item, int position) {
        // Calling equals on the literal keeps a null item type from throwing; such rows are
        // treated as value rows.
        boolean group = "Group".equals(item.getItemType());
        CheckBox check = holder.getView(R.id.cb_item_selsaTix_group);
        EditText value = holder.getView(R.id.et_item_selsaTix_value);
        holder.setText(R.id.tv_item_selsaTix_name, item.getItemName());
        holder.setVisible(R.id.tv_item_selsaTix_name, !group);
        check.setVisibility(group ? View.VISIBLE : View.GONE);
        value.setVisibility(group ? View.GONE : View.VISIBLE);

        // Detaching first stops setChecked on a recycled row from firing the previous item's
        // listener and overwriting that item's state.
        check.setOnCheckedChangeListener(null);
        check.setText(item.getItemName());
        check.setChecked(item.isChecked());
        check.setOnCheckedChangeListener((button, checked) -> item.setChecked(checked));

        // A recycled row keeps its watcher: drop it before the new item's value is shown.
        TextWatcher old = (TextWatcher) value.getTag();
        if (old != null) {
            value.removeTextChangedListener(old);
        }
        // The value is set before the new watcher is attached, so showing it does not write it
        // back into the item.
        value.setText(item.getValue());
        value.setEnabled(item.isEditable());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.toString());
            }
        };
        value.addTextChangedListener(watcher);
        // The view's default tag carries the watcher for the next bind; anything else stored in
        // this tag would break the cast above.
        value.setTag(watcher);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
