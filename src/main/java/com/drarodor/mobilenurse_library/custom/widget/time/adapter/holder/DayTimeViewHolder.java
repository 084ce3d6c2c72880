/*
 * Holds the row container and the day label found in one day-cell layout; if either id is missing
 * from the inflated layout, the matching field is null.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;

public class DayTimeViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout dayLayout;
    public TextView dayText;

    public DayTimeViewHolder(View itemView) {
        super(itemView);
        dayLayout = (LinearLayout) itemView.findViewById(R.id.select_ly_day);
        dayText = (TextView) itemView.findViewById(R.id.select_txt_day);
    }
}
