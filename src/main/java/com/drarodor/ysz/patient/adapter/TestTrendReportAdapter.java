/*
 * Binds NormalTestReportItem rows with the item name, a result value colored by the item, the
 * reference range and the units, on alternating backgrounds. A tap hands the item object itself,
 * not its position, to the listener. The context used for the value color is taken from the parent
 * in onCreateViewHolder, which RecyclerView runs for a holder before any bind of it.
 */
package com.drarodor.ysz.patient.adapter;

import com.drarodor.ysz.patient.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ReportItemListener;

import com.drarodor.ysz.patient.bean.NormalTestReportItem;

import java.util.List;

/**
 * Adapter for trend report items; reports is never set by this class and must be
 * assigned before binding or creating views. Callers assign itemClickListener the same way
 * to receive row taps.
 */
public class TestTrendReportAdapter extends RecyclerView.Adapter<TestTrendReportAdapter.ReportViewHolder> {

    public List<NormalTestReportItem> reports;
    /**
     * Null until the first onCreateViewHolder, then overwritten from the parent on every creation.
     */
    private Context context;
    public ReportItemListener itemClickListener;

    @Override
    public void onBindViewHolder(ReportViewHolder holder, final int position) {
        if (reports == null) {
            return;
        }
        final NormalTestReportItem item = reports.get(position);
        if (item != null) {
            holder.titleText.setText(item.getReportItemName());

            // getValueColor receives the context captured during view creation, so the item
            // decides its own color from it.
            holder.valueText.setTextColor(item.getValueColor(context));
            holder.valueText.setText(item.getResultAppend());
            holder.referenceValueText.setText(item.getResultReference());
            holder.unitText.setText(item.getUnits());
            // Even positions get the blue background and odd positions the light blue one, so
            // positions 0, 2, 4 are blue and 1, 3, 5 light blue. Both branches set a background so
            // recycled rows never keep the wrong stripe.
            if(position % 2 == 0) {
                holder.itemLayout.setBackgroundResource(R.color.patient_report_blue_bg);
            } else {
                holder.itemLayout.setBackgroundResource(R.color.patient_report_light_blue_bg);
            }

            //index位置的监听响应
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onReportItem(item);
                    }
                }
            });
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.trend_test_item, parent, false);
        ReportViewHolder reportViewHolder = new ReportViewHolder(view);
        return reportViewHolder;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView valueText;
        public TextView referenceValueText;
        public TextView unitText;
        public View itemLayout;

        public ReportViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            valueText = (TextView) itemView.findViewById(R.id.value_text);
            referenceValueText = (TextView) itemView.findViewById(R.id.reference_value_text);
            unitText = (TextView) itemView.findViewById(R.id.unit_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

}
