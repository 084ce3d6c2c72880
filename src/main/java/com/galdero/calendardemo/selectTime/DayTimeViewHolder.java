/*
 * Keeps the container and text views of one day cell so bindings skip repeated lookups; the
 * container carries both the click listener and the background.
 */
package com.galdero.calendardemo.selectTime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdero.calendardemo.R;

public class DayTimeViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout dayLayout;
    public TextView dayText;

    public DayTimeViewHolder(View itemView) {
        super(itemView);
        dayLayout = (LinearLayout) itemView.findViewById(R.id.select_ly_day);
        dayText = (TextView) itemView.findViewById(R.id.select_txt_day);
    }
}
