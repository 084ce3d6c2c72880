/*
 * Holds the views of a home card with three counts: this month, this year and total. Each count
 * has its own layout, and the card also has the shared name, time, icon, menu and more-link views.
 * The constructor looks up every view once, and any id that is not in the inflated layout leaves
 * its field null.
 */
package com.drarodor.ysz.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.home.R;

public class DeadRecordViewHolder extends RecyclerView.ViewHolder {

    public TextView functionNameText;
    public TextView functionTimeText;
    public ImageView functionCardImage;
    /**
     * The count texts pair with layouts by name: thisMonthNumText with monthLayout,
     * thisYearNumText with yearLayout and totalNumText with totalLayout.
     */
    public TextView thisMonthNumText;
    public TextView thisYearNumText;
    public TextView totalNumText;
    public TextView viewMoreText;
    public ImageView menuImage;
    public View patientItemLayout;
    public View monthLayout;
    public View yearLayout;
    public View totalLayout;


    public DeadRecordViewHolder(View itemView) {
        super(itemView);
        functionNameText = itemView.findViewById(R.id.function_name);
        functionTimeText = itemView.findViewById(R.id.function_time);
        functionCardImage = itemView.findViewById(R.id.function_card_image);
        thisMonthNumText = itemView.findViewById(R.id.this_month_num_text);
        thisYearNumText = itemView.findViewById(R.id.this_year_num_text);
        totalNumText = itemView.findViewById(R.id.total_num_text);
        viewMoreText = itemView.findViewById(R.id.view_more);
        menuImage = itemView.findViewById(R.id.menu_image);
        patientItemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        monthLayout = itemView.findViewById(R.id.month_layout);
        yearLayout = itemView.findViewById(R.id.year_layout);
        totalLayout = itemView.findViewById(R.id.total_layout);
    }
}
