/*
 * Binds feed orders into rows of a feeding list with alternating backgrounds. Each row shows the
 * feed time, feed volume with unit, feed type text, and a status text coloured from the record's
 * own colour string or else dark_black.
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
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;

import java.util.List;
import java.util.Map;

public class RendaNexAdapter extends CommonAdapter<RendaNexOrderBean> {
    public RendaNexAdapter(Context context, List<RendaNexOrderBean> datas) {
        super(context, R.layout.item_milk_feed, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RendaNexOrderBean item, int position) {
        // Positions 0, 2, 4… get color_f6f6f6 and odd positions get white; both branches set a
        // colour so recycled rows are repainted.
        if (position % 2 == 0) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_f6f6f6));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        String timeStr = "";
        // A null feed time leaves timeStr as "", which clears any text a recycled row held.
        if (item.getFeedDateTime() != null) {
            timeStr = DateUtils.formatDateTime(item.getFeedDateTime());
        }
        holder.setText(R.id.tv_item_rendaNex_feedDateTime, timeStr);

        String valuemStr;
        // "150" with unit "ml" shows "150ml", a missing unit shows "150", and a missing volume
        // shows "".
        if (!TextUtils.isEmpty(item.getFeedVolume())) {
            valuemStr = item.getFeedVolume();
            if (!TextUtils.isEmpty(item.getFeedVolumeUnit())) {
                valuemStr += item.getFeedVolumeUnit();
            }
        } else {
            valuemStr = "";
        }
        holder.setText(R.id.tv_item_rendaNex_feedVolume, valuemStr);
        holder.setText(R.id.tv_item_rendaNex_type, item.getFeedTypeText());
        TextView statusView = (TextView) holder.getView(R.id.tv_item_rendaNex_status);
        String statusStr = item.getStatus();
        // An empty status clears the text. Otherwise a non-empty getStatusColor value must be
        // parseable by Color.parseColor (for example "#RRGGBB"), and an empty one falls back to
        // dark_black.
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
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
