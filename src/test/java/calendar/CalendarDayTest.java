package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A calendar cell shows the lunar day under the solar day; the first day of a lunar month shows the
 * month's name instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDayTest {

    @Test
    public void lunarTextIsTheDayNameOrTheMonthOnItsFirstDay() {
        // 2024-02-10 is the lunar new year (1st day of the 1st month).
        assertEquals("正月", new CalendarDay(new LocalDate(2024, 2, 10), false).getLunarDate());
        assertEquals("初二", new CalendarDay(new LocalDate(2024, 2, 11), false).getLunarDate());
        assertEquals("二十", new CalendarDay(new LocalDate(2024, 2, 29), false).getLunarDate());
        assertEquals("廿一", new CalendarDay(new LocalDate(2024, 3, 1), false).getLunarDate());
        // 2024-03-10 starts the 2nd lunar month.
        assertEquals("二月", new CalendarDay(new LocalDate(2024, 3, 10), false).getLunarDate());
        assertEquals("5", new CalendarDay(new LocalDate(2024, 3, 5), false).getDayText());
    }

    @Test
    public void selectionTakesPartInEquality() {
        CalendarDay a = new CalendarDay(new LocalDate(2024, 3, 5), false);
        CalendarDay b = new CalendarDay(new LocalDate(2024, 3, 5), false);
        assertEquals(a, b);
        b.setSelected(true);
        assertNotEquals(a, b);
        assertNotEquals(a, new CalendarDay(new LocalDate(2024, 3, 5), true));
    }
}
