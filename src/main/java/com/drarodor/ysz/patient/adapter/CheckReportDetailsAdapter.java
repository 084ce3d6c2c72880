/*
 * Binds detail items of a check report as title and content rows. Conclusion and impression rows
 * are drawn bold black, and all other rows normal gray. An item with sub content starts by showing
 * its short text with an arrow, and a tap switches it to the full text. Other items show their
 * details text, or "无" ("none") when that text is empty.
 */
package com.drarodor.ysz.patient.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.CheckReportDetailsItem;

import java.util.ArrayList;

public class CheckReportDetailsAdapter extends RecyclerView.Adapter<CheckReportDetailsAdapter.AllergyViewHolder> {

    /**
     * Public list read on every bind; changes must be followed by a notify call from the caller.
     */
    public ArrayList<CheckReportDetailsItem> details;

    public CheckReportDetailsAdapter(ArrayList<CheckReportDetailsItem> list) {
        details = list;
    }

    @Override
    public AllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.sAppContext);
        View view = layoutInflater.inflate(R.layout.report_details_item, parent, false);
        AllergyViewHolder holder = new AllergyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllergyViewHolder holder, int position) {
        if (details == null) {
            return;
        }
        final CheckReportDetailsItem item = details.get(position);
        if (item != null) {
            String title = item.getTitle();

            holder.titleView.setText(title);
            // "检查结论" ("examination conclusion") and "印象" ("impression") get bold black content,
            // and every other title gets normal gray. Both branches set both color and typeface,
            // so a recycled row never keeps another row's style.
            if ("检查结论".equals(title) || "印象".equals(title) ) {
                holder.contentView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.common_default_text_black));
                holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.contentView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.common_default_text_gray));
            }

            holder.titleView.setText(title);

            // An expandable row always binds to getContentSub with the down arrow. A tap swaps in
            // getContent and the arrow from getUpDownImageRes. Because every bind resets the short
            // text, a rebound row shows the short form again.
            if (item.hasSub()) {
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.arrowView.setImageResource(R.mipmap.patient_down);
                holder.contentView.setText(item.getContentSub());
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.contentView.setText(item.getContent());
                        holder.arrowView.setImageResource(item.getUpDownImageRes());
                    }
                });
            } else {
                // Clearing the click listener stops an expand action left by an earlier bind of
                // this recycled row from firing on a plain row.
                holder.arrowView.setVisibility(View.GONE);
                holder.itemLayout.setOnClickListener(null);

                if (TextUtils.isEmpty(item.getContentDetails())) {
                    holder.contentView.setText("无");
                } else {
                    holder.contentView.setText(item.getContentDetails());
                }
            }


        }
    }


    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Holds the title, the content, the arrow image and the clickable item layout of
     * report_details_item.
     */
    public class AllergyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, contentView;
        public ImageView arrowView;
        public View itemLayout;

        public AllergyViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.contentView = (TextView) view.findViewById(R.id.content);
            this.arrowView = (ImageView) view.findViewById(R.id.up_down_image);
            this.itemLayout = view.findViewById(R.id.item_layout);
        }
    }
}
