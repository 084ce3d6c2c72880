/*
 * Models one calendar cell: a date with selected, flagged and enabled state, plus lunar and
 * day-of-month text for display. getLunarDate converts the date to the lunar calendar and shows
 * the month name on the first lunar day. equals and hashCode cover the date and those three flags,
 * while visible is ignored.
 */
package calendar;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import lunar.LunarCalendar;

public class CalendarDay {

    private static final DateTimeFormatter DAY_FORMATTER = DateTimeFormat.forPattern("d");

    /**
     * Index 0 is empty so that a lunar month number from 1 to 12 indexes its name directly.
     */
    public final static String[] CHINESE_DAY_NAMES = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    private boolean selected;
    private final LocalDate lunarDate;
    private boolean flagged;
    private boolean enabled;
    private boolean visible;

    public CalendarDay(LocalDate lunarDate, boolean flagged) {
        this.lunarDate = lunarDate;
        this.flagged = flagged;
        this.enabled = true;
        this.visible = true;

    }

    public  String getLunarDate(){
        // data[1] is used as the lunar month and data[2] as the lunar day.
        long[] data = LunarCalendar.solarToLunar(lunarDate.getYear(),lunarDate.getMonthOfYear(),lunarDate.getDayOfMonth());
        String day = LunarCalendar.getLunarDayName((int)data[2]);
        // On the day named 初一 the text becomes the month name plus 月; for example data[1] = 3
        // gives 三月.
        if(day.equals("初一")){
            day = CHINESE_DAY_NAMES[(int) data[1]] + "月";
        }
        return day;
    }

    public LocalDate getDate() {
        return lunarDate;
    }

    public String getDayText() {
        return lunarDate.toString(DAY_FORMATTER);
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CalendarDay that = (CalendarDay) o;

        // Because selected and enabled take part in equals and hashCode, a CalendarDay must not be
        // mutated while it sits in a hash-based collection.
        if (enabled != that.enabled) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        if (flagged != that.flagged) {
            return false;
        }
        return lunarDate.isEqual(that.lunarDate);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int hashCode() {
        int result = lunarDate.hashCode();
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
