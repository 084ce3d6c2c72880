/*
 * Lists administration routes, each row showing its name. A tap passes the row's DrugWayBean to an
 * optional ObjectClickListener. The list is held by reference and is not copied.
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
import com.drarodor.ysz.ixtevia.bean.DrugWayBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class DrugWayAdapter extends RecyclerView.Adapter<DrugWayAdapter.DrugWayViewHolder> {

    private Context context;
    private List<DrugWayBean> wayList;
    private ObjectClickListener itemClickListener;

    public DrugWayAdapter (Context context, List<DrugWayBean> list) {
        this.context = context;
        this.wayList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull DrugWayViewHolder holder, int position) {
        final DrugWayBean wayBean = wayList.get(position);
        // Null entries are skipped, so nothing is bound for that position.
        if (wayBean != null) {
            holder.codeText.setText(wayBean.getAdministrationName());

            // The listener is read when the click happens, so one set after binding still takes
            // effect. The callback receives the bean, not the position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(wayBean);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public DrugWayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated without attaching it, since RecyclerView attaches it.
        DrugWayViewHolder holder = new DrugWayViewHolder(LayoutInflater.from(context).inflate(R.layout.drug_way_code_item, parent, false));
        return holder;
    }

    public void setOnItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return wayList.size();
    }

    class DrugWayViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView codeText;

        /**
         * Caches the name view so each bind avoids another lookup.
         */
        public DrugWayViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.codeText = itemView.findViewById(R.id.lab_code_text);
        }

    }

}
