/*
 * Binds germ test report entries into rows: a result-type title, the organism name with its
 * quantity, an optional remark and spectrum, and a nested list of LabAntiResult rows built by
 * LabAntiResultAdapter. onCreateViewHolder inflates a row, and ReportViewHolder looks up its child
 * views once. onBindViewHolder then fills those views for each position and resets every optional
 * view's visibility, because rows are recycled. Tapping the zoom image routes to
 * ZoomGermReportActivity with the row's LabAntiResult list in a Bundle. The items list and context
 * are kept as given and read on every bind.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.GermReportDetailsItem;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

public class GermTestReportAdapter extends RecyclerView.Adapter<GermTestReportAdapter.ReportViewHolder> {
    /**
     * The adapter keeps the caller's list itself rather than a copy. onBindViewHolder reads it by
     * position and getItemCount takes its size.
     */
    public ArrayList<GermReportDetailsItem> items;
    /**
     * Used to inflate rows, to build the nested layout manager and adapter, and as the starting
     * point of the zoom navigation.
     */
    private Context context;

    public GermTestReportAdapter(ArrayList<GermReportDetailsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        GermReportDetailsItem item = items.get(position);
        if (item != null) {
            String resultType = item.getResultType();
            String typeName;
            // "ya" and "yi" get the culture-result title. "tp_ya", "tp_yi" and any other value
            // fall through to the default and get the smear-result title, so "abc" also shows
            // 涂片结果.
            switch (resultType) {
                case "ya":
                case "yi":
                    typeName = "培养结果";
                    break;
                case "tp_ya":
                case "tp_yi":
                default:
                    typeName = "涂片结果";
                    break;
            }
            holder.titleText.setText(typeName);
            // Name and quantity are joined with one space, so name "X" and quantity "Y" show "X
            // Y".
            holder.resultText.setText(item.getBioName()+" "+ item.getBioQuantity());
            if (TextUtils.isEmpty(item.getRemark())) {
                // Both branches set the visibility because holders are reused.
                holder.remarkText.setVisibility(View.GONE);
            } else {
                holder.remarkText.setVisibility(View.VISIBLE);
                holder.remarkText.setText(item.getRemark());
            }
            if (TextUtils.isEmpty(item.getSpectrum())) {
                // This is reset on every bind, the same as the remark view.
                holder.spectrumText.setVisibility(View.GONE);
            } else {
                holder.spectrumText.setVisibility(View.VISIBLE);
                holder.spectrumText.setText(item.getSpectrum());
            }

            // Declared final so the click listener below can capture it.
            final ArrayList<LabAntiResult> labAntiResults = item.getLabAntiResults();
            // With a null or empty list, both the nested table and its zoom button are hidden, so
            // a recycled row shows no leftover table.
            if (labAntiResults == null || labAntiResults.size() == 0) {
                holder.reportLayout.setVisibility(View.GONE);
                holder.zoomImage.setVisibility(View.GONE);
            } else {
                holder.reportLayout.setVisibility(View.VISIBLE);
                holder.zoomImage.setVisibility(View.VISIBLE);
                // A fresh adapter and layout manager are set on each bind, so the nested list
                // shows this item's results and not those of the row's previous item.
                LabAntiResultAdapter adapter = new LabAntiResultAdapter(labAntiResults, context);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerView.setAdapter(adapter);
                // The listener is replaced on every bind, so a recycled row opens the list of the
                // item it now shows.
                holder.zoomImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The list travels in the Bundle under the key "labAntiResults", which is
                        // the name the receiving side must use to read it.
                        bundle.putSerializable("labAntiResults", labAntiResults);
                        RouterNavigator.navigateWithBundle("hospitalizedpatient://ZoomGermReportActivity", context, bundle);
                    }
                });
            }

            // The top divider is hidden only above the first row, so lines appear between rows but
            // not above the whole list.
            if (position == 0) {
                holder.topLineView.setVisibility(View.GONE);
            } else {
                holder.topLineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the layout's root parameters apply.
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.grem_report_item, viewGroup, false));
    }

    /**
     * Looks up each child view once per inflated row, so binds do not repeat findViewById.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView resultText;
        public TextView remarkText;
        private View topLineView;
        private View reportLayout;
        private ImageView zoomImage;
        public TextView spectrumText;
        private RecyclerView recyclerView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.result_title_text);
            resultText = itemView.findViewById(R.id.result_text);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            remarkText = itemView.findViewById(R.id.remark_text);
            spectrumText = itemView.findViewById(R.id.spectrum_text);
            zoomImage = itemView.findViewById(R.id.zoom_image);
            reportLayout = itemView.findViewById(R.id.report_layout);
            topLineView = itemView.findViewById(R.id.top_line_view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
