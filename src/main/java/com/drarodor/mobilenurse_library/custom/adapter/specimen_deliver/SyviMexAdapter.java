/*
 * Binds each SyviMexItem into an item_specimen_deliver row. The row's selected state follows
 * isNew, and the name, barcode and transport state name are written to their text views. The
 * state's text color comes from the item's color string when present, and otherwise from the
 * color_00bb68 resource.
 */
package com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;

import java.util.List;
import java.util.Map;

public class SyviMexAdapter extends CommonAdapter<SyviMexItem> {

    public SyviMexAdapter(Context context, List<SyviMexItem> datas) {
        super(context, R.layout.item_specimen_deliver, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SyviMexItem item, int position) {
        // Set on every bind, true or false, so a recycled row does not keep the selected state of
        // the item it showed before.
        holder.getConvertView().setSelected(item.isNew());

        holder.setText(R.id.tv_item_syviMex_name, item.getName());
        holder.setText(R.id.tv_item_syviMex_barcode, item.getBarCode());
        TextView tvState = holder.getView(R.id.tv_item_syviMex_status);
        tvState.setText(item.getTransportStateName());

        // A non-empty color must be a string Color.parseColor accepts, or the call throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(item.getTransportStateColor())) {
            tvState.setTextColor(Color.parseColor(item.getTransportStateColor()));
        } else {
            tvState.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
