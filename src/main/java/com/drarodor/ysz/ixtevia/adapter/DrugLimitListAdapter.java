/*
 * Shows drug check results in a RecyclerView, one row per result, with each row giving severity,
 * drug name, error information and advice. The adapter keeps the caller's list reference and reads
 * it on every count and bind, so a change to that list shows only after the caller notifies the
 * adapter.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitResult;

import java.util.List;

/**
 * 药品警示信息适配器
 */
public class DrugLimitListAdapter extends RecyclerView.Adapter<DrugLimitListAdapter.DrugLimitViewHolder> {


    private Context context;
    private List<CheckDrugLimitResult> results;

    public DrugLimitListAdapter(Context context, List<CheckDrugLimitResult> results) {
        this.context = context;
        this.results = results;
    }

    /**
     * Caches the four text views of one inflated row so that binding does not search the view tree
     * again.
     */
    class DrugLimitViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView severityText;
        private TextView drugNameText;
        private TextView errorInfoText;
        private TextView adviceText;

        public DrugLimitViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            severityText = rootView.findViewById(R.id.severity_text);
            drugNameText = rootView.findViewById(R.id.drug_name_text);
            errorInfoText = rootView.findViewById(R.id.error_info_text);
            adviceText = rootView.findViewById(R.id.advice_text);
        }
    }

    @Override
    public void onBindViewHolder(final DrugLimitViewHolder holder, int position) {
        final CheckDrugLimitResult info = results.get(position);
        // Null entries still count as rows; text is filled only when the entry is non-null.
        if (info != null) {
            String errorInfo = info.getErrorInfo();
            String advice = info.getAdvice();
            String drugName = info.getDrugName();
            String severity = info.getSeverity();
            holder.errorInfoText.setText(errorInfo);
            holder.drugNameText.setText(drugName);
            holder.severityText.setText(severity);
            holder.adviceText.setText(advice);
        }
    }

    @Override
    public DrugLimitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.drug_limit_detalis_item, parent, false);
        DrugLimitViewHolder holder = new DrugLimitViewHolder(inflate);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null because it is read here without a
        // check.
        return results.size();
    }


}
