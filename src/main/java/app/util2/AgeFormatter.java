package app.util2;

import android.text.TextUtils;

/**
 * Ages and day counts for display: a bare number gets its unit, text that already carries one
 * (e.g. "3月", "15天") is shown as it is.
 */
public class AgeFormatter {

    public static String formatAge(String age) {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        return TextUtils.isDigitsOnly(age.trim()) ? age.trim() + "岁" : age;
    }

    public static String format(String age) {
        return formatAge(age);
    }

    /** 入院xx天 */
    public static String formatCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return "";
        }
        return TextUtils.isDigitsOnly(count.trim()) ? "入院" + count.trim() + "天" : count;
    }

    /** The age ("36岁") from a birth time in milliseconds; "" when the text is not a number. */
    public static String formatBirthday(String birthMillis) {
        try {
            return formatAge(DateUtils.formatAge((long) Double.parseDouble(birthMillis.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
