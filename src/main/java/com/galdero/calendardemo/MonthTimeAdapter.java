/*
 * Binds each month entity to a titled row and builds the day list for it: leading blank days so
 * the 1st falls in its weekday column, then one entry per day of the month. Every bind makes a
 * fresh DayTimeAdapter that gets the same startDay, stopDay, today and flag references, so
 * rebinding all rows is how a changed selection reaches every month.
 */
package com.galdero.calendardemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdero.calendardemo.selectTime.DayTimeAdapter;

import java.util.ArrayList;
import java.util.Calendar;


public class MonthTimeAdapter extends RecyclerView.Adapter<MonthTimeViewHolder> {
    protected ArrayList<MonthTimeEntity> months;
    protected Context context;

    protected DayTimeEntity startDay;
    protected DayTimeEntity stopDay;
    protected DayTimeEntity today;
    protected boolean rangeMode;
    protected boolean allowPast;

    public MonthTimeAdapter(ArrayList<MonthTimeEntity> months, Context context
            , DayTimeEntity startDay, DayTimeEntity stopDay
            , DayTimeEntity today, boolean rangeMode, boolean allowPast) {
        this.months = months;
        this.context = context;
        this.startDay = startDay;
        this.stopDay = stopDay;
        this.today = today;
        this.rangeMode = rangeMode;
        this.allowPast=allowPast;
    }

    @Override
    public void onBindViewHolder(MonthTimeViewHolder holder, int position) {
        MonthTimeEntity month = months.get(position);
        holder.monthText.setText(month.getYear() + "年 " + month.getMonth() + "月");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, month.getYear());
        calendar.set(Calendar.MONTH, month.getMonth() - 1);
        // Setting the date to the 1st before the arithmetic below makes adding one month land on
        // the 1st of the next month, and stepping back a day then gives this month's last day,
        // e.g. the 30th for a 30-day month.
        calendar.set(Calendar.DATE, 1);

        int cur_day = calendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<DayTimeEntity> days = new ArrayList<>();
        // DAY_OF_WEEK counts from 1 for Sunday, so a 1st that falls on a Wednesday (4) gets three
        // day-0 fillers.
        for (int i = 0; i < cur_day - 1; i++) {
            days.add(new DayTimeEntity(0, month.getMonth(), month.getYear(), position));
        }
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        int count = calendar.get(Calendar.DATE);
        for (int i = 1; i <= count; i++) {
            // The row position is stored as each day's month position, which DayTimeAdapter uses
            // to order months when shading a range.
            days.add(new DayTimeEntity(i, month.getMonth(), month.getYear(), position));
        }
        DayTimeAdapter adapter = new DayTimeAdapter(days, context, startDay, stopDay, today,rangeMode,allowPast);
        holder.dayList.setAdapter(adapter);
    }

    @Override
    public MonthTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recycler_timeplan, parent, false);
        return new MonthTimeViewHolder(v, context);
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }
}
