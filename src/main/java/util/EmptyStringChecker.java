package util;

import android.text.TextUtils;

/**
 * Checks on scanned and displayed text.
 */
public class EmptyStringChecker {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Surrounding spaces and the line breaks scanners append are dropped; null stays null. */
    public static String normalize(String text) {
        return text == null ? null : text.trim();
    }

    /** True for a non-empty run of ASCII digits. */
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(String[] values, String text) {
        if (values == null || text == null) {
            return false;
        }
        for (String value : values) {
            if (text.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
