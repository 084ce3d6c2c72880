/*
 * Binds each month row by building that month's day cells and attaching a new
 * GlucoseDayTimeAdapter to the row's inner RecyclerView. Every cell carries the row position as
 * its serial, and the day adapter compares these serials across months to decide which cells fall
 * in the range. The same startSelection and endSelection fields go to each day adapter, so taps in
 * any month update the same two objects.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.adapter;

import android.content.Context;

import com.drarodor.mobilenurse_library.custom.widget.time.adapter.holder.MonthTimeViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import app.util4.DateKey;
import app.util4.IntPair;

public class GlucoseMonthTimeAdapter extends MonthTimeAdapter {
    public GlucoseMonthTimeAdapter(ArrayList<IntPair> months, Context context, DateKey custom_startDate, DateKey custom_endDate, DateKey minDate, boolean range, boolean allowPastDates) {
        super(months, context, custom_startDate, custom_endDate, minDate, range, allowPastDates);
    }

    @Override
    public void onBindViewHolder(MonthTimeViewHolder holder, final int position) {
        IntPair monthDate = items.get(position);
        holder.monthText.setText(monthDate.getFirst() + "年 " + monthDate.getSecond() + "月");
        // Calendar.set defers recomputation until the next get, so year, month and day 1 resolve
        // together; a current day of 31 does not push a 30-day month forward.
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(Calendar.YEAR, monthDate.getFirst());
        currentCalendar.set(Calendar.MONTH, monthDate.getSecond() - 1);
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int weekday = currentCalendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<DateKey> days = new ArrayList<>();
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so a month that starts on a
        // Wednesday (4) gets 3 blank day-0 cells before day 1.
        for (int i = 0; i < weekday - 1; i++) {
            days.add(new DateKey(0, monthDate.getSecond(), monthDate.getFirst(), position));
        }
        // Day 1 plus one month minus one day gives the month's last day, e.g. 29 for February in a
        // leap year.
        currentCalendar.add(Calendar.MONTH, 1);
        currentCalendar.add(Calendar.DATE, -1);
        int daysInMonth = currentCalendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= daysInMonth; i++) {
            days.add(new DateKey(i, monthDate.getSecond(), monthDate.getFirst(), position));
        }
        // visitDate becomes the day adapter's minDate, and fastSelectMode becomes its
        // allowPastDates flag.
        GlucoseDayTimeAdapter dayTimeAdapter = new GlucoseDayTimeAdapter(days, context, startSelection, endSelection, visitDate, rangeMode, fastSelectMode);
        holder.contentRecycler.setAdapter(dayTimeAdapter);
    }
}
