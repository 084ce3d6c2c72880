/*
 * Binds drug order details into rows that show the drug name, its package unit, its total amount
 * and one combined spec and unit price line. onCreateViewHolder inflates the row layout with the
 * stored context. The view holder caches the four text views. onBindViewHolder fills them from the
 * detail at that position.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ChineseOrderDetailsBean;

import java.util.List;

public class ChineseOrderItemAdapter extends RecyclerView.Adapter<ChineseOrderItemAdapter.ChineseOrderItemViewHolder> {

    /**
     * Public so callers can read or replace the list. getItemCount calls size() on it, so it must
     * be non-null whenever the RecyclerView asks for a count.
     */
    public List<ChineseOrderDetailsBean> details;
    private Context context;

    public ChineseOrderItemAdapter(List<ChineseOrderDetailsBean> details, Context context) {
        this.details = details;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ChineseOrderItemViewHolder holder, int position) {
        if (details == null) return;
        ChineseOrderDetailsBean detail = details.get(position);
        if (detail == null) {
            return;
        }
        String itemName = detail.getDrugName();
        String specs = detail.getDrugSpec();
        String units = detail.getPackageUnit();
        String price = detail.getPrice();
        String amount = detail.getTotalAmount();

        holder.drugNameText.setText(itemName);
        holder.specUnitsText.setText(units);
        holder.amountText.setText(amount);

        String specAndPrice;

        // The unit is appended to the spec only when the spec does not already contain it. Spec
        // "10g" with unit "g" gives 规格：10g, while spec "10" with unit "袋" gives 规格：10袋. Both forms
        // then add the unit price followed by 元.
        if (specs != null && units != null && specs.contains(units)) {
            specAndPrice = "规格：" + specs + "     单价：" + price + "元";
        } else {
            specAndPrice = "规格：" + specs + units + "     单价：" + price + "元";
        }
        holder.specAndPriceText.setText(specAndPrice);
    }

    @Override
    public ChineseOrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChineseOrderItemViewHolder(LayoutInflater.from(context).inflate(R.layout.chinese_order_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public class ChineseOrderItemViewHolder extends RecyclerView.ViewHolder {
        public TextView drugNameText;
        public TextView amountText;
        public TextView specUnitsText;
        public TextView specAndPriceText;

        public ChineseOrderItemViewHolder(View itemView) {
            super(itemView);
            drugNameText = (TextView) itemView.findViewById(R.id.drug_name_text);
            amountText = (TextView) itemView.findViewById(R.id.amount_text);
            specUnitsText = (TextView) itemView.findViewById(R.id.spec_units_text);
            specAndPriceText = (TextView) itemView.findViewById(R.id.spec_and_price_text);
        }
    }
}
