/*
 * Lists allergy drugs by name and lets one be picked. A picked drug is shown with a light blue
 * background and all others with white. A tap re-marks every drug by matching both code and name
 * against the tapped one, redraws the list at once, and then passes the tapped position to the
 * listener.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DrugAllergyBean;

import java.util.List;

public class DrugAllergyAdapter extends RecyclerView.Adapter<DrugAllergyAdapter.DrugAllergyViewHolder> {

    private Context context;
    private List<DrugAllergyBean> drugs;
    private DrugAllergyItemClickListener listener;

    public DrugAllergyAdapter(Context context, List<DrugAllergyBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @Override
    public DrugAllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.diagnosis_item, parent, false);
        return new DrugAllergyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DrugAllergyViewHolder holder, final int position) {
        final DrugAllergyBean drug = drugs.get(position);
        if (drug != null) {
            holder.drugNameText.setText(drug.getDrugName());
            // The background follows the selected flag each time a row is bound, so recycled rows
            // pick up the current choice.
            if (drug.isSelected()) {
                holder.itemView.setBackgroundResource(R.color.lightBlueColor);
            } else {
                holder.itemView.setBackgroundResource(R.color.white);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap changes nothing, not even the highlight.
                    if (listener != null) {
                        for (DrugAllergyBean drugInfo : drugs) {
                            // A drug is selected only when its code and name are both non-empty
                            // and equal to the tapped drug's. An entry with an empty code or name
                            // is always deselected, even when it is the one tapped.
                            if (!TextUtils.isEmpty(drugInfo.getDrugInfoCode()) &&
                                    (drugInfo.getDrugInfoCode().equals(drug.getDrugInfoCode())
                                    && !TextUtils.isEmpty(drugInfo.getDrugName())
                                            && drugInfo.getDrugName().equals(drug.getDrugName()))) {
                                drugInfo.setSelected(true);
                            } else {
                                drugInfo.setSelected(false);
                            }
                        }
                        // The redraw happens before the listener runs, so the listener sees the
                        // new selection already applied.
                        notifyDataSetChanged();
                        // The position was captured when the row was bound.
                        listener.onItemClick(position);
                    }
                }
            });

        }

    }

    class DrugAllergyViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView drugNameText;

        public DrugAllergyViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.drugNameText = (TextView) view.findViewById(R.id.diagnose_text);
        }

    }


    public void setOnItemClickListener(DrugAllergyItemClickListener listener) {
        this.listener = listener;
    }

    public interface DrugAllergyItemClickListener{
        void onItemClick(int position);
    }


    @Override
    public int getItemCount() {
        return drugs.size();
    }
}
