/*
 * Builds a statistics tab by inflating a layout into itself and keeping its title, new-item marker
 * and bottom line. setStatistics turns one FilterStatisticsBean into title text, a selected or
 * unselected style, and whether the marker shows. setTabTitle changes only the text.
 */
package com.drarodor.mobilenurse_library.custom.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.R;

public class StatisticsTabLayout extends ConstraintLayout {
    private TextView titleView;
    private View newView, bottomLineView;


    /**
     * Set by setStatistics to match the last bean's isChecked.
     */
    private boolean checked = false;

    public StatisticsTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Because this is the root, the inflated children are attached to this layout, and the
        // findViewById calls below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_statistics_tab, this);

        titleView = view.findViewById(R.id.tv_statisticsTab_tabTitle);
        newView = view.findViewById(R.id.view_statisticsTab_new);
        bottomLineView = view.findViewById(R.id.view_statisticsTab_bottomLine);
    }


    @SuppressLint("SetTextI18n")
    public void setStatistics(FilterStatisticsBean statisticsBean) {
        // A null bean leaves text, style and markers as they were.
        if (statisticsBean == null) {return;}
        // Name and quantity are joined with no separator, so a name of "Pending" with quantity 3
        // shows "Pending3".
        titleView.setText(statisticsBean.getName() + statisticsBean.getQuantity());
        if (statisticsBean.isChecked()) {
            checked = true;
            titleView.setTextColor(ArmsUtils.getColor(getContext(), R.color.dark_black));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bottomLineView.setVisibility(VISIBLE);
        } else {
            checked = false;
            titleView.setTextColor(ArmsUtils.getColor(getContext(), R.color.color_888888));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            bottomLineView.setVisibility(GONE);
        }
        // The marker shows only for a positive newQuantity; zero or a negative value hides it.
        if (statisticsBean.getNewQuantity() > 0) {
            newView.setVisibility(VISIBLE);
        } else {
            newView.setVisibility(GONE);
        }

    }

    /**
     * Replaces the text only; the colour, typeface, markers and checked stay as they were.
     */
    public void setTabTitle(String title) {
        titleView.setText(title);
    }
}
