/*
 * Plain JUnit tests, with no Robolectric runner, of a WeekCalendarRange built around Wednesday
 * 2024-03-06, whose week runs from Monday 03-04 to Sunday 03-10. They cover the week's seven days
 * and their enabled state against min and max limits, and paging a week at a time. They also cover
 * single-day selection with its marked flag, and the rejection of a min after the max.
 */
package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.joda.time.LocalDate;
import org.junit.Test;

import java.util.List;

/**
 * A week range is the Monday–Sunday week of the day it is given; it moves a week at a time within
 * its limits, and days beyond the limits stay shown but disabled.
 */
public class WeekCalendarRangeTest {

    /**
     * Passed as both constructor dates; the week it falls in starts on Monday 2024-03-04.
     */
    private static final LocalDate WEDNESDAY = new LocalDate(2024, 3, 6);

    @Test
    public void snapsToItsWeekAndDisablesDaysBeyondTheLimits() {
        // Limits 03-05 to 03-09 cut both ends: index 0 is Monday 03-04, before the min, and index
        // 6 is Sunday 03-10, after the max, so both are disabled while still listed.
        WeekCalendarRange week = new WeekCalendarRange(WEDNESDAY, WEDNESDAY,
                new LocalDate(2024, 3, 5), new LocalDate(2024, 3, 9));
        List<CalendarDay> days = week.getDays();
        assertEquals(new LocalDate(2024, 3, 4), week.getStartDate());
        assertEquals(new LocalDate(2024, 3, 10), week.getEndDate());
        assertEquals(7, days.size());
        assertFalse(days.get(0).isEnabled());
        assertTrue(days.get(1).isEnabled());
        assertTrue(days.get(5).isEnabled());
        assertFalse(days.get(6).isEnabled());
        // includesDate goes by the week's bounds, not the limits: Sunday 03-10 is inside though
        // disabled, and Monday 03-11 is not.
        assertTrue(week.includesDate(new LocalDate(2024, 3, 10)));
        assertFalse(week.includesDate(new LocalDate(2024, 3, 11)));
    }

    @Test
    public void movesOnlyWhileTheLimitLiesBeyondTheWeek() {
        WeekCalendarRange week = new WeekCalendarRange(WEDNESDAY, WEDNESDAY,
                new LocalDate(2024, 3, 4), new LocalDate(2024, 3, 17));
        // The min 03-04 is this week's Monday, so no earlier week is allowed; the max 03-17 is
        // next Sunday, so one step forward is.
        assertFalse(week.moveToPrevious());
        assertTrue(week.moveToNext());
        assertEquals(new LocalDate(2024, 3, 11), week.getStartDate());
        // Moving also rebuilds the days, so the first listed day follows the new start.
        assertEquals(new LocalDate(2024, 3, 11), week.getDays().get(0).getDate());
        // The max date is this Sunday: no further.
        assertFalse(week.moveToNext());
        assertTrue(week.moveToPrevious());
        assertEquals(new LocalDate(2024, 3, 4), week.getStartDate());
    }

    @Test
    public void selectsOneDayOfItsWeekOnly() {
        // Null limits leave every day selectable; 03-11 lies in the next week, so select refuses
        // it and nothing becomes marked.
        WeekCalendarRange week = new WeekCalendarRange(WEDNESDAY, WEDNESDAY, null, null);
        assertFalse(week.select(new LocalDate(2024, 3, 11)));
        assertFalse(week.isMarked());

        assertTrue(week.select(new LocalDate(2024, 3, 7)));
        assertTrue(week.isMarked());
        // Only 03-07 is selected among the seven days.
        for (CalendarDay day : week.getDays()) {
            assertEquals(day.getDate().equals(new LocalDate(2024, 3, 7)), day.isSelected());
        }

        // Deselecting a date outside the selection keeps the mark; deselecting the selected one
        // clears it and its day at index 3.
        week.deselect(new LocalDate(2024, 3, 20));
        assertTrue(week.isMarked());
        week.deselect(new LocalDate(2024, 3, 7));
        assertFalse(week.isMarked());
        assertFalse(week.getDays().get(3).isSelected());
    }

    @Test
    public void refusesAMinAfterTheMax() {
        assertThrows(IllegalArgumentException.class, () -> new WeekCalendarRange(WEDNESDAY, WEDNESDAY,
                new LocalDate(2024, 3, 9), new LocalDate(2024, 3, 5)));
    }
}
