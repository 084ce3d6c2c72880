/*
 * Fills each row of the item_common_mode_choice layout with the name of a NameCode item and
 * nothing else.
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

public class CommonModeChoiceAdapter<T extends NameCode> extends CommonAdapter<T> {
    public CommonModeChoiceAdapter(Context context, List<T> mDatas) {
        super(context, R.layout.item_common_mode_choice, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        // Only the name is set, so all other row state comes from the layout.
        TextView tv_name = holder.getView(R.id.tv_commonModeChoice_name);
        tv_name.setText(t.getName());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
