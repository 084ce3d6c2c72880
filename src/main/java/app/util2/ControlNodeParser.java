package app.util2;

import android.text.TextUtils;

import com.drarodor.framework.common.enums.IndicatorStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the list and rule values of the configuration dictionary and checks an entered value
 * against its limits.
 */
public class ControlNodeParser {

    /** The mark in a value view rule that stands for the value: "prefix※suffix". */
    private static final String VALUE_MARK = "※";

    /** The font tag around a value outside its limits. */
    private static final String ABNORMAL_FONT = "<font color=\"#FF0000\">";

    /** A config list value, items separated by ","; blanks are dropped. Null for a null value. */
    public static List<String> parseList(String value) {
        return parseList(value, ",");
    }

    /** The items of value between the separators; blanks are dropped. Null for a null value. */
    public static List<String> parseList(String value, String separator) {
        if (value == null) {
            return null;
        }
        List<String> items = new ArrayList<>();
        for (String item : value.split(java.util.regex.Pattern.quote(separator))) {
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) {
                items.add(trimmed);
            }
        }
        return items;
    }

    /**
     * {prefix, suffix} around the value mark of the rule; a rule without the mark is all prefix.
     * Both are "" for an empty rule.
     */
    public static String[] parsePrefixAndSuffix(String valueViewRule) {
        if (TextUtils.isEmpty(valueViewRule)) {
            return new String[]{"", ""};
        }
        int mark = valueViewRule.indexOf(VALUE_MARK);
        if (mark < 0) {
            return new String[]{valueViewRule, ""};
        }
        return new String[]{valueViewRule.substring(0, mark), valueViewRule.substring(mark + VALUE_MARK.length())};
    }

    /**
     * ERROR outside [errorMin, errorMax], else WARNING outside [warnMin, warnMax], else NORMAL; a
     * null limit does not bound.
     */
    public static IndicatorStatus getIndicatorStatus(Double value, Double errorMin, Double errorMax,
                                                     Double warnMin, Double warnMax) {
        if (value == null) {
            return IndicatorStatus.ERROR;
        }
        if ((errorMin != null && value < errorMin) || (errorMax != null && value > errorMax)) {
            return IndicatorStatus.ERROR;
        }
        if ((warnMin != null && value < warnMin) || (warnMax != null && value > warnMax)) {
            return IndicatorStatus.WARNING;
        }
        return IndicatorStatus.NORMAL;
    }

    /** The items of a config list value ("a,b,c"). */
    public static List<String> parseValueList(String value) {
        return parseList(value);
    }

    /** The items of a config list value, as a list. */
    public static List<String> splitToList(String value) {
        return parseList(value);
    }

    /** The items of a config list value, as an array; empty for a null value. */
    public static String[] splitToArray(String value) {
        List<String> items = parseList(value);
        return items == null ? new String[0] : items.toArray(new String[0]);
    }

    /** getIndicatorStatus with the limits in the vital-sign items' order: input upper, input lower, upper, lower. */
    public static IndicatorStatus evaluateIndicatorStatus(Double value, Double inputUpper, Double inputLower,
                                                          Double upper, Double lower) {
        return getIndicatorStatus(value, inputLower, inputUpper, lower, upper);
    }

    public static IndicatorStatus checkStatus(Double value, Double inputUpper, Double inputLower,
                                              Double upper, Double lower) {
        return evaluateIndicatorStatus(value, inputUpper, inputLower, upper, lower);
    }

    /** evaluateIndicatorStatus on configured limit texts; a limit that is no number does not bound. */
    public static IndicatorStatus evaluateStatus(Double value, String inputUpper, String inputLower,
                                                 String upper, String lower) {
        return evaluateIndicatorStatus(value, PathValidator.parseDoubleOrNull(inputUpper), PathValidator.parseDoubleOrNull(inputLower),
                PathValidator.parseDoubleOrNull(upper), PathValidator.parseDoubleOrNull(lower));
    }

    /** "lower~upper" of the limits given; "" when neither is. */
    public static String formatScope(String lower, String upper) {
        if (TextUtils.isEmpty(lower) && TextUtils.isEmpty(upper)) {
            return "";
        }
        return (lower == null ? "" : lower) + "~" + (upper == null ? "" : upper);
    }

    /** A vital-sign value as HTML: red when a number outside its limits (evaluateStatus), else as it is. */
    public static String formatValueHtml(String value, String inputUpper, String inputLower, String upper, String lower) {
        Double number = PathValidator.parseDoubleOrNull(value);
        if (number == null || evaluateStatus(number, inputUpper, inputLower, upper, lower) == IndicatorStatus.NORMAL) {
            return TextUtils.htmlEncode(value);
        }
        return ABNORMAL_FONT + TextUtils.htmlEncode(value) + "</font>";
    }

    /**
     * A blood pressure "systolic/diastolic" as HTML: each reading checked against the same-placed
     * part of the "a/b" upper and lower limits, red when outside them.
     */
    public static String formatBloodPressureHtml(String value, String upper, String lower) {
        String[] readings = value.split("/", -1);
        String[] uppers = upper == null ? new String[0] : upper.split("/");
        String[] lowers = lower == null ? new String[0] : lower.split("/");
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < readings.length; i++) {
            if (i > 0) {
                html.append('/');
            }
            html.append(formatValueHtml(readings[i], null, null,
                    i < uppers.length ? uppers[i] : null, i < lowers.length ? lowers[i] : null));
        }
        return html.toString();
    }
}
