/*
 * Single-choice list of NameCode items that tracks the chosen entry by its code rather than its
 * position. setSelectedCode stores the code and repaints, and convert highlights each row whose
 * code equals it. A null code highlights nothing, and every item that shares the code is
 * highlighted.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

public class CommonConditionPopAdapter<T extends NameCode> extends CommonAdapter<T> {

    private String selectedCode;

    public CommonConditionPopAdapter(Context context, List<T> datas) {
        super(context, R.layout.item_pop_common_condition, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T o, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_commonConditionPop_text);
        textView.setText(o.getName());
        if (selectedCode != null && selectedCode.equals(o.getCode())) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }

    /**
     * Setting a new code repaints every row, which clears the previous highlight.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }
}
