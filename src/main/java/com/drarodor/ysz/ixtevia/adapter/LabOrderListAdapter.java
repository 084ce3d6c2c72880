/*
 * Shows lab orders as rows with the order text, the performing department and the entry time as
 * hours and minutes. A tapped row's order is reported through an ObjectClickListener installed
 * with setListener. The listener is read when a row is tapped, so it can be set after binding.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.LabOrderSon;

import java.util.List;

import callbacks.ObjectClickListener;

public class LabOrderListAdapter extends RecyclerView.Adapter<LabOrderListAdapter.LabOrderViewHolder> {

    private Context context;

    private List<LabOrderSon> orders;

    /**
     * Raw ObjectClickListener, so onItemClick receives the order as a plain object and the
     * receiver must cast it back.
     */
    private ObjectClickListener listener;

    public LabOrderListAdapter(Context context, List<LabOrderSon> orders) {
        this.context = context;
        this.orders = orders;
    }

    @NonNull
    @Override
    public LabOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new LabOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.lab_order_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabOrderViewHolder labOrderViewHolder, int i) {

        final LabOrderSon order = orders.get(i);

        // Only non-null orders are bound, and the whole row view is the tap target for that order.
        if (order != null) {


            labOrderViewHolder.orderText.setText(order.getOrderTxt());

            labOrderViewHolder.deptNameText.setText(order.getPerformDeptName());

            // The pattern HH:mm asks for 24-hour hours and minutes only, for example 14:05.
            labOrderViewHolder.timeText.setText(order.getEnterDateTimeTimeFormat("HH:mm"));

            labOrderViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onItemClick(order);
                    }
                }
            });


        }
    }

    public void setListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, not copied, so additions the caller makes show up once
        // the caller notifies the adapter.
        return orders.size();
    }

    class LabOrderViewHolder extends RecyclerView.ViewHolder {



        private View rootView;
        private TextView orderText;
        private TextView deptNameText;
        private TextView timeText;

        public LabOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            orderText = itemView.findViewById(R.id.order_text);
            deptNameText = itemView.findViewById(R.id.dept_name);
            timeText = itemView.findViewById(R.id.time_text);
        }
    }
}
