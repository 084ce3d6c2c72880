/*
 * Formats X-axis values, treated as seconds, as "MM-dd" date labels. Values close to the reference
 * timestamp are snapped to it.
 */
package app.chart.format;

import app.util2.DateUtils2;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

/**
 * 曲线图 X轴 时间 格式化
 */
public class DateAxisFormatter extends ValueFormatter {
    private float referenceTimestamp;

    public DateAxisFormatter(float referenceTimestamp) {
        this.referenceTimestamp = referenceTimestamp;
    }

    @Override
    public String getFormattedValue(float value) {
        // Any value within 3600 of the reference is replaced by the reference, so nearby points
        // show the reference's date.
        value = Math.abs(referenceTimestamp - value) < 3600 ? referenceTimestamp : value;
        try {
            // Building the milliseconds with BigDecimal from the decimal string avoids extra float
            // digits from the multiplication. Any failure returns an empty label.
            String input = Float.toString(value);
            return DateUtils2.formatTimestamp(new BigDecimal(input).multiply(new BigDecimal(Float.toString(1000))).toPlainString(), "MM-dd");
        } catch (Exception e) {
            return "";
        }
    }
}
