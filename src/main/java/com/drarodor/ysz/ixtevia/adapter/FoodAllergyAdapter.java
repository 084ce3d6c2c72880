/*
 * Shows a single-select list of BaseDictBean entries by code name and highlights the selected
 * entry. Selection is stored in the beans themselves. A click reports the position to a
 * DrugAllergyAdapter.DrugAllergyItemClickListener, then marks every bean matching the clicked
 * one's code id and code name as selected and clears the rest.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.BaseDictBean;

import java.util.List;

public class FoodAllergyAdapter extends RecyclerView.Adapter<FoodAllergyAdapter.FoodAllergyViewHolder> {

    private Context context;
    private List<BaseDictBean> dictList;
    private DrugAllergyAdapter.DrugAllergyItemClickListener itemClickListener;

    public FoodAllergyAdapter(Context context, List<BaseDictBean> list) {
        this.context = context;
        this.dictList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull FoodAllergyViewHolder holder, int position) {
        final BaseDictBean dict = dictList.get(position);
        if (dict != null) {
            holder.diagnoseText.setText(dict.getCodeName());

            // The position is captured at bind time, so if items shift without a rebind, the click
            // reports the old index.
            final int _position = position;
            // Both branches set a background, because recycled rows would otherwise keep the
            // previous row's highlight.
            if (dict.isSelected()) {
                holder.itemView.setBackgroundResource(R.color.lightBlueColor);
            } else {
                holder.itemView.setBackgroundResource(R.color.white);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection changes only when a listener is set; without one, a click has no
                    // effect.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(_position);

                        for (BaseDictBean bean : dictList) {
                            // A bean matches only when it has a non-empty id and name equal to the
                            // clicked bean's. A clicked bean with an empty id or name therefore
                            // selects nothing and clears all selections. Duplicates sharing both
                            // id and name all become selected.
                            if (!TextUtils.isEmpty(bean.getCodeId()) && bean.getCodeId().equals(dict.getCodeId())
                                    && !TextUtils.isEmpty(bean.getCodeName()) && bean.getCodeName().equals(dict.getCodeName())) {
                                bean.setSelected(true);
                            } else {
                                bean.setSelected(false);
                            }
                        }
                        // A full refresh is needed because any row's highlight may have changed.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public FoodAllergyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the diagnosis_item layout, and the view is inflated without attaching it to the
        // parent.
        FoodAllergyViewHolder holder = new FoodAllergyViewHolder(LayoutInflater.from(context).inflate(R.layout.diagnosis_item, parent, false));
        return holder;
    }

    public void setOnItemClickListener(DrugAllergyAdapter.DrugAllergyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dictList.size();
    }

    class FoodAllergyViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView diagnoseText;

        public FoodAllergyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.diagnoseText = itemView.findViewById(R.id.diagnose_text);
        }

    }

}
