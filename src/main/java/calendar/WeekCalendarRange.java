/*
 * Week-long range from Monday to Sunday that holds seven CalendarDay objects. populateDays
 * rebuilds them after construction and after every move. Moves are refused once the visible week
 * reaches the min or max date, and select marks exactly one day inside the week.
 */
package calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class WeekCalendarRange extends LimitedCalendarRange {

    @NonNull
    private final List<CalendarDay> days;

    public WeekCalendarRange(@NonNull LocalDate firstDay, @NonNull LocalDate currentDate, @Nullable LocalDate minDate,
            @Nullable LocalDate maxDate) {
        // Joda weeks start on Monday, so a Wednesday the 10th yields Monday the 8th to Sunday the
        // 14th.
        super(firstDay.withDayOfWeek(DateTimeConstants.MONDAY), firstDay.withDayOfWeek(DateTimeConstants.SUNDAY), currentDate, minDate, maxDate);
        days = new ArrayList<>(7);
        populateDays();
    }

    private boolean isWithinLimits(@NonNull LocalDate day) {
        LocalDate minDate = getMinDate();
        if (minDate != null && day.isBefore(minDate)) {
            return false;
        }
        LocalDate maxDate = getMaxDate();
        return maxDate == null || !day.isAfter(maxDate);
    }

    @Override
    public void deselect(LocalDate day) {
        // A null date or one outside this week is ignored; otherwise the range is unmarked and
        // every day unselected.
        if (day == null || getStartDate().compareTo(day) > 0 || getEndDate().compareTo(day) < 0) {
            return;
        }
        setMarked(false);
        for (CalendarDay selectedDay : this.days) {
            selectedDay.setSelected(false);
        }
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public boolean moveToNext() {
        if (canMoveNext()) {
            // Both ends shift together. The rebuilt CalendarDay objects start unselected, while
            // the marked flag keeps its value.
            setStartDate(getStartDate().plusWeeks(1));
            setEndDate(getEndDate().plusWeeks(1));
            populateDays();
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToPrevious() {
        if (canMovePrevious()) {
            setStartDate(getStartDate().minusWeeks(1));
            setEndDate(getEndDate().minusWeeks(1));
            populateDays();
            return true;
        }
        return false;
    }

    @Override
    public boolean select(LocalDate day) {
        if (day == null || getStartDate().compareTo(day) > 0 || getEndDate().compareTo(day) < 0) {
            return false;
        }
        setMarked(true);
        for (CalendarDay selectedDay : this.days) {
            // Exactly the matching day ends up selected, and every other day in the week is
            // cleared.
            selectedDay.setSelected(selectedDay.getDate().isEqual(day));
        }
        return true;
    }

    public void populateDays() {
        days.clear();
        LocalDate tmpDate = getStartDate();
        while (tmpDate.compareTo(getEndDate()) <= 0) {
            // A day is flagged when it equals currentDate and enabled only when it falls within
            // the min and max bounds.
            CalendarDay calendarDay = new CalendarDay(tmpDate, tmpDate.equals(getCurrentDate()));
            calendarDay.setEnabled(isWithinLimits(tmpDate));
            days.add(calendarDay);
            tmpDate = tmpDate.plusDays(1);
        }
    }

    @NonNull
    public List<CalendarDay> getDays() {
        return days;
    }

    public boolean canMoveNext() {
        LocalDate maxDate = getMaxDate();
        if (maxDate == null) {
            return true;
        }
        // days.get(6) is Sunday, and the max date must be strictly later: a max equal to this
        // Sunday blocks moving on.
        return maxDate.isAfter(days.get(6).getDate());
    }

    public boolean canMovePrevious() {
        LocalDate minDate = getMinDate();
        if (minDate == null) {
            return true;
        }
        // days.get(0) is Monday, and the min date must be strictly earlier for a backward move.
        return minDate.isBefore(days.get(0).getDate());
    }


}
