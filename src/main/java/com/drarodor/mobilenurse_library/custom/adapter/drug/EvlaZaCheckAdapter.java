/*
 * Binds each EvlaZaOrderItemBean into a two-text row. The order text comes from
 * QuaneTixHelper.buildDangerTagText, and the dispensing quantity is shown only when it is
 * non-empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;

import java.util.List;
import java.util.Map;

import app.execute.QuaneTixHelper;

public class EvlaZaCheckAdapter extends CommonAdapter<EvlaZaOrderItemBean> {

    public EvlaZaCheckAdapter(Context context, List<EvlaZaOrderItemBean> datas) {
        super(context, R.layout.item_ward_drug_check_order, datas);
    }
    @Override
    protected void convert(ViewHolder holder, EvlaZaOrderItemBean item, int position) {
        TextView orderTextView = (TextView) holder.getView(R.id.tv_itemEvlaZaCheck_orderText);
        TextView quantityView = (TextView) holder.getView(R.id.tv_itemEvlaZaCheck_quantity);
        SpannableString temp = QuaneTixHelper.buildDangerTagText(item);
        // A null span clears the text instead of leaving it unset, so a recycled row never shows
        // the previous item's order text.
        if(temp == null) {
            orderTextView.setText("");
        } else {
            orderTextView.setText(temp);
        }
        // A null or empty quantity hides the view; any other value makes it visible and shows it
        // as is.
        if(TextUtils.isEmpty(item.getDispensingQuantity())) {
            quantityView.setVisibility(View.GONE);
        } else {
            quantityView.setVisibility(View.VISIBLE);
            quantityView.setText(item.getDispensingQuantity());
        }

    }

    /**
     * This overload has no body, so nothing is bound through the Map path.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }
}
