/*
 * Routes every now-based value through nowMillis, so the offset stored by recordServerTime shifts
 * them all; until a server time is recorded the offset is 0 and device time is used. Named ranges
 * and day labels become day starts and ends through addDays, getDayStart and getDayEnd. The string
 * and millisecond helpers wrap format and parseDate. Calendars use the device's default time zone,
 * except getShanghaiCalendar.
 */
package app.util2;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's date helper. "Now" is the server's clock: HttpRequestHandler records the serverTime
 * header of each response and the offset to the device clock is applied to every now-like value.
 * Formatters take epoch milliseconds (Long, null gives "") or a Date; parsers give null (or 0 for
 * the millisecond forms) on text that does not match the pattern.
 */
public class DateUtils {

    /**
     * Patterns shared by the formatters and parsers below; all of them format with Locale.CHINA.
     */
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_MONTH_DAY_TIME = "MM-dd HH:mm";
    public static final String PATTERN_TIME = "HH:mm";

    /**
     * Server clock minus device clock in milliseconds, 0 until recordServerTime sees a value;
     * volatile so a write made on a response thread is seen by readers on any thread.
     */
    private static volatile long serverOffset;

    /** Stores the difference between the server's clock and this device's. */
    public static void recordServerTime(Long serverTime) {
        // A null header leaves the previous offset in place.
        if (serverTime != null) {
            // Example: the server reports 1,000,500 while the device reads 1,000,000, so the
            // offset is +500 and every later now is 500 ms ahead of the device clock.
            serverOffset = serverTime - System.currentTimeMillis();
        }
    }

    private static long nowMillis() {
        // The single source of now for this class; the now-like methods below all reach it.
        return System.currentTimeMillis() + serverOffset;
    }

    // ---- now ----

    public static Date now() {
        return new Date(nowMillis());
    }

    /**
     * The aliases down to getToday only forward to now(); getToday carries the current time of
     * day, not midnight.
     */
    public static Date getCurrentDate() {
        return now();
    }

    public static Date getCurrentTime() {
        return now();
    }

    public static Date getNow() {
        return now();
    }

    public static Date getNowDate() {
        return now();
    }

    public static Date getNowTime() {
        return now();
    }

    public static Date getDate() {
        return now();
    }

    public static Date currentDate() {
        return now();
    }

    public static Date getToday() {
        return now();
    }

    public static Calendar getCalendar() {
        // Uses the device's default time zone; only the instant is moved to server time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowMillis());
        return calendar;
    }

    /**
     * Aliases of getCalendar; each call gives a fresh Calendar the caller may change.
     */
    public static Calendar calendar() {
        return getCalendar();
    }

    public static Calendar currentCalendar() {
        return getCalendar();
    }

    public static Calendar getCalendarInstance() {
        return getCalendar();
    }

    public static Calendar getCurrentCalendar() {
        return getCalendar();
    }

    public static Calendar newCalendar() {
        return getCalendar();
    }

