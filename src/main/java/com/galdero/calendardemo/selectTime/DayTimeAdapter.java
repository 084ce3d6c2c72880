/*
 * Draws one month's day cells and turns taps into changes of a start and stop selection. The start
 * and stop entities are shared with every other month's adapter, so a tap changes them, posts an
 * event, and relies on the listener to rebind every month; this adapter never refreshes itself.
 * Binding picks each cell's look from those shared values: exact start, stop or both, shaded days
 * inside the range by month position and day, or plain cells with past days dimmed and today
 * labelled.
 */
package com.galdero.calendardemo.selectTime;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdero.calendardemo.R;

import java.util.ArrayList;
import java.util.Calendar;

import com.galdero.calendardemo.UpdateCalendarEvent;
import com.galdero.calendardemo.DayTimeEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Day grid for one month. A click changes the shared startDay and stopDay in place, then posts
 * UpdateCalendarEvent so the activity redraws every month.
 */
public class DayTimeAdapter extends RecyclerView.Adapter<DayTimeViewHolder> {
    protected Context context;
    protected DayTimeEntity startDay;
    protected DayTimeEntity stopDay;
    protected DayTimeEntity today;
    protected ArrayList<DayTimeEntity> days;

    /**
     * Today's date read from the clock at construction, with a 1-based month; isToday uses these
     * rather than the today field.
     */
    protected int todayYear;
    protected int todayMonth;
    protected int todayDay;
    protected boolean rangeMode = true;
    protected boolean allowPast;//是否允许选择过去时间

    public DayTimeAdapter(ArrayList<DayTimeEntity> days, Context context
            , DayTimeEntity startDay
            , DayTimeEntity stopDay
            , DayTimeEntity today, boolean rangeMode, boolean allowPast) {
        // days, startDay and stopDay are kept by reference, so the click handler writes into the
        // caller's objects.
        this.days = days;
        this.context = context;
        this.startDay = startDay;
        this.stopDay = stopDay;
        this.allowPast = allowPast;
        Calendar cal = Calendar.getInstance();
        todayYear = cal.get(Calendar.YEAR);
        todayMonth = cal.get(Calendar.MONTH) + 1;// 本月
        todayDay = cal.get(Calendar.DATE);
        // A null today is replaced with the current date and month position 0, so the past-day
        // checks in onClick always have an entity to compare.
        if (today==null){
            Calendar calendar = Calendar.getInstance();
            int cur_year = calendar.get(Calendar.YEAR);
            int cur_month = calendar.get(Calendar.MONTH) + 1;// 本月
            int cur_day = calendar.get(Calendar.DAY_OF_MONTH);//本日
            today=new DayTimeEntity(cur_day,cur_month,cur_year,0);
        }
        this.today=today;
        this.rangeMode = rangeMode;
    }

    //是否为今天
    private boolean isToday(DayTimeEntity day) {
        return day.getYear() == todayYear && day.getMonth() == todayMonth && day.getDay() == todayDay;
    }

    //设置日期颜色
    private void applyDayTextColor(TextView dayText, DayTimeEntity day) {
        // With past dates allowed, every day gets the normal color; otherwise days whose date
        // value is below today's get the light color.
        if (allowPast) {
            dayText.setTextColor(context.getResources().getColor(R.color.txtColor));
        }
        else if (today != null) {
            Log.d("network==", "==" + day.getDateValue());
            // The comparison is on getDateValue, so today itself counts as not past.
            if (day.getDateValue() >= today.getDateValue())
                dayText.setTextColor(context.getResources().getColor(R.color.txtColor));
            else dayText.setTextColor(context.getResources().getColor(R.color.txtColorlight));
        } else
            dayText.setTextColor(context.getResources().getColor(R.color.txtColor));
    }

