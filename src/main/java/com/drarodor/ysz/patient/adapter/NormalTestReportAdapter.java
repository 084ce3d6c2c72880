/*
 * Binds lab report items into rows that show name, coloured value, reference range and units.
 * Tapping a row passes its item to an optional ReportItemListener, set through setListener. A
 * result that contains "ph" or "pl" in any letter case tints the row light yellow; other rows
 * alternate between two blue backgrounds by position. The context supplies colours and the layout
 * inflater.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ReportItemListener;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;

import java.util.ArrayList;

public class NormalTestReportAdapter extends RecyclerView.Adapter<NormalTestReportAdapter.ReportViewHolder> {
    public ArrayList<NormalTestReportItem> items;
    /**
     * Null until setListener is called; taps before then do nothing.
     */
    private ReportItemListener listener;
    private Context context;

    public NormalTestReportAdapter(ArrayList<NormalTestReportItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        final NormalTestReportItem item = items.get(position);
        if (item != null) {
            holder.titleText.setText(item.getReportItemName());
            String result = item.getResult();

            // The eight contains checks cover every upper- and lower-case mix of "ph" and "pl". So
            // "12 pH" and "3 PL" both tint yellow, while "12" or an empty result falls through to
            // the alternating colours.
            if (!TextUtils.isEmpty(result) && (result.contains("PH")
                    || result.contains("PL") || result.contains("pl")
                    || result.contains("ph") || result.contains("Pl")
                    || result.contains("Ph") || result.contains("pH")
                    || result.contains("pL"))) {
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.common_color_light_yellow));
            } else {
                // Even positions use the blue resource and odd ones the light blue, as in
                // LabAntiResultAdapter. Setting a colour on every bind keeps a recycled row from
                // holding on to yellow.
                if (position%2==0) {
                    holder.itemLayout.setBackgroundResource(R.color.patient_report_blue_bg);
                } else {
                    holder.itemLayout.setBackgroundResource(R.color.patient_report_light_blue_bg);
                }
            }
            // The text colour comes from the item, given the context, so this adapter does not
            // choose it.
            holder.valueText.setTextColor(item.getValueColor(context));
            holder.valueText.setText(item.getResultAppend());
            holder.referenceText.setText(item.getResultReference());
            holder.unitText.setText(item.getUnits());
            // Replaced on each bind. The item is final so the listener can capture it, and the
            // listener field is read at tap time.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onReportItem(item);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.normal_test_report_item, viewGroup, false));
    }

    /**
     * Can be called after rows are bound, because each tap reads the field when it happens.
     */
    public void setListener(ReportItemListener listener) {
        this.listener = listener;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView valueText;
        public TextView referenceText;
        public TextView unitText;
        public View itemLayout;

        public ReportViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            valueText = itemView.findViewById(R.id.value_text);
            referenceText = itemView.findViewById(R.id.reference_value_text);
            unitText = itemView.findViewById(R.id.unit_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
