/*
 * Holds the month title and the nested RecyclerView of one month card. Each holder gives its inner
 * list a 7-column vertical grid once, when it is created. That grid matches the seven-day week the
 * month adapter pads its day cells to.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;

public class MonthTimeViewHolder extends RecyclerView.ViewHolder {

    public TextView monthText;
    public RecyclerView contentRecycler;
    public Context context;

    public MonthTimeViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;
        contentRecycler = (RecyclerView) itemView.findViewById(R.id.plan_time_recycler_content);
        monthText = (TextView) itemView.findViewById(R.id.plan_time_txt_month);

        // Seven spans give one column per weekday, so the blank day-0 cells supplied by the month
        // adapter push the 1st under its weekday.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false);
        contentRecycler.setLayoutManager(gridLayoutManager);
    }
}
