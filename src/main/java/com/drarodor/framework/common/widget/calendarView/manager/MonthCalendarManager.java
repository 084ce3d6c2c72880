/*
 * Models one calendar month as a range from its first to its last day, split into Monday-started
 * week ranges that are rebuilt whenever the month changes. Selecting a date asks each week in
 * turn, records the first week that accepts it, and marks the month. Deselecting clears the mark
 * on weeks that hold the date. Navigation moves one whole month at a time and refuses to go past
 * the month of the optional min or max date.
 */
package com.drarodor.framework.common.widget.calendarView.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import calendar.LimitedCalendarRange;
import calendar.WeekCalendarRange;

import org.joda.time.LocalDate;

public class MonthCalendarManager extends LimitedCalendarRange {
    @NonNull
    private final List<WeekCalendarRange> weeks = new ArrayList<>();
    /**
     * Position in weeks of the selected week, or -1 when none is selected.
     */
    private int selectedWeekIndex = -1;


    protected MonthCalendarManager(@NonNull LocalDate currentDate, @NonNull LocalDate today, @Nullable LocalDate minDate, @Nullable LocalDate maxDate) {
        // The range runs from day 1 to the month's last day; for example, a date in a 30-day month
        // gives days 1 to 30.
        super(currentDate.withDayOfMonth(1), currentDate.withDayOfMonth(currentDate.dayOfMonth().getMaximumValue()), today, minDate, maxDate);
        rebuildWeeks();
    }

    @Override
    public int getViewType(){
        return 2;
    }

    @Override
    public void deselect(@NonNull LocalDate date) {
        // Nothing happens unless the month is marked and includesWeek accepts the date.
        if (date == null || !isMarked() || !includesWeek(date)) {
            return;
        }
        for (WeekCalendarRange w : weeks) {
            if (w.isMarked()&&w.includesDate(date)){
                selectedWeekIndex=-1;
                setMarked(false);
                w.deselect(date);
            }
        }


    }

    @Override
    public boolean moveToNext() {

        if (hasNextMonth()) {
            // The next month starts the day after the current end date, and it ends on that
            // month's last day.
            setStartDate(getEndDate().plusDays(1));
            setEndDate(getStartDate().withDayOfMonth(getStartDate().dayOfMonth().getMaximumValue()));
            rebuildWeeks();
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToPrevious() {

        if (hasPreviousMonth()) {
            // The previous month starts at day 1 of the month containing the day before the
            // current start.
            setStartDate(getStartDate().minusDays(1).withDayOfMonth(1));
            setEndDate(getStartDate().withDayOfMonth(getStartDate().dayOfMonth().getMaximumValue()));
            rebuildWeeks();
            return true;
        }
        return false;
    }

    @Override
    public boolean select(@NonNull LocalDate date) {

        // Weeks are checked in order and the first one that accepts the date wins; a date in no
        // week leaves the mark and index unchanged and returns false.
        for (int i = 0, size = weeks.size(); i < size; i++) {
            WeekCalendarRange w = weeks.get(i);
            if (w.select(date)) {
                selectedWeekIndex = i;
                setMarked(true);
                return true;
            }
        }
        return false;
    }


    public void rebuildWeeks() {
        int weekCount = 0;
        // Rebuilding clears the mark, so the caller must select again afterwards, as
        // CalendarManager does after each move.
        setMarked(false);
        weeks.clear();
        // withDayOfWeek(1) goes back to the Monday of the week holding day 1, which may fall in
        // the previous month.
        LocalDate firstWeekStart = getStartDate().withDayOfWeek(1); // Monday
        // Adds at least one week, then more while each Monday is not after the month's end; for
        // example, a 31-day month starting on a Sunday begins six days earlier and ends with a
        // Monday on day 30, giving six weeks.
        for (LocalDate date = firstWeekStart; weekCount == 0 || getEndDate().compareTo(date) >= 0; date = date.plusWeeks(1), weekCount++) {
            weeks.add(new WeekCalendarRange(date, getCurrentDate(), getMinDate(), getMaxDate()));
        }

    }

    @NonNull
    public List<WeekCalendarRange> getWeeks() {
        return weeks;
    }



    public boolean hasNextMonth() {
        LocalDate max=getMaxDate();
        if (max == null)
            return true;
        LocalDate end=getEndDate();
        int maxYear=max.getYear();
        int endYear=end.getYear();
        int maxMonth=max.getMonthOfYear();
        int endMonth=end.getMonthOfYear();
        // True only while the max date's month comes after the end month; a max in the same year
        // and month as the end, or in an earlier year, blocks the move.
        return !(maxYear < endYear || (maxYear == endYear && maxMonth <= endMonth));
    }

    public boolean hasPreviousMonth() {
        LocalDate min=getMinDate();
        if (min == null)
            return true;
        LocalDate start=getStartDate();
        int minYear=min.getYear();
        int startYear=start.getYear();
        int minMonth=min.getMonthOfYear();
        int startMonth=start.getMonthOfYear();
        // Mirrors hasNextMonth: true only while the min date's month comes before the start month.
        return !(minYear > startYear || (minYear == startYear && minMonth >= startMonth));
    }

}
