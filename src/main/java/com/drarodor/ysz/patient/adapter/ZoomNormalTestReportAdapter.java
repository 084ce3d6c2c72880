/*
 * Lists ordinary test-report items in a RecyclerView with single selection driven by row clicks.
 * onBindViewHolder fills name, value, reference and unit, highlights rows whose result contains P
 * followed by H or L in any case, and colors the title from the item's selected flag. When a
 * ReportItemListener has been set, a row click runs updateSelection, which marks matching items
 * selected, clears the rest and refreshes the whole list, and only then hands the item to the
 * listener. Click handlers are attached during binding, so the listener should be set before rows
 * are bound.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ReportItemListener;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;

import java.util.ArrayList;

public class ZoomNormalTestReportAdapter extends RecyclerView.Adapter<ZoomNormalTestReportAdapter.ReportViewHolder> {
    private Context context;
    public ArrayList<NormalTestReportItem> items;
    /**
     * Null until setItemClickListener is called; while it is null, newly bound rows get no click
     * handler.
     */
    private ReportItemListener itemClickListener;

    public ZoomNormalTestReportAdapter(ArrayList<NormalTestReportItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * 修改点击状态
     */
    private void updateSelection(NormalTestReportItem de) {
        // Selection matches by lab item number, not by object identity: every item whose number
        // equals the clicked one's becomes selected, so duplicates light up together. An empty or
        // null number on the clicked item becomes "", which matches only items whose number is
        // exactly "", never items whose number is null.
        if (items != null && items.size() != 0) {
            String catId = TextUtils.isEmpty(de.getLabItemNo()) ? "" : de.getLabItemNo();
            for (NormalTestReportItem item : items) {
                item.setSelected(false);
                if (catId.equals(item.getLabItemNo())) {
                    item.setSelected(true);
                }
            }
        }
        //必须调用，修改后刷新
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int layoutPosition) {
        if (items == null) return;
        final NormalTestReportItem item = items.get(layoutPosition);
        if (item != null) {
            holder.titleText.setText(item.getReportItemName());
            String result = item.getResult();
            // Covers all eight case mixes of PH and PL; for example a result of "12.3 PH" or "4.1
            // pl" gets the light yellow background instead of the stripe, while "12.3 H" does not.
            if (!TextUtils.isEmpty(result) && (result.contains("PH") || result.contains("PL") ||
                    result.contains("pl") || result.contains("ph") ||
                    result.contains("Pl") || result.contains("Ph") ||
                    result.contains("pH") || result.contains("pL"))) {
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.common_color_light_yellow));
            } else {
                // Even positions get the darker blue and odd positions the light blue; both
                // branches set a background so recycled rows do not keep the other stripe or the
                // yellow highlight.
                if(layoutPosition % 2 == 0){
                    holder.itemLayout.setBackgroundResource(R.color.patient_report_blue_bg);
                } else {
                    holder.itemLayout.setBackgroundResource(R.color.patient_report_light_blue_bg);
                }
            }
            // The color comes from the bean, which receives the context to resolve it, and the
            // shown text is getResultAppend rather than the raw result tested above.
            holder.valueText.setTextColor(item.getValueColor(context));
            holder.valueText.setText(item.getResultAppend());
            holder.referenceValueText.setText(item.getResultReference());
            holder.unitText.setText(item.getUnits());
            // Both branches set a color, so a recycled row never carries over the highlighted
            // title of the item it showed before.
            if (item.isSelected()) {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            }

            // Because handlers are attached here, a listener set after rows are shown takes effect
            // only as rows are bound again.
            if(itemClickListener != null){
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection is updated first, so the listener already sees the new
                        // selected flags on the items.
                        updateSelection(item);
                        itemClickListener.onReportItem(item);
                    }
                });
            }
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.zoom_normal_test_report_item, parent, false));
    }

    public void setItemClickListener(ReportItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView valueText;
        public TextView referenceValueText;
        public TextView unitText;
        public View itemLayout;
        public ReportViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_text);
            valueText = view.findViewById(R.id.value_text);
            referenceValueText = view.findViewById(R.id.reference_value_text);
            unitText = view.findViewById(R.id.unit_text);
            itemLayout = view.findViewById(R.id.item_layout);
        }
    }
}
