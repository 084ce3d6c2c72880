/*
 * Lists nursing fee items with their name, unit, price and an editable count, and lets the user
 * step the count up or down with the add and reduce images. Counts are written straight into the
 * NursingFee objects of the list passed to the constructor, so the caller sees the changes in its
 * own list. After each change the whole list is rebound, and the optional item click listener
 * receives the changed item, so the caller can react to it.
 */
package com.drarodor.ysz.nursinghome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.BigDecimalUtils;

import callbacks.ObjectClickListener;

import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.bean.NursingFee;

import java.util.List;

public class AddNursingFeeAdapter extends RecyclerView.Adapter<AddNursingFeeAdapter.FeeViewHolder>{
    private List<NursingFee> items;
    private Context context;
    private ObjectClickListener<NursingFee> itemClickListener;

    public AddNursingFeeAdapter(Context context, List<NursingFee> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FeeViewHolder holder, int position) {
        // A null entry still takes a row, but its views keep whatever the recycled holder showed
        // before.
        final NursingFee nursingFee = items.get(position);

        if (nursingFee != null) {
            final Number amount = nursingFee.getAmount();
            String itemName = nursingFee.getItemName();
            String units = nursingFee.getUnits();
            Number costs = nursingFee.getCosts();
            if (costs != null) {
                // Missing costs show the currency sign alone instead of a number.
                holder.itemFeeText.setText("¥" + BigDecimalUtils.toPlainString2(costs + ""));
            } else {
                holder.itemFeeText.setText("¥");
            }

            holder.itemCountText.setText(BigDecimalUtils.toPlainString2(amount + "") + "");
            holder.unitsText.setText(units);
            holder.itemNameText.setText(itemName);
            // The reduce image comes from the item itself, so its look can follow the item's own
            // state.
            holder.reduceImage.setImageResource(nursingFee.getReduceImgRes());

            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // amount was read when this row was bound; with amount 2, a tap stores 3.
                    // notifyDataSetChanged then rebinds the row, so the next tap reads 3 and
                    // stores 4; without the rebind every tap would store 3 again.
                    int currenCount = amount.intValue() + 1;
                    nursingFee.setAmount(currenCount);
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(nursingFee);
                    }
                }
            });

            holder.reduceImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count stops at zero: with amount 0 a tap is ignored, and with amount 1
                    // it stores 0.
                    if (amount.intValue() == 0) {
                        return;
                    }
                    int currenCount = amount.intValue() - 1;
                    nursingFee.setAmount(currenCount);
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(nursingFee);
                    }
                }
            });
        }


    }

    @Override
    public FeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, since RecyclerView attaches rows itself.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.add_nursing_fee_item,parent,false);
        return new FeeViewHolder(view);
    }

    public void setItemClickListener(ObjectClickListener<NursingFee> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class FeeViewHolder extends RecyclerView.ViewHolder{
        private TextView itemNameText;
        private TextView itemCountText;
        private TextView itemFeeText;
        private TextView unitsText;
        private ImageView addImage;
        private ImageView reduceImage;


        public FeeViewHolder(View itemView) {
            super(itemView);
            itemNameText = (TextView) itemView.findViewById(R.id.item_name_text);
            itemCountText = (TextView) itemView.findViewById(R.id.item_count_text);
            itemFeeText = (TextView) itemView.findViewById(R.id.item_fee_text);
            unitsText = (TextView) itemView.findViewById(R.id.units_text);
            addImage = (ImageView) itemView.findViewById(R.id.add_img);
            reduceImage = (ImageView) itemView.findViewById(R.id.reduce_img);
        }
    }
}