    /** Now, in the hospital's time zone (China Standard Time). */
    public static Calendar getShanghaiCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // Same server-adjusted instant as getCalendar; only the zone of its fields differs, so
        // field reads can give another hour or day than getCalendar on a device set to another
        // zone.
        calendar.setTimeInMillis(nowMillis());
        return calendar;
    }

    /** The date as a Calendar; null for no date (the date dialogs then fall back to today). */
    public static Calendar toCalendar(Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // ---- day arithmetic ----

    public static Date addDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        // Calendar day arithmetic keeps the wall-clock time of day and rolls over months and
        // years, e.g. adding 1 day to the last day of a month lands on the 1st of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * Negative days count back, e.g. addDays(-1) is this time yesterday.
     */
    public static Date addDays(int days) {
        return addDays(now(), days);
    }

    public static Date daysFromNow(int days) {
        return addDays(now(), days);
    }

    public static Date getDateByOffset(int days) {
        return addDays(now(), days);
    }

    public static Date getDateFromNow(int days) {
        return addDays(now(), days);
    }

    public static Date getVisitTimeByOffset(int days) {
        return addDays(now(), days);
    }

    /** Now plus the given hours, as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateTimeOffsetByHours(int hours) {
        // The long literal makes the product long, e.g. 2 hours adds 7,200,000 ms without int
        // overflow for large hour counts.
        return format(new Date(nowMillis() + hours * 3600_000L), PATTERN_DATE_TIME_SECONDS);
    }

    /** 00:00:00.000 of the date's day. */
    public static Date getDayStart(Date date) {
        // Fields are set in the date's default-zone calendar, so the start is local midnight.
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getDayStart(Long millis) {
        return getDayStart(new Date(millis));
    }

    /** 23:59:59.999 of the date's day. */
    public static Date getDayEnd(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The .999 end lets an inclusive range end cover the last millisecond of the day.
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Aliases of getDayStart and getDayEnd down to formatDayEnd; formatDayStart and formatDayEnd
     * also return Dates, not text.
     */
    public static Date getStartOfDay(Date date) {
        return getDayStart(date);
    }

    public static Date getEndOfDay(Date date) {
        return getDayEnd(date);
    }

    public static Date getDayStartTime(Date date) {
        return getDayStart(date);
    }

    public static Date getDayEndTime(Date date) {
        return getDayEnd(date);
    }

    public static Date toStartDateTime(Date date) {
        return getDayStart(date);
    }

    public static Date toStopDateTime(Date date) {
        return getDayEnd(date);
    }

    public static Date getStartTime(Date date) {
        return getDayStart(date);
    }

    public static Date getStopTime(Date date) {
        return getDayEnd(date);
    }

    public static Date formatDayStart(Date date) {
        return getDayStart(date);
    }

    public static Date formatDayEnd(Date date) {
        return getDayEnd(date);
    }

    public static boolean isToday(Long millis) {
        if (millis == null) {
            return false;
        }
        // Comparing the two day starts in the default zone means any time from 00:00:00.000 to
        // 23:59:59.999 of the server-adjusted current day counts as today.
        return getDayStart(new Date(millis)).getTime() == getDayStart(now()).getTime();
    }

    // ---- named ranges (query conditions: "Today", "InPastThreeDays", "InPastWeek", ...) ----

    /** Days back from today that a named range starts; today alone for an unknown name. */
    private static int rangeDaysBack(String range) {
        // The count excludes today itself: InPastThreeDays goes back 2 days, so together with
        // today it spans 3 calendar days; InPastWeek spans 7 and InPastMonth 30.
        if ("InPastThreeDays".equals(range)) {
            return 2;
        } else if ("InPastWeek".equals(range)) {
            return 6;
        } else if ("InPastMonth".equals(range)) {
            return 29;
        } else if ("Yesterday".equals(range)) {
            // Yesterday also starts 1 day back, but getIntervalEnd ends it at yesterday's end
            // rather than today's.
            return 1;
        }
        // Today and any other name give 0, a range of today only.
        return 0;
    }

    /** Day a one-day label stands for: "Today", "Tomorrow", "TwoDaysLater", "Yesterday". */
    private static int labelDayOffset(String label) {
        if ("Tomorrow".equals(label)) {
            return 1;
        } else if ("TwoDaysLater".equals(label)) {
            return 2;
        } else if ("Yesterday".equals(label)) {
            return -1;
        }
        // Today and any unknown label give 0, the current day.
        return 0;
    }

    public static Date getIntervalStart(String range) {
        // Example: InPastWeek subtracts 6 days from now and moves to 00:00:00.000 of that day.
        return getDayStart(addDays(now(), -rangeDaysBack(range)));
    }

    public static Date getIntervalEnd(String range) {
        // Every range except Yesterday ends at 23:59:59.999 today.
        return "Yesterday".equals(range) ? getDayEnd(addDays(now(), -1)) : getDayEnd(now());
    }

    public static Date getDateOfRange(String range) {
        return getIntervalStart(range);
    }

    public static Date getStartDateOfRange(String range) {
        return getIntervalStart(range);
    }

    public static Long getRangeStart(String range) {
        // Epoch-millisecond forms of the range bounds above.
        return getIntervalStart(range).getTime();
    }

    public static Long getRangeEnd(String range) {
        return getIntervalEnd(range).getTime();
    }

    public static String getStartDateTime(String range) {
        // Text forms with seconds: a start of 00:00:00 and a stop of 23:59:59, since the pattern
        // drops the milliseconds.
        return format(getIntervalStart(range), PATTERN_DATE_TIME_SECONDS);
    }

    public static String getStopDateTime(String range) {
        return format(getIntervalEnd(range), PATTERN_DATE_TIME_SECONDS);
    }

    public static Date getDayDate(String label) {
        // Keeps the current time of day; only the day moves.
        return addDays(now(), labelDayOffset(label));
    }

    public static String getDayText(String label) {
        // Month and day only, without year or time.
        return format(getDayDate(label), "MM-dd");
    }

    /** Start of the day written as text in the given pattern (a calendar condition). */
    public static Date getCalendarStart(String pattern, String text) {
        // Empty or unparseable text gives null, which is passed on instead of a day start.
        Date date = parseDate(pattern, text);
        return date == null ? null : getDayStart(date);
    }

    public static Date getCalendarEnd(String pattern, String text) {
        Date date = parseDate(pattern, text);
        return date == null ? null : getDayEnd(date);
    }

    // ---- formatting ----

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat per call, since that class holds parse and format state and is
        // not safe to share between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(Long millis, String pattern) {
        // A null Long gives "" before any Date is made.
        return millis == null ? "" : format(new Date(millis), pattern);
    }

    /** Compact stamp for file names: yyyyMMddHHmmss. */
    public static String format(Date date) {
        return format(date, "yyyyMMddHHmmss");
    }

    public static String formatDate(Date date) {
        return format(date, PATTERN_DATE);
    }

    public static String formatDate(Long millis) {
        return format(millis, PATTERN_DATE);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String toDateString(Date date) {
        return format(date, PATTERN_DATE);
    }

    public static String formatSelectedDate(Date date) {
        return format(date, PATTERN_DATE);
    }

    /** The day as the dept vital-signs screen reads it back ("yyyy/MM/dd"). */
    public static String formatDay(Date date) {
        return formatSlashDate(date);
    }

    public static String formatSlashDate(Date date) {
        return format(date, "yyyy/MM/dd");
    }

    public static String formatMillis(Long millis) {
        return format(millis, PATTERN_DATE);
    }

    public static String formatDateMillis(Long millis) {
        return format(millis, PATTERN_DATE);
    }

    /**
     * The formatDateTime forms drop seconds; the Seconds, WithSeconds, LongDateTime, QueryTime and
     * Long Timestamp forms below keep them.
     */
    public static String formatDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    public static String formatDateTime(Date date) {
        return format(date, PATTERN_DATE_TIME);
    }

    public static String formatDateTimeMinute(Date date) {
        return format(date, PATTERN_DATE_TIME);
    }

    public static String formatDateTimeSeconds(Long millis) {
        return format(millis, PATTERN_DATE_TIME_SECONDS);
    }

    public static String formatDateTimeWithSeconds(Long millis) {
        return format(millis, PATTERN_DATE_TIME_SECONDS);
    }

    public static String formatLongDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME_SECONDS);
    }

    public static String formatQueryTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME_SECONDS);
    }

    public static String formatTimestamp(Long millis) {
        return format(millis, PATTERN_DATE_TIME_SECONDS);
    }

    public static String formatTimestamp(String timestamp, String pattern) {
        return DateUtils2.formatTimestamp(timestamp, pattern);
    }

    /**
     * The plan, start, consult, record, report and scheduled date-times all share yyyy-MM-dd
     * HH:mm.
     */
    public static String formatPlanDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    public static String formatStartDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    public static String formatConsultDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    public static String formatRecordDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    public static String formatReportDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    public static String formatScheduledDateTime(Long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    /**
     * formatTime without a pattern drops the year and seconds: month-day and hour:minute.
     */
    public static String formatTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatTime(Date date) {
        return format(date, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatTime(Long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatShortDateTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatMonthDayTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatMonthDayTimeSeconds(Long millis) {
        return format(millis, "MM-dd HH:mm:ss");
    }

    /**
     * These named month-day-time forms share MM-dd HH:mm; only formatMonthDayTimeSeconds adds
     * seconds.
     */
    public static String formatPlanTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatStartTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatExecuteTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatApplyTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatOperateTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatScheduledTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    public static String formatSpecimenTime(Long millis) {
        return format(millis, PATTERN_MONTH_DAY_TIME);
    }

    /**
     * Hour and minute only, with no day.
     */
    public static String formatHourMinute(Long millis) {
        return format(millis, PATTERN_TIME);
    }

    public static String formatTimePoint(Long millis) {
        return format(millis, PATTERN_TIME);
    }

    /** Time of day with seconds, HH:mm:ss. */
    public static String formatTimeOfDay(Long millis) {
        return format(millis, "HH:mm:ss");
    }

    /** Whole years from a birth time to now. */
    public static String formatAge(Long birthMillis) {
        if (birthMillis == null) {
            return "";
        }
        Calendar birth = toCalendar(new Date(birthMillis));
        // Current date by server time in the default zone.
        Calendar today = getCalendar();
        int years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Not yet past the birth day of year this year, so one full year is missing: born on day
        // 160, now on day 60 thirty years on, gives 30 - 1 = 29.
        if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        // A birth time after now would give a negative count; it is shown as 0.
        return String.valueOf(Math.max(years, 0));
    }

    // ---- durations (the absolute difference, in days, hours, minutes and seconds) ----

    private static String durationText(long millis) {
        // Only the size of the difference counts, so a start after the end gives the same text as
        // the reverse; sub-second parts are dropped.
        long seconds = Math.abs(millis) / 1000;
        // Example: 90,061,000 ms is 90,061 s, i.e. 1 day, 1 hour, 1 minute and 1 second, giving
        // "1天1小时1分钟1秒".
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder text = new StringBuilder();
        // Zero-valued units are left out, so 3,600,000 ms gives only the hour part.
        if (days > 0) {
            text.append(days).append("天");
        }
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (minutes > 0) {
            text.append(minutes).append("分钟");
        }
        // Seconds are also written when nothing else was, so anything under 1 s gives "0秒" rather
        // than empty text.
        if (secs > 0 || text.length() == 0) {
            text.append(secs).append("秒");
        }
        return text.toString();
    }

    public static String formatDuration(Long millis) {
        return millis == null ? "" : durationText(millis);
    }

    public static String formatDuration(Long start, Long end) {
        // Either end missing gives "" instead of a duration.
        return start == null || end == null ? "" : durationText(end - start);
    }

    public static String formatInterval(Long millis) {
        return formatDuration(millis);
    }

    public static String formatTimeInterval(Long millis) {
        return formatDuration(millis);
    }

    public static String formatTimeInterval(Long start, Long end) {
        return formatDuration(start, end);
    }

    public static String formatTimeDifference(Long start, Long end) {
        return formatDuration(start, end);
    }

    public static String formatTimeDifference(Date start, Date end) {
        // The Date forms take both dates as given; only the Long forms turn null into "".
        return durationText(end.getTime() - start.getTime());
    }

    public static String getTimeDifference(Long start, Long end) {
        return formatDuration(start, end);
    }

    public static String formatTimeSpan(Date start, Date end) {
        return formatTimeDifference(start, end);
    }

    public static String getTimeSpanText(Date start, Date end) {
        return formatTimeDifference(start, end);
    }

    public static String getDuration(Date start, Date end) {
        return formatTimeDifference(start, end);
    }

    public static String formatElapsed(Date start, Date end) {
        return formatTimeDifference(start, end);
    }

    public static String formatMinutes(Integer minutes) {
        // The long literal keeps the minute-to-millisecond product from overflowing int, e.g. 90
        // minutes becomes 5,400,000 ms and "1小时30分钟".
        return minutes == null ? "" : durationText(minutes * 60_000L);
    }

    // ---- parsing ----

    public static Date parseDate(String pattern, String text) {
        // Empty text or an empty pattern gives null without parsing.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            // Only ParseException is caught; the result is read in the device's default time zone.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parse(String pattern, String text) {
        return parseDate(pattern, text);
    }

    public static Date parseStartDate(String pattern, String text) {
        return getCalendarStart(pattern, text);
    }

    public static Date parseEndDate(String pattern, String text) {
        return getCalendarEnd(pattern, text);
    }

    /**
     * Note the argument order: text first, pattern second, the reverse of parseDate; text that
     * does not parse gives 0, the epoch, not an error.
     */
    public static long parseToMillis(String text, String pattern) {
        Date date = parseDate(pattern, text);
        return date == null ? 0L : date.getTime();
    }

    public static long parseMillis(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long parseDateMillis(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    /** Rewrites date text from one pattern to another; text that does not parse is returned as is. */
    public static String convertDatePattern(String text, String fromPattern, String toPattern) {
        Date date = parseDate(fromPattern, text);
        return date == null ? text : format(date, toPattern);
    }
}
