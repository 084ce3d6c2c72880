/*
 * Month-list adapter that builds each month row by hand. It sets the row title, pads the row with
 * blank cells up to the first weekday, adds one entry per day of the month, and hands those
 * entries to a new GlucoseDayTimeAdapter.
 */
package com.drarodor.framework.common.commonbusiness.adapter;

import android.content.Context;

import com.galdero.calendardemo.MonthTimeAdapter;
import com.galdero.calendardemo.MonthTimeViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import com.galdero.calendardemo.DayTimeEntity;
import com.galdero.calendardemo.MonthTimeEntity;

public class GlucoseMonthTimeAdapter extends MonthTimeAdapter {

    public GlucoseMonthTimeAdapter(ArrayList<MonthTimeEntity> months, Context context,
                                   DayTimeEntity condition_min, DayTimeEntity condition_max, DayTimeEntity selectday, boolean stopToday, boolean stopbeforetoday) {
        super(months, context, condition_min, condition_max, selectday, stopToday, stopbeforetoday);
    }

    @Override
    public void onBindViewHolder(MonthTimeViewHolder holder, int position) {
        // The parent binding is not called, so everything shown for a month row is set here.
        MonthTimeEntity now = months.get(position);

        holder.monthText.setText(now.getYear() + "年 " + now.getMonth() + "月");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, now.getYear());
        calendar.set(Calendar.MONTH, now.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so a month whose first day falls on a Wednesday (4) gets
        // 3 placeholder entries with day 0.
        int firstWeek = calendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<DayTimeEntity> tzdays = new ArrayList<DayTimeEntity>();
        // 月初之前的空白占位
        for (int i = 0; i < firstWeek - 1; i++) {
            DayTimeEntity day = new DayTimeEntity(0, now.getMonth(), now.getYear(), position);
            tzdays.add(day);
        }
        // Moving from day 1 to the first of the next month and back one day lands on this month's
        // last day, for example 29 for a leap-year February.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int monthDays = calendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= monthDays; i++) {
            DayTimeEntity day = new DayTimeEntity(i, now.getMonth(), now.getYear(), position);
            tzdays.add(day);
        }

        // A fresh day adapter is built on every bind. The inherited startDay, stopDay, today,
        // rangeMode and allowPast fields fill the min, max, selected-day, stop-today and
        // stop-before-today parameters, in that order.
        GlucoseDayTimeAdapter adapter = new GlucoseDayTimeAdapter(tzdays, this.context, startDay, stopDay, today, rangeMode, allowPast);

        holder.dayList.setAdapter(adapter);
    }
}
