/*
 * Binds subpackage entries into rows with two optional parts: a subpackaging line (nurse name,
 * short time and volume) and a milk barcode line showing the record id. A centre divider view
 * appears only when both parts are visible.
 */
package com.drarodor.mobilenurse_library.custom.adapter.breast_milk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.breast_milk.SubpackageInfoItem;

import java.util.List;
import java.util.Map;

import app.ui.helper.ViewUtils;

public class SubpackageInfoItemAdapter extends CommonAdapter<SubpackageInfoItem> {
    public SubpackageInfoItemAdapter(Context context, List<SubpackageInfoItem> datas) {
        super(context, R.layout.item_subpackage_info_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SubpackageInfoItem item, int position) {
        LinearLayout infoLay = (LinearLayout) holder.getView(R.id.ll_item_subpackageInfoItem_subpackageInfo);
        TextView subpackageInfo = (TextView) holder.getView(R.id.tv_item_subpackageInfoItem_subpackageInfo);
        TextView subpackageVolume = (TextView) holder.getView(R.id.tv_item_subpackageInfoItem_subpackageVolume);
        LinearLayout milkBarcodeLay = (LinearLayout) holder.getView(R.id.ll_item_subpackageInfoItem_milkBarcode);
        TextView milkBarcode = (TextView) holder.getView(R.id.tv_item_subpackageInfoItem_milkBarcode);
        View groupCenter = holder.getView(R.id.view_item_subpackageInfoItem_groupCenter);

        // The info line is hidden only when the nurse name is empty and the time is null. Either
        // value alone is enough to show it, prefixed by "分装：" (subpackaging).
        if (TextUtils.isEmpty(item.getSubpackageNurseName()) && item.getSubpackageDateTime() == null) {
            infoLay.setVisibility(View.GONE);
        } else {
            infoLay.setVisibility(View.VISIBLE);
            String infoStr = "分装：" + item.getSubpackageNurseName();
            // With a time present, the line reads "分装：<name> | <short time>".
            if (item.getSubpackageDateTime() != null) {
                infoStr += " | " + DateUtils.formatShortDateTime(item.getSubpackageDateTime());
            }
            subpackageInfo.setText(infoStr);
            // The unit is appended only to a non-empty volume, so "50" and "ml" give "50ml"; an
            // empty volume clears the field.
            if (!TextUtils.isEmpty(item.getSubpackageVolume())) {
                subpackageVolume.setText(item.getSubpackageVolume() + item.getSubpackageVolumeUnit());
            } else {
                subpackageVolume.setText("");
            }
        }
        // The record id serves as the barcode text; an empty id clears that text and hides the
        // barcode line.
        if (!TextUtils.isEmpty(item.getRecordId())) {
            milkBarcodeLay.setVisibility(View.VISIBLE);
            milkBarcode.setText(item.getRecordId());
        } else {
            milkBarcode.setText("");
            milkBarcodeLay.setVisibility(View.GONE);
        }
        // This check must run after both visibilities are set above, so it reads this row's state
        // and not what a recycled view last showed. If only one part is visible, the divider is
        // hidden.
        if (ViewUtils.isViewVisible(infoLay)
                && ViewUtils.isViewVisible(milkBarcodeLay)) {
            groupCenter.setVisibility(View.VISIBLE);
        } else {
            groupCenter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {
    }
}
