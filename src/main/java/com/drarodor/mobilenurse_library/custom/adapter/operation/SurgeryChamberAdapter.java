/*
 * Binds name/code entries into rows that show the name, and marks as selected every row whose code
 * equals a code set from outside. Calling setSelectedCode stores that code and rebinds the rows,
 * so the old highlight clears and the new one appears in the same pass.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

public class SurgeryChamberAdapter<T extends NameCode> extends CommonAdapter<T> {
    public SurgeryChamberAdapter(Context context, List<T> dataList) {
        super(context, R.layout.item_surgery_chamber, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, T bean, int position) {
        TextView text = (TextView) holder.getView(R.id.tv_surgeryChamber_text);
        text.setText(bean.getName());//显示text

        // A null or empty selected code selects nothing, even if a row's code is also empty. For
        // example, a selectedCode of "A" selects only rows whose code is "A".
        if (!TextUtils.isEmpty(selectedCode) && selectedCode.equals(bean.getCode())) {
            text.setSelected(true);
        } else {
            text.setSelected(false);
        }
    }

    private String selectedCode;

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        // All rows are rebound because the previous highlight sits on a different row. Without
        // this the old row would stay selected.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
