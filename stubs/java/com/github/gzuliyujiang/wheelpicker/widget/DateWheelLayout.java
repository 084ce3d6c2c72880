// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served by the registry): called members only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Year, month and day wheels kept inside a range. */
public class DateWheelLayout extends LinearLayout {
    /** Date modes: which wheels show. */
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue = DateEntity.target(1970, 1, 1);
    private DateEntity endValue = DateEntity.yearOnFuture(30);
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        WheelView.OnWheelChangedListener refresh = new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                fill(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        };
        yearWheel.setOnWheelChangedListener(refresh);
        monthWheel.setOnWheelChangedListener(refresh);
        DateEntity today = DateEntity.today();
        fill(today.getYear(), today.getMonth(), today.getDay());
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MONTH_DAY ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(dateMode == YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    /** Keeps the picked date between {@code start} and {@code end}; starts on start. */
    public void setRange(DateEntity start, DateEntity end) {
        startValue = start;
        endValue = end;
        fill(start.getYear(), start.getMonth(), start.getDay());
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        fill(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    private List<String> numbers(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + (label == null ? "" : label));
        }
        return items;
    }

    private void fill(int year, int month, int day) {
        year = Math.max(startValue.getYear(), Math.min(endValue.getYear(), year));
        int monthFrom = year == startValue.getYear() ? startValue.getMonth() : 1;
        int monthTo = year == endValue.getYear() ? endValue.getMonth() : 12;
        month = Math.max(monthFrom, Math.min(monthTo, month));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int dayFrom = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int dayTo = year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(dayFrom, Math.min(dayTo, day));
        yearWheel.setData(numbers(startValue.getYear(), endValue.getYear(), yearLabel));
        yearWheel.setDefaultPosition(year - startValue.getYear());
        monthWheel.setData(numbers(monthFrom, monthTo, monthLabel));
        monthWheel.setDefaultPosition(month - monthFrom);
        dayWheel.setData(numbers(dayFrom, dayTo, dayLabel));
        dayWheel.setDefaultPosition(day - dayFrom);
    }

    private static int number(WheelView wheel) {
        Object item = wheel.getCurrentItem();
        // In this stub the label is appended to every item's text and the number is read back by
        // cutting the text at its first non-digit ("2024年" gives 2024), whereas the AndroidPicker
        // library shows year, month and day labels in separate views beside the wheels.
        return item == null ? 0 : Integer.parseInt(item.toString().replaceAll("\\D.*$", ""));
    }

    public int getSelectedYear() {
        return number(yearWheel);
    }

    public int getSelectedMonth() {
        return number(monthWheel);
    }

    public int getSelectedDay() {
        return number(dayWheel);
    }
}
