/*
 * Day-grid adapter that keeps the parent's binding and then relabels one cell. The inherited today
 * field marks the reference day, and todayDate holds the device's actual current date, captured
 * once in the constructor.
 */
package com.drarodor.framework.common.commonbusiness.adapter;

import android.content.Context;

import com.galdero.calendardemo.selectTime.DayTimeAdapter;
import com.galdero.calendardemo.selectTime.DayTimeViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import com.galdero.calendardemo.DayTimeEntity;

public class GlucoseDayTimeAdapter extends DayTimeAdapter {
    /**
     * Built from the device clock at construction, so an adapter kept past midnight still treats
     * the earlier day as the current one.
     */
    private DayTimeEntity todayDate;


    public GlucoseDayTimeAdapter(ArrayList<DayTimeEntity> tzdays, Context context,
                                 DayTimeEntity condition_min, DayTimeEntity condition_max, DayTimeEntity selectday, boolean stopToday, boolean stopbeforetoday) {
        super(tzdays, context, condition_min, condition_max, selectday, stopToday, stopbeforetoday);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives the 1–12 month that DayTimeEntity compares
        // against.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        todayDate = new DayTimeEntity(day, month, year, 0);

    }

    @Override
    public void onBindViewHolder(DayTimeViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DayTimeEntity tday = days.get(position);
        if (today != null) {

            // A cell matching both the inherited today and the real current date gets "今天". A cell
            // matching only the inherited today gets "入院". For example, if today is set to a past
            // day, that cell shows "入院" and the real current day keeps the parent's text.
            if (today.getYear()==tday.getYear() && today.getMonth()==tday.getMonth()&&today.getDay()==tday.getDay()&&todayDate.getYear()==tday.getYear() && todayDate.getMonth()==tday.getMonth()&&todayDate.getDay()==tday.getDay()){
                holder.dayText.setText("今天");
            }  else if (today.getYear()==tday.getYear() && today.getMonth()==tday.getMonth()&&today.getDay()==tday.getDay()){
                // Any other cell, or every cell when today is null, keeps the text set by
                // super.onBindViewHolder.
                holder.dayText.setText("入院");
            }
        }
    }
}
