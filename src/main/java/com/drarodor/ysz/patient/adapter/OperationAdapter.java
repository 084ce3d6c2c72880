/*
 * Binds a list of OperationInfo records into RecyclerView rows, each showing the surgery date, the
 * surgery name and an optional surgeon line. onCreateViewHolder inflates operation_item_layout.
 * onBindViewHolder fills the row and decides whether it is clickable. Only records with a
 * non-empty order id show the arrow and forward taps to the ObjectClickListener given through
 * setItemClickListener. That listener is read when the tap happens, not when the row is bound.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.OperationInfo;

import java.util.ArrayList;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.OperationViewHolder> {

    /**
     * Held by reference as passed to the constructor, so later edits to this list reach the screen
     * only after one of the adapter's notify calls.
     */
    public ArrayList<OperationInfo> operations;

    private ObjectClickListener listener;

    public OperationAdapter(ArrayList<OperationInfo> operations) {
        this.operations = operations;
    }

    @NonNull
    @Override
    public OperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperationViewHolder(LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.operation_item_layout, parent, false));
    }

    /**
     * Can be called before or after rows are bound, since click handlers look up this field on
     * each tap.
     */
    public void setItemClickListener(ObjectClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final OperationViewHolder holder, int position) {
        // With no list, the holder is left showing whatever a recycled row displayed before.
        if(operations == null){
            return;
        }
        final OperationInfo operation = operations.get(position);
        if (operation != null) {
            //填充数据
            holder.dateText.setText(operation.getOperationDate());
            holder.nameText.setText(operation.getOperationName());
            //没有主刀医生信息，则隐藏
            if(TextUtils.isEmpty(operation.getOperationDoc())){
                // GONE rather than INVISIBLE, so the row closes up the space of the surgeon line.
                holder.doctorText.setVisibility(View.GONE);
            }else{
                holder.doctorText.setVisibility(View.VISIBLE);
                // The prefix reads "Surgeon:" followed by the doctor's name.
                holder.doctorText.setText("手术医生："+operation.getOperationDoc());
            }
            String orderId = operation.getOrderId();
            // A record without an order id gets no arrow and no click action.
            if(TextUtils.isEmpty(orderId)){
                holder.arrowImage.setVisibility(View.GONE);
                // This empty handler replaces any handler a recycled holder kept from an earlier
                // row that had an order id, so tapping this row does nothing.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            else{
                holder.arrowImage.setVisibility(View.VISIBLE);
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            // The whole OperationInfo is handed to the listener, not just its
                            // order id.
                            listener.onItemClick(operation);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    public class OperationViewHolder extends RecyclerView.ViewHolder{

        private View rootView;

        private TextView nameText;

        private TextView doctorText;

        private TextView dateText;

        private ImageView arrowImage;

        public OperationViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(R.id.operation_name_text);
            doctorText = itemView.findViewById(R.id.operation_doc_text);
            dateText = itemView.findViewById(R.id.operation_date_text);
            arrowImage = itemView.findViewById(R.id.arrow_img);
        }
    }
}
