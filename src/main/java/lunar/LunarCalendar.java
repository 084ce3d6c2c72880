package lunar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * Solar (Gregorian) to Chinese lunar date conversion, done by the platform's ICU ChineseCalendar.
 */
public final class LunarCalendar {

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private LunarCalendar() {
    }

    /**
     * Returns {lunar year, lunar month 1-12, lunar day 1-30, 1 when the month is a leap month else 0}.
     */
    public static long[] solarToLunar(int year, int month, int day) {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        // EXTENDED_YEAR counts from 2637 BC; the lunar year is named by the solar year it starts in.
        return new long[]{lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637,
                lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.DAY_OF_MONTH),
                lunar.get(ChineseCalendar.IS_LEAP_MONTH)};
    }

    /**
     * The Chinese name of a lunar day: 初一 ... 初十, 十一 ... 十九, 二十, 廿一 ... 廿九, 三十.
     */
    public static String getLunarDayName(int day) {
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[(day - 1) / 10] + DAY_UNITS[(day - 1) % 10];
    }
}
