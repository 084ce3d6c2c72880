/*
 * Null-safe string checks built on TextUtils. isEmptyOrNull also treats the literal text "null",
 * in any case, as empty.
 */
package app.util2;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isEmptyOrNull(String str) {
        //Android平台的TextUtils.isEmpty方法，可以认为null为空
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str);
    }

    public static boolean isEqualNonEmpty(String str1, String str2) {
        // Both strings must be non-empty and not "null", so two empty strings or two "null"
        // strings are not equal here, unlike with equalsSafe.
        return !isEmptyOrNull(str1) && !isEmptyOrNull(str2) && TextUtils.equals(str1, str2);
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Null, empty or only whitespace.
     */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().isEmpty();
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equalsSafe(String str1, String str2) {
        return TextUtils.equals(str1, str2);
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
