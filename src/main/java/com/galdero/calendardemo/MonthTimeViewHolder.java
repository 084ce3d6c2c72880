/*
 * Holds one month row: a title text and an inner RecyclerView for its days.
 */
package com.galdero.calendardemo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MonthTimeViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public RecyclerView dayList;
    public TextView monthText;
    public MonthTimeViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        dayList = (RecyclerView) itemView.findViewById(R.id.plan_time_recycler_content);
        monthText = (TextView) itemView.findViewById(R.id.plan_time_txt_month);
        // Seven columns make each run of seven entries, starting with the blank fillers, one week
        // row.
        GridLayoutManager daysLayoutManager = new GridLayoutManager(context, 7,
                GridLayoutManager.VERTICAL, false);
        dayList.setLayoutManager(daysLayoutManager);
    }
}
