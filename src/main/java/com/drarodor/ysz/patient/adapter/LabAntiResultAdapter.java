/*
 * Binds one row per LabAntiResult into a table. Each row shows a 1-based row number, name, method,
 * first result, range, units and a combined second result, on alternating background colours.
 * GermTestReportAdapter creates a new instance for each report item and sets it on that item's
 * nested RecyclerView. The results list is kept as given and read by position.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

public class LabAntiResultAdapter extends RecyclerView.Adapter<LabAntiResultAdapter.ReportViewHolder> {
    public ArrayList<LabAntiResult> results;
    private Context context;

    public LabAntiResultAdapter(ArrayList<LabAntiResult> items, Context context) {
        this.results = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        if (results == null) {
            return;
        }
        LabAntiResult result = results.get(position);
        if (result != null) {
            // Row numbers start at 1, so position 0 shows "1" and position 4 shows "5". The
            // empty-string prefix turns the int into text, so setText does not treat it as a
            // resource id.
            holder.numText.setText("" + (position + 1));
            holder.unitText.setText(result.getUnits());
            holder.antiNameText.setText(result.getAntiName());
            // 结果方法
            holder.resultMethodText.setText(result.getResultMethod());
            holder.testResult1Text.setText(result.getTestResult1());
            holder.testRangeText.setText(result.getTestRange());
            String testResult2Name = result.getTestResult2Name();
            String testResult2 = result.getTestResult2();
            // Joins name and value as name(value), so "A" and "B" show "A(B)". String
            // concatenation turns a null part into the word null.
            holder.testResult2Text.setText(testResult2Name + "(" + testResult2 + ")");
            // Even positions get the blue resource and odd positions the light blue one, so rows
            // 0, 2 and 4 match. The colour is set on every bind, so a recycled row never keeps its
            // previous colour.
            if(position%2==0){
                holder.itemLayout.setBackgroundResource(R.color.patient_report_blue_bg);
            }else{
                holder.itemLayout.setBackgroundResource(R.color.patient_report_light_blue_bg);
            }
        }
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.germ_test_report_item, viewGroup, false));
    }

    /**
     * Looks up the row's child views once, when the row is inflated.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView numText;
        public TextView antiNameText;
        public TextView resultMethodText;
        public TextView testResult1Text;
        public TextView testResult2Text;
        public TextView testRangeText;
        public TextView unitText;
        public View itemLayout;

        public ReportViewHolder(View itemView) {
            super(itemView);
            numText = itemView.findViewById(R.id.num_text);
            antiNameText = itemView.findViewById(R.id.anti_name_text);
            resultMethodText = itemView.findViewById(R.id.result_method_text);
            testResult1Text = itemView.findViewById(R.id.test_result1_text);
            testResult2Text = itemView.findViewById(R.id.test_result2_text);
            testRangeText = itemView.findViewById(R.id.test_range_text);
            unitText = itemView.findViewById(R.id.unit_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
