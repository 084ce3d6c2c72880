/*
 * List adapter for SelectNameCode items with a check box per row. A tap anywhere on the row flips
 * the item's flag, the check box and the list of selected positions together. getIds exposes that
 * list, so it reflects only taps made through this adapter, not items that were already checked
 * when bound.
 */
package app.adapter3;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;

import app.core.handle.IdListSource;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter<T extends SelectNameCode> extends CommonAdapter<T> implements IdListSource {

    private List<Integer> positions = new ArrayList<>();
    private List<Integer> selectedPositions = new ArrayList<>();


    public MultiSelectAdapter(Context context, List<T> datas) {
        super(context, datas, R.layout.item_common_select_box_text);
    }

    /**
     * Positions of the checked items.
     */
    @Override
    public List<Integer> getIds() {
        // Returns the live list, not a copy, so later taps change what the caller holds.
        if (mDatas == null) {
            return null;
        } else {
            return selectedPositions;
        }
    }

    @Override
    protected void convert(ViewHolder holder, final T t, final int position) {
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_item_commonSelectBoxText);
        TextView textView = (TextView) holder.getView(R.id.tv_item_commonSelectBoxText);
        checkBox.setChecked(t.isChecked());
        textView.setText(t.getName());
        // Each bind sets a new listener, so the captured t and position match the row currently
        // shown.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (t.isChecked()) {
                    t.setChecked(false);
                    checkBox.setChecked(false);
                    // Integer.valueOf makes remove delete by value: removing 3 from [3, 0] leaves
                    // [0], not an error at index 3.
                    selectedPositions.remove(Integer.valueOf(position));
                } else {
                    t.setChecked(true);
                    checkBox.setChecked(true);
                    selectedPositions.add(position);
                }
            }
        });
    }
}