    @Override
    public void onBindViewHolder(DayTimeViewHolder holder, final int position) {
        final DayTimeEntity day = days.get(position);
        // Day 0 marks a leading filler: it shows no text, and its layout is disabled so it does
        // not react to taps.
        if (day.getDay() != 0) {
            holder.dayText.setText("" + day.getDay());
            holder.dayLayout.setEnabled(true);
        } else {
            holder.dayText.setText("");
            holder.dayLayout.setEnabled(false);
        }
        // The listener is set on every bind because holders are reused; it captures this bind's
        // day and position, and the position becomes the day position of whichever endpoint it
        // sets.
        holder.dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When allowPast is false, past days are ignored without posting an event.
                if (!allowPast && day.getDateValue() < today.getDateValue())
                    return;
                if (rangeMode) {
                    // Year 0 is the untouched start value, so the first tap only sets the start
                    // and leaves the stop unset.
                    if (startDay.getYear() == 0) {//没有选择开始时间
                        startDay.setDay(day.getDay());
                        startDay.setMonth(day.getMonth());
                        startDay.setYear(day.getYear());
                        startDay.setMonthPosition(day.getMonthPosition());
                        startDay.setDayPosition(position);
                    } else if (startDay.getYear() > 0 && stopDay.getYear() == -1) {//选择了开始没有结束（选择了当个）
                        if ((day.getYear() > startDay.getYear())
                        ) {
                            stopDay.setDay(day.getDay());
                            stopDay.setMonth(day.getMonth());
                            stopDay.setYear(day.getYear());
                            stopDay.setMonthPosition(day.getMonthPosition());
                            stopDay.setDayPosition(position);
                        } else if (day.getYear() == startDay.getYear()) {
                            if (day.getMonth() > startDay.getMonth()) {
                                stopDay.setDay(day.getDay());
                                stopDay.setMonth(day.getMonth());
                                stopDay.setYear(day.getYear());
                                stopDay.setMonthPosition(day.getMonthPosition());
                                stopDay.setDayPosition(position);
                            } else if (day.getMonth() == startDay.getMonth()) {
                                // Tapping the start day itself lands here too, so start and stop
                                // become the same day and the cell binds with the combined
                                // background.
                                if (day.getDay() >= startDay.getDay()) {
                                    stopDay.setDay(day.getDay());
                                    stopDay.setMonth(day.getMonth());
                                    stopDay.setYear(day.getYear());
                                    stopDay.setMonthPosition(day.getMonthPosition());
                                    stopDay.setDayPosition(position);
                                } else {
                                    startDay.setDay(day.getDay());
                                    startDay.setMonth(day.getMonth());
                                    startDay.setYear(day.getYear());
                                    startDay.setMonthPosition(day.getMonthPosition());
                                    startDay.setDayPosition(position);
                                    stopDay.setDay(-1);
                                    stopDay.setMonth(-1);
                                    stopDay.setYear(-1);
                                    stopDay.setMonthPosition(-1);
                                    stopDay.setDayPosition(-1);
                                }
                            } else {
                                startDay.setDay(day.getDay());
                                startDay.setMonth(day.getMonth());
                                startDay.setYear(day.getYear());
                                startDay.setMonthPosition(day.getMonthPosition());
                                startDay.setDayPosition(position);
                                stopDay.setDay(-1);
                                stopDay.setMonth(-1);
                                stopDay.setYear(-1);
                                stopDay.setMonthPosition(-1);
                                stopDay.setDayPosition(-1);
                            }
                        } else {
                            startDay.setDay(day.getDay());
                            startDay.setMonth(day.getMonth());
                            startDay.setYear(day.getYear());
                            startDay.setMonthPosition(day.getMonthPosition());
                            startDay.setDayPosition(position);
                            stopDay.setDay(-1);
                            stopDay.setMonth(-1);
                            stopDay.setYear(-1);
                            stopDay.setMonthPosition(-1);
                            stopDay.setDayPosition(-1);
                        }
                    } else if (startDay.getYear() > 0
                            && (startDay.getYear() > 1)) {
                        // Reached when both ends are set: the tap begins a new range as the start
                        // and clears the stop.
                        startDay.setDay(day.getDay());
                        startDay.setMonth(day.getMonth());
                        startDay.setYear(day.getYear());
                        startDay.setMonthPosition(day.getMonthPosition());
                        startDay.setDayPosition(position);
                        stopDay.setDay(-1);
                        stopDay.setMonth(-1);
                        stopDay.setYear(-1);
                        stopDay.setMonthPosition(-1);
                        stopDay.setDayPosition(-1);
                    }
                } else {
                    // Outside range mode, a tap selects a single day by making start and stop
                    // equal.
                    startDay.setDay(day.getDay());
                    startDay.setMonth(day.getMonth());
                    startDay.setYear(day.getYear());
                    startDay.setMonthPosition(day.getMonthPosition());
                    startDay.setDayPosition(position);
                    stopDay.setDay(day.getDay());
                    stopDay.setMonth(day.getMonth());
                    stopDay.setYear(day.getYear());
                    stopDay.setMonthPosition(day.getMonthPosition());
                    stopDay.setDayPosition(position);
                }
                // The activity's subscriber rebinds all months on the main thread, which repaints
                // this grid with the new selection.
                EventBus.getDefault().post(new UpdateCalendarEvent());
            }
        });
        // 起始日期一样,终止日期一样
        if (startDay.getYear() == day.getYear() && startDay.getMonth() == day.getMonth()
                && startDay.getDay() == day.getDay()
                && stopDay.getYear() == day.getYear()
                && stopDay.getMonth() == day.getMonth()
                && stopDay.getDay() == day.getDay()) {
            // Exact year, month and day matches are tested first, so an endpoint's own style wins
            // over range shading.
            holder.dayLayout.setBackgroundResource(R.drawable.bg_time_startstop);
            holder.dayText.setTextColor(context.getResources().getColor(
                    R.color.white));
            // 起始日期一样
        } else if (startDay.getYear() == day.getYear()
                && startDay.getMonth() == day.getMonth()
                && startDay.getDay() == day.getDay()) {
            holder.dayLayout.setBackgroundResource(R.drawable.bg_time_start);
            holder.dayText.setTextColor(context.getResources().getColor(
                    R.color.white));
            // 终止日期一样
        } else if (stopDay.getYear() == day.getYear() && stopDay.getMonth() == day.getMonth()
                && stopDay.getDay() == day.getDay()) {
            holder.dayLayout.setBackgroundResource(R.drawable.bg_time_stop);
            holder.dayText.setTextColor(context.getResources().getColor(
                    R.color.white));
            // 判断日期是否在起始日期和终止日期之间
        } else if (day.getMonthPosition() >= startDay.getMonthPosition()
                && day.getMonthPosition() <= stopDay.getMonthPosition()) {
            // 与起止日期在同一个月
            if (day.getMonthPosition() == startDay.getMonthPosition()
                    && day.getMonthPosition() == stopDay.getMonthPosition()) {
                // Reaching this block needs the day's month position to lie between start's and
                // stop's; a cleared stop has position -1, so nothing is shaded while only a start
                // is chosen. When both ends share a month, only days strictly between them are
                // shaded, and fillers (day 0) stay plain.
                if (day.getDay() > startDay.getDay()
                        && day.getDay() < stopDay.getDay()) {
                    // 中间的设置为蓝色背景
                    holder.dayLayout
                            .setBackgroundResource(R.color.lightBlue);
                    holder.dayText.setTextColor(context.getResources()
                            .getColor(R.color.white));
                } else {
                    holder.dayLayout.setBackgroundResource(R.color.white);
                    applyDayTextColor(holder.dayText, day);
                }
                // 结束时间大于开始时间
            } else if (startDay.getMonthPosition() != stopDay
                    .getMonthPosition()) {
                // Across months, the start month shades the days after the start and the stop
                // month shades the days before the stop.
                if (day.getMonthPosition() == startDay.getMonthPosition()
                        && day.getDay() > startDay.getDay()) {
                    holder.dayLayout
                            .setBackgroundResource(R.color.lightBlue);
                    holder.dayText.setTextColor(context.getResources()
                            .getColor(R.color.white));
                } else if (day.getMonthPosition() == stopDay.getMonthPosition()
                        && day.getDay() < stopDay.getDay()) {
                    // Fillers have day 0, which is below any stop day, so they are caught here and
                    // kept plain.
                    if (day.getDay() > 0) {
                        holder.dayLayout.setBackgroundResource(R.color.lightBlue);
                        holder.dayText.setTextColor(context.getResources()
                                .getColor(R.color.white));
                    } else {
                        holder.dayLayout.setBackgroundResource(R.color.white);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.txtColor));
                    }
                } else if (day.getMonthPosition() == startDay.getMonthPosition()
                        || day.getMonthPosition() == stopDay.getMonthPosition()) {
                    // The remaining days of the start and stop months lie outside the range and
                    // are drawn as ordinary days.
                    holder.dayLayout.setBackgroundResource(R.color.white);
                    applyDayTextColor(holder.dayText, day);
                } else {
                    // Every cell of a month strictly between the ends is shaded, fillers included,
                    // since this branch does not check the day.
                    holder.dayLayout
                            .setBackgroundResource(R.color.lightBlue);
                    holder.dayText.setTextColor(context.getResources()
                            .getColor(R.color.white));
                }
            }
        } else {
            // Outside any selection, today's cell shows a text label in place of its number, in a
            // fixed color; isToday reads the clock fields, so a today argument passed in does not
            // move this label.
            if (isToday(day)) {
                holder.dayLayout.setBackgroundResource(R.color.white);
                holder.dayText.setText("今天");
                holder.dayText.setTextColor(Color.parseColor("#41BC6B"));
            } else {
                holder.dayLayout.setBackgroundResource(R.color.white);
                applyDayTextColor(holder.dayText, day);
            }
        }

    }

    @Override
    public DayTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recycler_selectday, parent, false);
        return new DayTimeViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null day list yields an empty grid.
        return days == null ? 0 : days.size();
    }
}
