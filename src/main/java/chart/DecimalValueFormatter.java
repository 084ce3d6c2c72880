/*
 * Formats line-chart values with one decimal. The pattern "#.0" gives ".0" for zero and for values
 * that round to zero, and those labels are returned blank.
 */
package chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * <pre>
 *     desc   : 折线图数值格式化
 * </pre>
 */
public class DecimalValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        String string = new DecimalFormat("#.0").format(value);
        if (".0".equals(string)) {
            return "";
        } else {
            return string;
        }
    }
}
