/*
 * Binds basic check report detail items as title and content rows. Content under the conclusion
 * and impression titles is bold, and everything else is normal weight. Empty details show "无"
 * ("none").
 */
package com.drarodor.ysz.patient.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.CheckReportDetailsItem;

import java.util.ArrayList;

public class CheckReportDetailsBasicAdapter extends RecyclerView.Adapter<CheckReportDetailsBasicAdapter.AllergyViewHolder> {

    /**
     * Public list read on every bind and by getItemCount; whoever changes it must notify the
     * adapter.
     */
    public ArrayList<CheckReportDetailsItem> details;

    public CheckReportDetailsBasicAdapter(ArrayList<CheckReportDetailsItem> list) {
        details = list;
    }

    @Override
    public AllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.sAppContext);
        View view = layoutInflater.inflate(R.layout.report_details_basic_item, parent, false);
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
            // "检查结论" ("examination conclusion") and "印象" ("impression") make the content bold; the
            // else branch resets to normal so a recycled row does not stay bold.
            if ("检查结论".equals(title) || "印象".equals(title) ) {
                holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Null or empty details show "无" ("none") instead of a blank line.
            if (TextUtils.isEmpty(item.getContentDetails())) {
                holder.contentView.setText("无");
            } else {
                holder.contentView.setText(item.getContentDetails());
            }
        }
    }


    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Holds the title and content text views of report_details_basic_item.
     */
    public class AllergyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, contentView;

        public AllergyViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.contentView = (TextView) view.findViewById(R.id.content);
        }
    }
}
