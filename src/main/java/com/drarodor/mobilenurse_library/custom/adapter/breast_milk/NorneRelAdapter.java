/*
 * Binds breast-milk stock records into list rows with alternating grey and white backgrounds. Each
 * row shows the stored volume, deposit time, remaining quantity, a status text coloured from a
 * colour string the record carries, and an invalid flag icon. Every text field is written on each
 * bind, empty when data is missing, so recycled rows carry nothing over.
 */
package com.drarodor.mobilenurse_library.custom.adapter.breast_milk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import java.util.List;
import java.util.Map;

public class NorneRelAdapter extends CommonAdapter<NorneRelBean> {
    public NorneRelAdapter(Context context, List<NorneRelBean> datas) {
        super(context, R.layout.item_breast_milk, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NorneRelBean item, int position) {
        // Even positions use color_f6f6f6 and odd ones use white.
        if (position % 2 == 0) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_f6f6f6));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        String milkVolume;
        // The volume is shown only when non-empty, and its unit is added only when the unit is
        // also non-empty: "200" with "ml" gives "200ml", "200" with no unit gives "200", and no
        // volume gives "".
        if (!TextUtils.isEmpty(item.getMilkVolume())) {
            milkVolume = item.getMilkVolume();
            if (!TextUtils.isEmpty(item.getMilkVolumeUnit())) {
                milkVolume += item.getMilkVolumeUnit();
            }
        } else {
            milkVolume = "";
        }
        holder.setText(R.id.tv_item_norneRel_norneRelVolume, milkVolume);

        String timeStr = "";
        if (item.getDepositDateTime() != null) {
            timeStr = DateUtils.formatDateTime(item.getDepositDateTime());
        }
        holder.setText(R.id.tv_item_norneRel_depositDateTime, timeStr);

        String surplusVolume;
        // The remaining quantity follows the same join rule as the stored volume above.
        if (!TextUtils.isEmpty(item.getRemainingQuantity())) {
            surplusVolume = item.getRemainingQuantity();
            if (!TextUtils.isEmpty(item.getRemainingQuantityUnit())) {
                surplusVolume += item.getRemainingQuantityUnit();
            }
        } else {
            surplusVolume = "";
        }
        holder.setText(R.id.tv_item_norneRel_surplusVolume, surplusVolume);

        TextView statusView = (TextView) holder.getView(R.id.tv_item_norneRel_status);
        String statusStr = item.getStatus();
        // The status text is shown as given, not looked up. A present colour string must be in a
        // form Color.parseColor accepts, such as "#RRGGBB"; an empty one falls back to dark_black.
        if (TextUtils.isEmpty(statusStr)) {
            statusView.setText("");
        } else {
            statusView.setText(statusStr);
            if (!TextUtils.isEmpty(item.getStatusColor())) {
                statusView.setTextColor(Color.parseColor(item.getStatusColor()));
            } else {
                statusView.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            }
        }
        // The invalid flag icon's visibility follows isInvalided on every bind.
        holder.setVisible(R.id.image_item_norneRel_invalidFlag, item.isInvalided());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
