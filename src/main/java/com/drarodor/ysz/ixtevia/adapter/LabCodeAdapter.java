/*
 * Lists clinic items by name, and a tap passes the row's LabCodeBean to an optional
 * ObjectClickListener. The list is held by reference, so outside changes appear only after the
 * adapter is notified.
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
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class LabCodeAdapter extends RecyclerView.Adapter<LabCodeAdapter.LabCodeViewHolder> {

    private Context context;
    private List<LabCodeBean> labList;
    private ObjectClickListener itemClickListener;

    public LabCodeAdapter(Context context, List<LabCodeBean> list) {
        this.context = context;
        this.labList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull LabCodeViewHolder holder, int position) {
        final LabCodeBean labCode = labList.get(position);
        // Null entries are skipped, so nothing is bound for that position.
        if (labCode != null) {
            holder.codeText.setText(labCode.getClinicItemName());

            // A new listener per bind captures this row's bean. The null check runs at click time,
            // so a listener set later still works.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(labCode);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public LabCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated without attaching it, because RecyclerView attaches it.
        LabCodeViewHolder holder = new LabCodeViewHolder(LayoutInflater.from(context).inflate(R.layout.lab_code_item, parent, false));
        return holder;
    }

    public void setOnItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return labList.size();
    }

    class LabCodeViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView codeText;

        /**
         * Caches the name view so each bind avoids another lookup.
         */
        public LabCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.codeText = itemView.findViewById(R.id.lab_code_text);
        }

    }

}
