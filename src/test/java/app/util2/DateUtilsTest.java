/*
 * Plain JUnit tests for DateUtils: server-time offset, day bounds, the past-week range, formatting
 * and parsing with their failure values, and duration text. Every test resets the recorded server
 * time afterwards because that offset is shared static state.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilsTest {

    @After
    public void resetClock() {
        // Recording the device time as the server time brings the offset back to zero for later
        // tests.
        DateUtils.recordServerTime(System.currentTimeMillis());
    }

    @Test
    public void nowFollowsTheServerClock() {
        // An hour ahead, so following the server clock is clearly different from reading the
        // device clock.
        long serverTime = System.currentTimeMillis() + 3_600_000L;
        DateUtils.recordServerTime(serverTime);
        // The 5 second tolerance covers the time that passes between recording and reading.
        assertTrue(Math.abs(DateUtils.now().getTime() - serverTime) < 5_000L);
        assertTrue(Math.abs(DateUtils.getCurrentDate().getTime() - serverTime) < 5_000L);
    }

    @Test
    public void dayBoundsAndRanges() {
        Date date = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", "2024-03-05 14:30:10");
        assertEquals("2024-03-05 00:00:00", DateUtils.format(DateUtils.getDayStart(date), "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2024-03-05 23:59:59", DateUtils.format(DateUtils.getDayEnd(date), "yyyy-MM-dd HH:mm:ss"));

        // The past week starts at midnight six days before today, so today counts as its seventh
        // day.
        Calendar start = DateUtils.toCalendar(DateUtils.getIntervalStart("InPastWeek"));
        Calendar today = DateUtils.toCalendar(DateUtils.getDayStart(DateUtils.now()));
        today.add(Calendar.DAY_OF_MONTH, -6);
        assertEquals(today.getTimeInMillis(), start.getTimeInMillis());
    }

    @Test
    public void formattingAndParsing() {
        Date date = DateUtils.parseDate("yyyy-MM-dd HH:mm", "2024-03-05 08:07");
        assertEquals("2024-03-05 08:07", DateUtils.formatDateTime(date.getTime()));
        // A null timestamp formats as an empty string rather than throwing.
        assertEquals("", DateUtils.formatDateTime((Long) null));
        assertEquals("2024/03/05", DateUtils.formatSlashDate(date));
        assertEquals("03/05", DateUtils.convertDatePattern("2024-03-05", "yyyy-MM-dd", "MM/dd"));
        assertEquals(date.getTime(), DateUtils.parseToMillis("2024-03-05 08:07", "yyyy-MM-dd HH:mm"));
        // Unparseable text gives null from parseDate and 0 from parseToMillis.
        assertNull(DateUtils.parseDate("yyyy-MM-dd", "not a date"));
        assertEquals(0L, DateUtils.parseToMillis("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void durationsAreAbsoluteAndDropEmptyUnits() {
        // 3,723,000 ms is 3723 s, which is 1 hour, 2 minutes and 3 seconds.
        assertEquals("1小时2分钟3秒", DateUtils.formatDuration(3_723_000L));
        // 30,000 ms has no hours or minutes, so only the seconds unit is printed.
        assertEquals("30秒", DateUtils.formatInterval(30_000L));
        // 600,000 − 300,000 = 300,000 ms, which is exactly 5 minutes, so no seconds unit appears.
        assertEquals("5分钟", DateUtils.getTimeDifference(600_000L, 300_000L));
    }
}
