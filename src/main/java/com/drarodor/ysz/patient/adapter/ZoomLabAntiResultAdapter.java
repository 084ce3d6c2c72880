/*
 * Feeds a RecyclerView with one row per LabAntiResult, inflating germ_test_report_item for each
 * row and filling seven text fields from the bean. onCreateViewHolder inflates a row and
 * ReportViewHolder looks up its child views once. onBindViewHolder then copies the bean at the
 * given position into those cached views and alternates the row background between two blue
 * shades. The constructor keeps the caller's list by reference in a public field, so changes to
 * that list show only after the caller notifies the adapter.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

public class ZoomLabAntiResultAdapter extends RecyclerView.Adapter<ZoomLabAntiResultAdapter.ReportViewHolder> {
    private Context context;
    public ArrayList<LabAntiResult> labAntiResults;

    public ZoomLabAntiResultAdapter(ArrayList<LabAntiResult> labAntiResults, Context context) {
        this.labAntiResults = labAntiResults;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int layoutPosition) {
        // A null list, like a null item below, binds nothing, so a recycled row keeps whatever
        // text and background it showed before.
        if (labAntiResults == null) return;
        LabAntiResult labAntiResult = labAntiResults.get(layoutPosition);
        if (labAntiResult != null) {
            // Shows a 1-based row number: position 0 displays "1", position 4 displays "5".
            holder.numText.setText((layoutPosition + 1) + "");
            holder.unitText.setText(labAntiResult.getUnits());
            holder.antiNameText.setText(labAntiResult.getAntiName());
            holder.resultMethodText.setText(labAntiResult.getResultMethod());
            holder.testResult1Text.setText(labAntiResult.getTestResult1());
            holder.testRangeText.setText(labAntiResult.getTestRange());
            String name = labAntiResult.getTestResult2Name();
            String value = labAntiResult.getTestResult2();
            // Joins name and value as name(value) by plain string concatenation, so a null part
            // appears as the text null; for example name "MIC" with value "8" gives "MIC(8)".
            holder.testResult2Text.setText(name + "(" + value + ")");

            // Even positions (0, 2, 4) get the darker blue and odd positions the light blue,
            // giving a striped table; both branches set a background, so a recycled row never
            // keeps the other stripe.
            if(layoutPosition % 2 == 0){
                holder.itemLayout.setBackgroundResource(R.color.patient_report_blue_bg);
            } else {
                holder.itemLayout.setBackgroundResource(R.color.patient_report_light_blue_bg);
            }
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.germ_test_report_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return labAntiResults.size();
    }

    /**
     * Caches the row's child views so binding does not repeat findViewById; the ids must exist in
     * the inflated layout for these fields to be non-null.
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
        public ReportViewHolder(View view) {
            super(view);
            numText = view.findViewById(R.id.num_text);
            antiNameText = view.findViewById(R.id.anti_name_text);
            resultMethodText = view.findViewById(R.id.result_method_text);
            testResult1Text = view.findViewById(R.id.test_result1_text);
            testResult2Text = view.findViewById(R.id.test_result2_text);
            testRangeText = view.findViewById(R.id.test_range_text);
            unitText = view.findViewById(R.id.unit_text);
            itemLayout = view.findViewById(R.id.item_layout);
        }
    }
}
