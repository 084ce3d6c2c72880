/*
 * Drives five PickerView wheels so the user can pick a date and time between a start and an end.
 * setRootView must run before show. show validates the range, optionally narrows it to daily time
 * limits, fills the lists from the start date and attaches the selection listeners. The selection
 * lives in selectedCalendar. Each wheel change writes its field there and rebuilds the wheels
 * below it through a chain of refreshes spaced 90 ms apart: month, then day, hour and minute. A
 * bound trigger view reports the current selection to the confirm listener.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util2.DateUtils2;

import com.drarodor.framework.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateSelector {
    /**
     * Bit mask of SCROLLTYPE values, where 1 + 2 = 3 enables both hour and minute. When a bit is
     * clear, that wheel keeps only its start value and its rebuild is skipped.
     */
    private int scrollType = (SCROLLTYPE.HOUR.value + SCROLLTYPE.MINUTE.value);
    /**
     * initRange copies the range bounds into these fields, with months stored 1-based (1 to 12),
     * unlike Calendar's 0-based month.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int startHour;
    private int startMinute;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int endHour;
    private int endMinute;
    /**
     * checkTimeLimits parses these from the daily limits; refreshMinutes trims the minute list
     * when the selected hour equals one of the configured hours.
     */
    private int configStartHour;
    private int configStartMinute;
    private int configEndHour;
    private int configEndMinute;
    /**
     * initRange sets these; fillData tests them in order, and the first true one decides how the
     * lists are filled.
     */
    private boolean yearChanged;
    private boolean monthChanged;
    private boolean dayChanged;
    private boolean hourChanged;
    private boolean minuteChanged;
    /**
     * Optional "HH:mm" daily window; when either string is empty, checkTimeLimits leaves the range
     * unchanged.
     */
    private String startTimeLimit;
    private String endTimeLimit;
    private TextView cancelView;
    private TextView selectView;
    private TextView titleView;
    private TextView hourTextView;
    private TextView minuteTextView;
    private TextView triggerView;
    private OnDateChangedListener changeListener;
    private View rootView;
    private PickerView yearPicker;
    private PickerView monthPicker;
    private PickerView dayPicker;
    private PickerView hourPicker;
    private PickerView minutePicker;
    private ArrayList<String> years;
    private ArrayList<String> months;
    private ArrayList<String> days;
    private ArrayList<String> hours;
    private ArrayList<String> minutes;
    private final int maxMinute = 59;
    /**
     * Hour bounds for days that are neither the start nor the end day; they stay 0 and 23 unless
     * checkTimeLimits replaces them with the configured hours.
     */
    private int maxHour = 23;
    private final int minLimit = 0;
    private int minHour = 0;
    private final int maxMonth = 12;
    /**
     * Holds the current selection; every picker listener and refresh reads and writes it, and the
     * trigger click reports it.
     */
    private Calendar selectedCalendar = Calendar.getInstance();
    private final long animDuration = 200;
    private final long delayDuration = 90;
    private Context context;
    private OnDateConfirmListener confirmListener;
    /**
     * The range ends; checkTimeLimits may move them inward before initRange copies them into the
     * int fields.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Receives selectedCalendar as "yyyy-MM-dd" after a year, month or day selection, but not
     * after an hour or minute selection.
     */
    public interface OnDateChangedListener {
        void onDateChanged(String str);
    }

    /**
     * Receives the whole selection as "yyyy-MM-dd HH:mm:ss" when the bound trigger view is
     * clicked.
     */
    public interface OnDateConfirmListener {
        void onDateConfirmed(String str);
    }

    /**
     * Bit flags combined in scrollType; each value must be a distinct power of two for the mask
     * tests to hold.
     */
    public enum SCROLLTYPE {
        HOUR(1),
        MINUTE(2);

        public int value;

        SCROLLTYPE(int value) {
            this.value = value;
        }
    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss". The pickers are only built later, through
     * setRootView and show.
     */
    public DateSelector(Context context, OnDateConfirmListener dateCallback, String dateStr1, String dateStr2) {
        this.context = context;
        this.confirmListener = dateCallback;
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.startCalendar.setTime(DateUtils2.parseDate(dateStr1, "yyyy-MM-dd HH:mm:ss"));
        this.endCalendar.setTime(DateUtils2.parseDate(dateStr2, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Uses the Calendar field numbers 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY and 12
     * MINUTE. A change rebuilds every wheel below it, so a year change cascades through months,
     * days, hours and minutes.
     */
    private void setListeners() {
        this.yearPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // Uses setKeepingDay rather than a plain set, so 29 February moved to 2023 becomes
                // 28 February instead of rolling into March.
                DateSelector.this.setKeepingDay(1, Integer.parseInt(text));
                DateSelector.this.refreshMonths();
                if (DateSelector.this.changeListener != null) {
                    DateSelector.this.changeListener.onDateChanged(DateUtils2.formatDate(DateSelector.this.selectedCalendar.getTime(), "yyyy-MM-dd"));
                }
            }
        });
        this.monthPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // The wheel shows 1-based months while Calendar.MONTH is 0-based, so "03" is
                // stored as 2.
                DateSelector.this.setKeepingDay(2, Integer.parseInt(text) - 1);
                DateSelector.this.refreshDays();
                if (DateSelector.this.changeListener != null) {
                    DateSelector.this.changeListener.onDateChanged(DateUtils2.formatDate(DateSelector.this.selectedCalendar.getTime(), "yyyy-MM-dd"));
                }
            }
        });
        this.dayPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // Only the hour and minute wheels depend on the day, so this starts the chain at
                // refreshHours and leaves months and days as they are.
                DateSelector.this.selectedCalendar.set(5, Integer.parseInt(text));
                DateSelector.this.refreshHours();
                if (DateSelector.this.changeListener != null) {
                    DateSelector.this.changeListener.onDateChanged(DateUtils2.formatDate(DateSelector.this.selectedCalendar.getTime(), "yyyy-MM-dd"));
                }
            }
        });
        this.hourPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // The minute list depends on whether this hour is the start hour, the end hour or
                // a configured limit hour, so minutes are rebuilt.
                DateSelector.this.selectedCalendar.set(11, Integer.parseInt(text));
                DateSelector.this.refreshMinutes();
            }
        });
        this.minutePicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // Minute is the lowest wheel, so nothing is rebuilt and no change is reported.
                DateSelector.this.selectedCalendar.set(12, Integer.parseInt(text));
            }
        });
    }

    /**
     * Rebuilds the days for the selected year and month. In the start month they run from
     * startDay, and in the end month up to endDay; when start and end share a month, both bounds
     * apply, and any other month gets all of its days.
     */
    private void refreshDays() {
        this.days.clear();
        int selectedYear = this.selectedCalendar.get(1);
        int selectedMonth = this.selectedCalendar.get(2) + 1;
        // Day of month, later kept within the listed days and turned into a 0-based picker
        // index, e.g. day 15 in a list starting at 01 gives 14.
        int dayPos = this.selectedCalendar.get(5);
        if (selectedYear == this.startYear && selectedMonth == this.startMonth) {
            for (int day = this.startDay; day <= (selectedYear == this.endYear && selectedMonth == this.endMonth ? this.endDay : this.selectedCalendar.getActualMaximum(5)); day++) {
                this.days.add(formatTwoDigits(day));
            }
        } else if (selectedYear == this.endYear && selectedMonth == this.endMonth) {
            for (int day = 1; day <= this.endDay; day++) {
                this.days.add(formatTwoDigits(day));
            }
        } else {
            int maxDay = this.selectedCalendar.getActualMaximum(5);
            for (int day = 1; day <= maxDay; day++) {
                this.days.add(formatTwoDigits(day));
            }
        }
        int firstDay = Integer.parseInt(this.days.get(0));
        // Example: with start 2024-03-20 and selected day 5 in March, the list runs 20 to 31, so
        // the day becomes 20 and the picker index becomes 0.
        dayPos = Math.max(firstDay, Math.min(dayPos, Integer.parseInt(this.days.get(this.days.size() - 1))));
        this.selectedCalendar.set(5, dayPos);
        this.dayPicker.setData(this.days);
        this.dayPicker.setSelected(dayPos - firstDay);
        scrollToCenter(200, this.dayPicker);
        // The hour rebuild runs 90 ms later as the next step of the chain.
        this.dayPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateSelector.this.refreshHours();
            }
        }, 90);
    }

    /**
     * A wheel scrolls only when it has more than one entry; the hour and minute wheels also need
     * their scrollType bit.
     */
    private void updateCanScroll() {
        this.yearPicker.setCanScroll(this.years.size() > 1);
        this.monthPicker.setCanScroll(this.months.size() > 1);
        this.dayPicker.setCanScroll(this.days.size() > 1);
        this.hourPicker.setCanScroll(this.hours.size() > 1 && (this.scrollType & SCROLLTYPE.HOUR.value) == SCROLLTYPE.HOUR.value);
        this.minutePicker.setCanScroll(this.minutes.size() > 1 && (this.scrollType & SCROLLTYPE.MINUTE.value) == SCROLLTYPE.MINUTE.value);
    }

    /**
     * Needs rootView, so it runs from setRootView; every picker call in this class relies on these
     * lookups.
     */
    private void findViews() {
        this.yearPicker = (PickerView) this.rootView.findViewById(R.id.year_pv);
        this.monthPicker = (PickerView) this.rootView.findViewById(R.id.month_pv);
        this.dayPicker = (PickerView) this.rootView.findViewById(R.id.day_pv);
        this.hourPicker = (PickerView) this.rootView.findViewById(R.id.hour_pv);
        this.minutePicker = (PickerView) this.rootView.findViewById(R.id.minute_pv);
        this.cancelView = (TextView) this.rootView.findViewById(R.id.tv_cancle);
        this.selectView = (TextView) this.rootView.findViewById(R.id.tv_select);
        this.titleView = (TextView) this.rootView.findViewById(R.id.tv_title);
        this.hourTextView = (TextView) this.rootView.findViewById(R.id.hour_text);
        this.minuteTextView = (TextView) this.rootView.findViewById(R.id.minute_text);
    }

    /**
     * Rebuilds the months for the selected year: startMonth to 12 in the start year, 1 to endMonth
     * in the end year, and 1 to 12 otherwise.
     */
    private void refreshMonths() {
        this.months.clear();
        int selectedYear = this.selectedCalendar.get(1);
        int monthPos = this.selectedCalendar.get(2) + 1;
        if (selectedYear == this.startYear) {
            for (int month = this.startMonth; month <= 12; month++) {
                this.months.add(formatTwoDigits(month));
            }
        } else if (selectedYear == this.endYear) {
            for (int month = 1; month <= this.endMonth; month++) {
                this.months.add(formatTwoDigits(month));
            }
        } else {
            for (int month = 1; month <= 12; month++) {
                this.months.add(formatTwoDigits(month));
            }
        }
        // Keeps selectedCalendar's month within the listed months before refreshDays reads its
        // year and month.
        int firstMonth = Integer.parseInt(this.months.get(0));
        monthPos = Math.max(firstMonth, Math.min(monthPos, Integer.parseInt(this.months.get(this.months.size() - 1))));
        // Keeps the day valid for the clamped month. Example: 2025-12-31 with an end month of 11
        // becomes 2025-11-30.
        setKeepingDay(2, monthPos - 1);
        this.monthPicker.setData(this.months);
        this.monthPicker.setSelected(monthPos - firstMonth);
        scrollToCenter(200, this.monthPicker);
        // The day rebuild runs 90 ms later as the next step of the chain.
        this.monthPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateSelector.this.refreshDays();
            }
        }, 90);
    }

    /**
     * Rebuilds the hours for the selected day: from startHour on the start day, up to endHour on
     * the end day, and minHour to maxHour otherwise. The hour is then reset to the first entry and
     * the wheel to index 0 instead of keeping the previous hour.
     */
    private void refreshHours() {
        if ((this.scrollType & SCROLLTYPE.HOUR.value) == SCROLLTYPE.HOUR.value) {
            this.hours.clear();
            int selectedYear = this.selectedCalendar.get(1);
            int selectedMonth = this.selectedCalendar.get(2) + 1;
            int selectedDay = this.selectedCalendar.get(5);
            if (selectedYear == this.startYear && selectedMonth == this.startMonth && selectedDay == this.startDay) {
                for (int hour = this.startHour; hour <= (selectedYear == this.endYear && selectedMonth == this.endMonth && selectedDay == this.endDay ? this.endHour : this.maxHour); hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            } else if (selectedYear == this.endYear && selectedMonth == this.endMonth && selectedDay == this.endDay) {
                for (int hour = this.minHour; hour <= this.endHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            } else {
                for (int hour = this.minHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            this.selectedCalendar.set(11, Integer.parseInt(this.hours.get(0)));
            this.hourPicker.setData(this.hours);
            this.hourPicker.setSelected(0);
            scrollToCenter(200, this.hourPicker);
        }
        // Posted even when the hour bit is clear, so the minute wheel still refreshes.
        this.hourPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateSelector.this.refreshMinutes();
            }
        }, 90);
    }

    /**
     * Tries the start hour, the end hour, the configured start hour and the configured end hour,
     * in that order, before falling back to 0 to 59, then resets the minute to the first entry.
     * Example: with limits "09:15" and "18:00" and hour 9 on a middle day, the list runs from 15
     * to 59.
     */
    private void refreshMinutes() {
        if ((this.scrollType & SCROLLTYPE.MINUTE.value) == SCROLLTYPE.MINUTE.value) {
            this.minutes.clear();
            int selectedYear = this.selectedCalendar.get(1);
            int selectedMonth = this.selectedCalendar.get(2) + 1;
            int selectedDay = this.selectedCalendar.get(5);
            int selectedHour = this.selectedCalendar.get(11);
            if (selectedYear == this.startYear && selectedMonth == this.startMonth && selectedDay == this.startDay && selectedHour == this.startHour) {
                for (int minute = this.startMinute; minute <= (selectedYear == this.endYear && selectedMonth == this.endMonth && selectedDay == this.endDay && selectedHour == this.endHour ? this.endMinute : 59); minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            } else if (selectedYear == this.endYear && selectedMonth == this.endMonth && selectedDay == this.endDay && selectedHour == this.endHour) {
                for (int minute = 0; minute <= this.endMinute; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            } else if (selectedHour == this.configStartHour) {
                for (int minute = this.configStartMinute; minute <= 59; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            } else if (selectedHour == this.configEndHour) {
                for (int minute = 0; minute <= this.configEndMinute; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            } else {
                for (int minute = 0; minute <= 59; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            }
            this.selectedCalendar.set(12, Integer.parseInt(this.minutes.get(0)));
            this.minutePicker.setData(this.minutes);
            this.minutePicker.setSelected(0);
            scrollToCenter(200, this.minutePicker);
        }
        // Runs after every minute refresh, even when the minute bit is clear, so the scroll flags
        // follow the current list sizes.
        updateCanScroll();
    }

    /**
     * Pads to two digits so entries match the padded strings that findIndex looks up; for example,
     * 7 gives "07".
     */
    private String formatTwoDigits(int num) {
        if (num < 10) {
            return "0" + String.valueOf(num);
        }
        return String.valueOf(num);
    }

    /**
     * Changes the year or month without day overflow. The day is parked at 1 during the change,
     * then restored and capped at the new month's length. Example: 2023-01-31 with month 1 becomes
     * 2023-02-01, and then day min(31, 28) = 28.
     */
    private void setKeepingDay(int field, int value) {
        int day = this.selectedCalendar.get(5);
        this.selectedCalendar.set(5, 1);
        this.selectedCalendar.set(field, value);
        this.selectedCalendar.set(5, Math.min(day, this.selectedCalendar.getActualMaximum(5)));
    }

    private void scrollToCenter(long delay, View targetParent) {
    }

    /**
     * Applies optional "HH:mm" daily limits: each limit time is set on the start or end date,
     * start and end are clamped to those moments, and minHour and maxHour take the limit hours.
     * Shows a toast and returns false when the start and end times of day compare equal, or when
     * both limits fall before the start's time of day. A limit without a colon throws on the index
     * access, and non-digits throw NumberFormatException.
     */
    private boolean checkTimeLimits() {
        if (TextUtils.isEmpty(this.startTimeLimit) || TextUtils.isEmpty(this.endTimeLimit)) {
            return true;
        }
        String[] timeOfDayStartParts = this.startTimeLimit.split(":");
        String[] timeEndParts = this.endTimeLimit.split(":");
        this.configStartHour = Integer.parseInt(timeOfDayStartParts[0]);
        this.configStartMinute = Integer.parseInt(timeOfDayStartParts[1]);
        this.configEndHour = Integer.parseInt(timeEndParts[0]);
        this.configEndMinute = Integer.parseInt(timeEndParts[1]);
        Calendar compareStart = Calendar.getInstance();
        Calendar compareEnd = Calendar.getInstance();
        compareStart.setTime(this.startCalendar.getTime());
        compareEnd.setTime(this.endCalendar.getTime());
        compareStart.set(11, this.configStartHour);
        compareStart.set(12, this.configStartMinute);
        compareEnd.set(11, this.configEndHour);
        compareEnd.set(12, this.configEndMinute);
        // Each of these four calendars holds the current date with only hour and minute copied in,
        // so the check below compares times of day alone.
        Calendar START_CALENDAR = Calendar.getInstance();
        Calendar END_CALENDAR = Calendar.getInstance();
        Calendar STRICT_S_CALENDAR = Calendar.getInstance();
        Calendar STRICT_E_CALENDAR = Calendar.getInstance();
        START_CALENDAR.set(11, this.startCalendar.get(11));
        START_CALENDAR.set(12, this.startCalendar.get(12));
        END_CALENDAR.set(11, this.endCalendar.get(11));
        END_CALENDAR.set(12, this.endCalendar.get(12));
        STRICT_S_CALENDAR.set(11, compareStart.get(11));
        STRICT_S_CALENDAR.set(12, compareStart.get(12));
        STRICT_E_CALENDAR.set(11, compareEnd.get(11));
        STRICT_E_CALENDAR.set(12, compareEnd.get(12));
        if (START_CALENDAR.getTime().getTime() == END_CALENDAR.getTime().getTime() || (STRICT_S_CALENDAR.getTime().getTime() < START_CALENDAR.getTime().getTime() && STRICT_E_CALENDAR.getTime().getTime() < START_CALENDAR.getTime().getTime())) {
            Toast.makeText(this.context, "Wrong parames!", Toast.LENGTH_LONG).show();
            return false;
        }
        // Example: start 2024-03-20 07:30 with limit "09:00" moves to 09:00 that day; an end at
        // 22:00 with limit "18:00" moves to 18:00 on the end date.
        this.startCalendar.setTime(this.startCalendar.getTime().getTime() < compareStart.getTime().getTime() ? compareStart.getTime() : this.startCalendar.getTime());
        this.endCalendar.setTime(this.endCalendar.getTime().getTime() > compareEnd.getTime().getTime() ? compareEnd.getTime() : this.endCalendar.getTime());
        this.minHour = compareStart.get(11);
        this.maxHour = compareEnd.get(11);
        return true;
    }

    /**
     * Caches start and end as ints, with months 1-based, and resets selectedCalendar to the start
     * so that the first list entries match the selection.
     */
    private void initRange() {
        this.startYear = this.startCalendar.get(1);
        this.startMonth = this.startCalendar.get(2) + 1;
        this.startDay = this.startCalendar.get(5);
        this.startHour = this.startCalendar.get(11);
        this.startMinute = this.startCalendar.get(12);
        this.endYear = this.endCalendar.get(1);
        this.endMonth = this.endCalendar.get(2) + 1;
        this.endDay = this.endCalendar.get(5);
        this.endHour = this.endCalendar.get(11);
        this.endMinute = this.endCalendar.get(12);
        // Example: 2024-01-05 to 2024-03-05 gives monthChanged true and dayChanged false, since
        // dayChanged requires monthChanged to be false.
        this.yearChanged = this.startYear != this.endYear;
        this.monthChanged = !this.yearChanged && this.startMonth != this.endMonth;
        this.dayChanged = !this.monthChanged && this.startDay != this.endDay;
        this.hourChanged = !this.dayChanged && this.startHour != this.endHour;
        this.minuteChanged = !this.hourChanged && this.startMinute != this.endMinute;
        this.selectedCalendar.setTime(this.startCalendar.getTime());
    }

    /**
     * Returns the index of the last entry equal to the value padded to two digits, or 0 when
     * nothing matches. CALENDAR_UNIT picks the list by Calendar field number, and any other number
     * also returns 0.
     */
    private int findIndex(String periodStr, int CALENDAR_UNIT) {
        int i;
        if (Integer.valueOf(periodStr).intValue() < 10) {
            periodStr = "0" + periodStr;
        }
        int result = 0;
        switch (CALENDAR_UNIT) {
            case 1:
                for (i = 0; i < this.years.size(); i++) {
                    if (periodStr.equals(this.years.get(i))) {
                        result = i;
                    }
                }
                break;
            case 2:
                for (i = 0; i < this.months.size(); i++) {
                    if (periodStr.equals(this.months.get(i))) {
                        result = i;
                    }
                }
                break;
            case 5:
                for (i = 0; i < this.days.size(); i++) {
                    if (periodStr.equals(this.days.get(i))) {
                        result = i;
                    }
                }
                break;
            case 11:
                for (i = 0; i < this.hours.size(); i++) {
                    if (periodStr.equals(this.hours.get(i))) {
                        result = i;
                    }
                }
                break;
            case 12:
                for (i = 0; i < this.minutes.size(); i++) {
                    if (periodStr.equals(this.minutes.get(i))) {
                        result = i;
                    }
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Creates each list once and empties all of them on every call, so each run of show starts
     * from empty lists.
     */
    private void initLists() {
        if (this.years == null) {
            this.years = new ArrayList<>();
        }
        if (this.months == null) {
            this.months = new ArrayList<>();
        }
        if (this.days == null) {
            this.days = new ArrayList<>();
        }
        if (this.hours == null) {
            this.hours = new ArrayList<>();
        }
        if (this.minutes == null) {
            this.minutes = new ArrayList<>();
        }
        this.years.clear();
        this.months.clear();
        this.days.clear();
        this.hours.clear();
        this.minutes.clear();
    }

    /**
     * Fills the lists from the start date only. The largest unit that differs runs from its start
     * value to its end value; larger units hold only their start value, and smaller units run from
     * their start value to their upper bound, such as startHour to maxHour or startMinute to 59. A
     * unit whose scrollType bit is clear gets only its start value.
     */
    private void fillData() {
        initLists();
        if (this.yearChanged) {
            for (int year = this.startYear; year <= this.endYear; year++) {
                this.years.add(String.valueOf(year));
            }
            for (int month = this.startMonth; month <= 12; month++) {
                this.months.add(formatTwoDigits(month));
            }
            // Uses the start month's length, because the first selection is the start date.
            int maxDay = this.startCalendar.getActualMaximum(5);
            for (int day = this.startDay; day <= maxDay; day++) {
                this.days.add(formatTwoDigits(day));
            }
            if ((this.scrollType & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.scrollType & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                for (int minute = this.startMinute; minute <= 59; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            }
        } else if (this.monthChanged) {
            this.years.add(String.valueOf(this.startYear));
            for (int month = this.startMonth; month <= this.endMonth; month++) {
                this.months.add(formatTwoDigits(month));
            }
            for (int day = this.startDay; day <= this.startCalendar.getActualMaximum(5); day++) {
                this.days.add(formatTwoDigits(day));
            }
            if ((this.scrollType & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.scrollType & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                for (int minute = this.startMinute; minute <= 59; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            }
        } else if (this.dayChanged) {
            this.years.add(String.valueOf(this.startYear));
            this.months.add(formatTwoDigits(this.startMonth));
            for (int day = this.startDay; day <= this.endDay; day++) {
                this.days.add(formatTwoDigits(day));
            }
            if ((this.scrollType & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.scrollType & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                for (int minute = this.startMinute; minute <= 59; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            }
        } else if (this.hourChanged) {
            this.years.add(String.valueOf(this.startYear));
            this.months.add(formatTwoDigits(this.startMonth));
            this.days.add(formatTwoDigits(this.startDay));
            if ((this.scrollType & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.endHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.scrollType & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                for (int minute = this.startMinute; minute <= 59; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            }
        } else if (this.minuteChanged) {
            this.years.add(String.valueOf(this.startYear));
            this.months.add(formatTwoDigits(this.startMonth));
            this.days.add(formatTwoDigits(this.startDay));
            this.hours.add(formatTwoDigits(this.startHour));
            if ((this.scrollType & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                for (int minute = this.startMinute; minute <= this.endMinute; minute++) {
                    this.minutes.add(formatTwoDigits(minute));
                }
            }
        }
        applyData();
    }

    /**
     * Hands each list to its wheel and selects index 0, which holds the start value that
     * selectedCalendar has after initRange.
     */
    private void applyData() {
        this.yearPicker.setData(this.years);
        this.monthPicker.setData(this.months);
        this.dayPicker.setData(this.days);
        this.hourPicker.setData(this.hours);
        this.minutePicker.setData(this.minutes);
        this.yearPicker.setSelected(0);
        this.monthPicker.setSelected(0);
        this.dayPicker.setSelected(0);
        this.hourPicker.setSelected(0);
        this.minutePicker.setSelected(0);
        updateCanScroll();
    }

    /**
     * Must follow setRootView. Shows a toast and stops when start is not before end or when the
     * time limits are rejected. fillData needs the fields initRange sets, and the listeners
     * refresh lists that fillData created, so the three calls must stay in this order.
     */
    public void show(){
        if (this.startCalendar.getTime().getTime() >= this.endCalendar.getTime().getTime()) {
            Toast.makeText(this.context, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        if (!checkTimeLimits()) {
            return;
        }
        initRange();
        fillData();
        setListeners();
    }

    /**
     * Looks up the wheels, so it must run before show, setLoop or setDate.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
        findViews();
    }

    public void bindTriggerView(TextView view) {
        this.triggerView = view;
        // Each click sends the current selection as "yyyy-MM-dd HH:mm:ss" to the listener given to
        // the constructor.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateSelector.this.confirmListener.onDateConfirmed(DateUtils2.formatDate(DateSelector.this.selectedCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    /**
     * One flag sets looping on all five wheels.
     */
    public void setLoop(boolean yearLoop) {
        this.yearPicker.setIsLoop(yearLoop);
        this.monthPicker.setIsLoop(yearLoop);
        this.dayPicker.setIsLoop(yearLoop);
        this.hourPicker.setIsLoop(yearLoop);
        this.minutePicker.setIsLoop(yearLoop);
    }

    public void setChangeListener(OnDateChangedListener l) {
        this.changeListener = l;
    }

    /**
     * Moves the selection to date and selects the matching entries in the current lists; a value
     * missing from its list selects index 0. refreshDays then rebuilds the days for the new month
     * and starts the delayed chain, which resets hour and minute to their first entries when their
     * scrollType bits are set.
     */
    public void setDate(Date date) {
        this.selectedCalendar.setTime(date);
        String year = "" + this.selectedCalendar.get(1);
        String month = "" + (this.selectedCalendar.get(2) + 1);
        String day = "" + this.selectedCalendar.get(5);
        String hour = "" + this.selectedCalendar.get(11);
        String minute = "" + this.selectedCalendar.get(12);
        int yearPos = findIndex(year, 1);
        int monthPos = findIndex(month, 2);
        int dayPos = findIndex(day, 5);
        int hourPos = findIndex(hour, 11);
        int minutePos = findIndex(minute, 12);
        this.yearPicker.setSelected(yearPos);
        this.monthPicker.setSelected(monthPos);
        this.dayPicker.setSelected(dayPos);
        this.hourPicker.setSelected(hourPos);
        this.minutePicker.setSelected(minutePos);
        updateCanScroll();
        refreshDays();
    }
}
