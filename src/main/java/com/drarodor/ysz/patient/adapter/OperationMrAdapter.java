/*
 * Shows operation medical-record entries (OperationMrBean) in a RecyclerView, one row per entry
 * with the formatted operation time, a document title and an optional operator line. Unlike the
 * plain operation list, every non-null entry is clickable. A tap on the row's info layout passes
 * the bean to the ObjectClickListener set through setItemClickListener. That field is read at tap
 * time, so it may be set after binding.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.OperationMrBean;

import java.util.List;

public class OperationMrAdapter extends RecyclerView.Adapter<OperationMrAdapter.OperationViewHolder> {

    public List<OperationMrBean> operations;

    private ObjectClickListener listener;

    public OperationMrAdapter(List<OperationMrBean> operations) {
        this.operations = operations;
    }

    @NonNull
    @Override
    public OperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperationViewHolder(LayoutInflater.from(BaseApplication.sAppContext)
                .inflate(R.layout.operation_mr_item_layout, parent, false));
    }

    public void setItemClickListener(ObjectClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final OperationViewHolder holder, int position) {
        // With no list, nothing is bound and the recycled row keeps its old content.
        if(operations == null){
            return;
        }
        final OperationMrBean operation = operations.get(position);
        if (operation != null) {
            //填充数据
            holder.dateText.setText(operation.getOperationTimeFormat());

            String operatorName = operation.getOperatorName();
            //没有主刀医生信息，则隐藏
            if(TextUtils.isEmpty(operatorName)){
                holder.doctorText.setVisibility(View.GONE);
            }else{
                holder.doctorText.setVisibility(View.VISIBLE);
                // trim drops surrounding spaces, so " A " is shown as "Surgeon:A".
                holder.doctorText.setText("手术医生："+operatorName.trim());
            }
            holder.titleText.setText(operation.getDocTitle());
            // Only info_layout takes the tap, not the whole item view.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // The bean is captured as final at bind time, so the listener receives the
                        // entry this row was last bound to.
                        listener.onItemClick(operation);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    public class OperationViewHolder extends RecyclerView.ViewHolder{

        public View infoLayout;

        public TextView dateText;

        public TextView titleText;

        public TextView doctorText;

        public OperationViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            dateText = itemView.findViewById(R.id.date_text);
            titleText = itemView.findViewById(R.id.title_text);
            doctorText = itemView.findViewById(R.id.creat_doctor_text);
        }
    }
}
