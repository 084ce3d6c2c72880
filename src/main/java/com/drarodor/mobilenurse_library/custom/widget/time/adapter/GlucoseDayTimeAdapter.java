/*
 * Day grid that reuses DayTimeAdapter's drawing and tap handling, then relabels the minDate cell.
 * That cell gets the same today label the base uses when minDate is today, and a second fixed
 * label otherwise. todayDate is set in an instance initializer, which Java runs right after the
 * super constructor, so it is ready before any bind and does not change for the life of the
 * adapter.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.adapter;

import android.content.Context;

import com.drarodor.mobilenurse_library.custom.widget.time.adapter.holder.DayTimeViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import app.util4.DateKey;

public class GlucoseDayTimeAdapter extends DayTimeAdapter {

    public GlucoseDayTimeAdapter(ArrayList<DateKey> days, Context context, DateKey custom_startDate, DateKey custom_endDate, DateKey minDate, boolean range, boolean allowPastDates) {
        super(days, context, custom_startDate, custom_endDate, minDate, range, allowPastDates);
    }

    private DateKey todayDate;

    {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        todayDate = new DateKey(day, month, year, 0);
    }

    @Override
    public void onBindViewHolder(DayTimeViewHolder holder, int position) {
        // The label is written after the base bind, so it replaces the day number whatever the
        // cell's selection state.
        super.onBindViewHolder(holder, position);
        DateKey date = days.get(position);
        if (minDate != null) {
            if (minDate.getYear() == date.getYear() && minDate.getMonth() == date.getMonth() && minDate.getDay() == date.getDay()
                    && todayDate.getYear() == date.getYear() && todayDate.getMonth() == date.getMonth() && todayDate.getDay() == date.getDay()) {
                holder.dayText.setText("今天");
            } else if (minDate.getYear() == date.getYear() && minDate.getMonth() == date.getMonth() && minDate.getDay() == date.getDay()) {
                holder.dayText.setText("入院");
            }
        }
    }
}
