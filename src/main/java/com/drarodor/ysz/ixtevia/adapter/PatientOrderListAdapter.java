/*
 * Binds each patient order to a row of four text views (order text, unit, quantity and amount) and
 * sets no click handling.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.PatientOrderBean;

import java.util.List;

public class PatientOrderListAdapter extends RecyclerView.Adapter<PatientOrderListAdapter.OrderViewHolder> {

    private Context context;
    private List<PatientOrderBean> orders;

    public PatientOrderListAdapter(Context context, List<PatientOrderBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.clinic_patient_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // A null entry is skipped, so the row keeps whatever the holder last showed.
        PatientOrderBean bean = orders.get(position);
        if (bean != null) {
            holder.nameText.setText(bean.getOrderText());
            holder.unitText.setText(bean.getUnit());
            holder.numText.setText(bean.getNum());
            holder.amountText.setText(bean.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    /**
     * Caches the four text views; the views are looked up by id once per holder.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nameText, unitText, numText, amountText;

        public OrderViewHolder(View view) {
            super(view);
            itemView = view;
            nameText = (TextView) view.findViewById(R.id.item_name_text);
            unitText = (TextView) view.findViewById(R.id.unit_text);
            // The quantity goes to the view with id amount_text, and the amount goes to the view
            // with id fee_text.
            numText = (TextView) view.findViewById(R.id.amount_text);
            amountText = (TextView) view.findViewById(R.id.fee_text);
        }
    }
}
