/*
 * Shows a list of NursingFee items in a RecyclerView, one nursing_fee_item row per fee.
 * onCreateViewHolder inflates the row, and FeeViewHolder looks up its three TextViews once.
 * onBindViewHolder then fills in the name, the count with its unit, and a yen total computed from
 * costs and amount. The adapter reads the list passed to its constructor directly, so item count
 * and binding follow that list's current contents.
 */
package com.drarodor.ysz.nursinghome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.BigDecimalUtils;

import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.bean.NursingFee;

import java.util.List;

public class NursingFeeAdapter extends RecyclerView.Adapter<NursingFeeAdapter.FeeViewHolder> {
    private Context context;
    private List<NursingFee> fees;

    public NursingFeeAdapter(Context context, List<NursingFee> fees) {
        this.context = context;
        this.fees = fees;
    }

    @Override
    public void onBindViewHolder(NursingFeeAdapter.FeeViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps whatever texts it showed for an
        // earlier position.
        NursingFee fee = fees.get(position);
        if (fee != null) {
            Number count = fee.getAmount();
            String name = fee.getItemName();
            String unit = fee.getUnits();
            // Both operands are passed as strings; count is never null because getAmount replaces
            // a missing amount with 0.
            String price = BigDecimalUtils.multiplyToString("" + fee.getCosts(), "" + count);

            holder.feeText.setText("¥" + price);
            // Count and unit are joined with no space, e.g. amount 2 and units "box" show "2box".
            holder.countText.setText(count + unit);
            holder.nameText.setText(name);
        }
    }

    @Override
    public NursingFeeAdapter.FeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeeViewHolder(LayoutInflater.from(context).inflate(R.layout.nursing_fee_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return  fees.size();
    }

    class FeeViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView countText;
        private TextView feeText;

        public FeeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_name_text);
            countText = itemView.findViewById(R.id.item_count_text);
            feeText = itemView.findViewById(R.id.item_fee_text);
        }
    }
}
