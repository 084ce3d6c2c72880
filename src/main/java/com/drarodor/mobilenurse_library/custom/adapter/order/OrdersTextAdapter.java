/*
 * Renders each Order of one group as a row with span-formatted order text from QuaneTixHelper and
 * an optional dosage with its unit. OrdersExecuteQueryAdapter creates one of these for every group
 * row it binds. The first and last rows get double padding so the list has extra space at its top
 * and bottom.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;
import java.util.Map;

import app.ui.helper.DensityUtils;

import app.execute.QuaneTixHelper;

/**
 * 医嘱文本适配器
 */

public class OrdersTextAdapter extends CommonAdapter<Order> {

    /**
     * Worked out once from 4dp in the constructor and reused for every row.
     */
    private int itemPadding;

    public OrdersTextAdapter(Context context, List<Order> datas) {
        super(context, R.layout.item_order_text, datas);
        itemPadding = DensityUtils.dpToPx(mContext, 4f);
    }

    @Override
    protected void convert(ViewHolder holder, Order item, int position) {
        LinearLayout orderLayout = holder.getView(R.id.ll_item_orderInfo);

        TextView order = holder.getView(R.id.tv_item_orderText);
        TextView dosage = holder.getView(R.id.tv_item_dosage);

        // A null span clears the text, so a recycled row never shows another order's text.
        SpannableString spannableString = QuaneTixHelper.buildOrderTextSpan(item, item.getDisplayOrderText());

        // 医嘱文本
        if (spannableString != null) {
            order.setText(spannableString);
        } else {
            order.setText("");
        }

        // 剂量
        if (!TextUtils.isEmpty(item.getDosage())) {
            // The unit is appended only when a dosage exists; for example "0.5" and "g" give
            // "0.5g". A unit without a dosage shows nothing.
            String dosageStr = item.getDosage();
            if (!TextUtils.isEmpty(item.getDoseUnits())) {
                dosageStr += item.getDoseUnits();
            }
            dosage.setVisibility(View.VISIBLE);
            dosage.setText(dosageStr);
        } else {
            dosage.setVisibility(View.GONE);
        }
        // With padding p and three rows, row 0 gets 2p top and p bottom, row 1 gets p and p, and
        // row 2 gets p top and 2p bottom. A single row gets 2p on both sides.
        int paddingTop = position == 0 ? itemPadding * 2 : itemPadding;
        int paddingBottom = position == (getItemCount() - 1) ? itemPadding * 2 : itemPadding;

        orderLayout.setPadding(0, paddingTop, 0, paddingBottom);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {
    }
}
