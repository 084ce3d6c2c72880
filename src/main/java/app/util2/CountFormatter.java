/*
 * Turns numeric text into short count labels. parseLongSafe converts text to a Long or null, and
 * formatCount uses it to pick a unit by threshold, checking from the largest down and truncating
 * rather than rounding.
 */
package app.util2;

/**
 * @describe 各种数量格式化工具类
 */
public class CountFormatter {

    private static final Long THOUSAND = 1000L;
    private static final Long TEN_THOUSAND = 10000L;
    private static final Long HUNDRED_MILLION = 100000000L;

    /**
     * 字符串转数字
     */
    public static Long parseLongSafe(String val) {
        // Empty text gives null, and unparsable text such as "12a" is logged and also gives null.
        Long result = null;
        if (!StringUtils.isEmpty(val)) {
            try {
                result = Long.valueOf(val);
            } catch (Exception e) {
                LogUtil2.error("字符串数字转换失败，请检查！" + e.getMessage());
            }

        }
        return result;
    }

    /**
     * 将数量字符串格式化为千/万单位显示
     */
    public static String formatCount(String countValue) {
        // Non-numeric text is echoed back through string concatenation. For numbers, 100000000 or
        // more shows "9999万+", 12345 gives 12345/10000 = "1万+", 2500 gives "2千+", and 999 stays
        // "999".
        Long valid = parseLongSafe(countValue);
        if (valid == null) return "" + countValue;
        if (valid.compareTo(HUNDRED_MILLION) == 1 || valid.compareTo(HUNDRED_MILLION) == 0) {
            return String.valueOf(9999L) + "万+";
        }
        if (valid.compareTo(TEN_THOUSAND) == 1 || valid.compareTo(TEN_THOUSAND) == 0) {
            return String.valueOf(valid / 10000) + "万+";
        }
        if (valid.compareTo(THOUSAND) == 1 || valid.compareTo(THOUSAND) == 0) {
            return String.valueOf(valid / 1000) + "千+";
        } else {
            return String.valueOf(valid);
        }

    }
}
