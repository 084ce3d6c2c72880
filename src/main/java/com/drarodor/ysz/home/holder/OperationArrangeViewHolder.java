/*
 * Holds the views of a home card with today, tomorrow and this-week counts in three sets: one
 * without a prefix, one with a group prefix and one with a 1 suffix. It also holds the group and
 * common operation layouts, the group and my operation info layouts, and the shared name, time,
 * icon, menu and more-link views. The constructor finds each view once by id, and an id that is
 * not in the layout leaves its field null.
 */
package com.drarodor.ysz.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.home.R;

public class OperationArrangeViewHolder extends RecyclerView.ViewHolder {

    public TextView functionNameText;
    public TextView functionTimeText;
    public ImageView functionCardImage;
    public TextView todayNumText;
    public TextView tomorrowNumText;
    public TextView thisWeekNumText;
    public View groupOperationLayout;
    public View commonOperationLayout;
    public TextView viewMoreText;
    public ImageView menuImage;
    /**
     * Shares its name with the inherited itemView, so code that uses this class reaches this
     * field. The constructor sets it to the same view passed to super, so both names refer to one
     * object.
     */
    public View itemView;
    public TextView groupTodayNumText;
    public TextView groupTomorrowNumText;
    public TextView groupThisWeekNumText;
    public View groupOperationInfoLayout;
    public View myOperationInfoLayout;
    public TextView todayNumText1;
    public TextView tomorrowNumText1;
    public TextView thisWeekNumText1;


    public OperationArrangeViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        functionNameText = itemView.findViewById(R.id.function_name);
        functionTimeText = itemView.findViewById(R.id.function_time);
        functionCardImage = itemView.findViewById(R.id.function_card_image);
        todayNumText = itemView.findViewById(R.id.today_num_text);
        tomorrowNumText = itemView.findViewById(R.id.tomorrow_num_text);
        // The week ids use the spelling this_week_mun_text in all three sets, and any new lookup
        // must use the same spelling.
        thisWeekNumText = itemView.findViewById(R.id.this_week_mun_text);

        groupTodayNumText = itemView.findViewById(R.id.group_today_num_text);
        groupTomorrowNumText = itemView.findViewById(R.id.group_tomorrow_num_text);
        groupThisWeekNumText = itemView.findViewById(R.id.group_this_week_mun_text);

        // The 1-suffixed set has its own fields apart from todayNumText and its siblings, so each
        // set can be filled on its own.
        todayNumText1 = itemView.findViewById(R.id.today_num_text1);
        tomorrowNumText1 = itemView.findViewById(R.id.tomorrow_num_text1);
        thisWeekNumText1 = itemView.findViewById(R.id.this_week_mun_text1);

        viewMoreText = itemView.findViewById(R.id.view_more);
        menuImage = itemView.findViewById(R.id.menu_image);
        groupOperationLayout = itemView.findViewById(R.id.group_operation_layout);
        commonOperationLayout = itemView.findViewById(R.id.common_operation_layout);
        groupOperationInfoLayout = itemView.findViewById(R.id.group_operation_info_layout);
        myOperationInfoLayout = itemView.findViewById(R.id.my_operation_info_layout);
    }
}
