package app.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Decimal helpers on BigDecimal so that money and measured values keep their digits: numeric checks
 * of entered text, exact sums and products, and plain (non-scientific) display.
 */
public class BigDecimalUtils {

    /** True for a decimal number such as "3", "-2.5" or "0.75"; false for empty or other text. */
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) return false;
        try {
            new BigDecimal(text.trim());
            return text.trim().matches("[-+]?\\d*\\.?\\d+");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static BigDecimal add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b));
    }

    public static BigDecimal multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    /** The product shown plainly with at most two decimals ("12.5", "3"). */
    public static String multiplyToString(String a, String b) {
        return toPlainString2(multiply(a, b).toPlainString());
    }

    /** The number with at most two decimals and no trailing zeros ("12.50" -> "12.5"); the text itself when not a number. */
    public static String toPlainString2(String number) {
        if (!isNumeric(number)) return number;
        return new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A whole number (such as a millisecond time) written out without exponent or decimals. */
    public static String formatNumber(double number) {
        return new DecimalFormat("0").format(number);
    }
}
