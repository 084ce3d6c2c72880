/*
 * Shows refund reasons as single-choice checkboxes. A tap on either the row or its checkbox calls
 * selectReason. That method marks as selected only the reasons whose content equals the tapped
 * one, rebinds every row, then reports the tapped reason. The selection lives in each bean's
 * selected flag, which onBindViewHolder reads.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.ReturnReasonBean;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 退款原因列表适配器
 */

public class ReturnReasonAdapter extends RecyclerView.Adapter<ReturnReasonAdapter.ReasonViewHolder> {

    private Context context;
    private List<ReturnReasonBean> reasons;
    /**
     * Until this is set, taps do not change the selection at all.
     */
    private ObjectClickListener itemClickListener;


    public ReturnReasonAdapter(Context context, List<ReturnReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View regist_item = LayoutInflater.from(context).inflate(R.layout.return_reason_item_layout, parent, false);
        return new ReasonViewHolder(regist_item);
    }

    /**
     * 原因-选择
     *
     * @param data
     */
    private void selectReason(ReturnReasonBean data) {
        // Without a listener the method returns before touching any flag.
        if (itemClickListener != null) {
            //选择
            for (ReturnReasonBean reasonBean : reasons) {
                // Matching is by content text, so two reasons with equal content are both
                // selected.
                if (reasonBean.getContent().equals(data.getContent())) {
                    reasonBean.setSelected(true);
                } else {
                    reasonBean.setSelected(false);
                }
            }
            //刷新
            notifyDataSetChanged();
            // The listener is called after the flags are updated and the refresh is requested.
            itemClickListener.onItemClick(data);
        }
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        final ReturnReasonBean reason = reasons.get(position);
        holder.checkBox.setText(reason.getContent());
        boolean selected = reason.isSelected();
        holder.checkBox.setChecked(selected);
        // The text color follows the same flag as the check mark.
        holder.checkBox.setTextColor(selected ? context.getResources().getColor(R.color.commonColorPrimary) : context.getResources().getColor(R.color.common_default_text_black));

        // The row and the checkbox both route to selectReason. The rebind that follows restores
        // each checkbox from its bean's flag, whatever the checkbox toggled itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReason(reason);
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReason(reason);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }


    public void setOnItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class ReasonViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;


        public ReasonViewHolder(View itemView) {
            super(itemView);
            // The checkbox carries both the reason text and the selected state.
            checkBox = (CheckBox) itemView.findViewById(R.id.value_text);
        }
    }

}
