/*
 * Formats chart values with at most three decimals, then adjusts the label by chart type.
 * KANGSHENGSU labels get a second number after "!", XINLV_XUEYA keeps only multiples of 30, and
 * XUETANG caps values above 20 at "40".
 */
package app.chart.format;

import android.text.TextUtils;

import com.drarodor.ysz.welrolix.models.VitalSignChartType;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class TrimmedValueFormatter extends ValueFormatter {
    private String chartType;

    public TrimmedValueFormatter(String chartType) {
        this.chartType = chartType;
    }

    @Override
    public String getFormattedValue(float value) {
        // The loop strips trailing zeros after a decimal point unless the text contains ".0". A
        // bare trailing "." is then removed.
        DecimalFormat format = new DecimalFormat("###.###");
        String formatted = format.format(value);
        if (!TextUtils.isEmpty(formatted)) {
            while (formatted.endsWith("0") && formatted.contains(".") && !formatted.contains(".0")) {
                formatted = formatted.substring(0, formatted.length() - 1);
            }
        }
        if (formatted.endsWith(".")) {
            formatted = formatted.substring(0, formatted.length() - 1);
        }
        if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
            // Appends 35 plus the number of whole steps of 5, so 12 becomes "12!37".
            formatted = formatted + "!" + (35 + (int)(value / 5));
        } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {    //血压
            // XINLV_XUEYA values that are not multiples of 30 get no label, e.g. 45 returns ""
            // while 60 keeps "60".
            if (value % 30 != 0) {
                return "";
            }
        } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {   //血糖
            // XUETANG values up to 20 keep their trimmed label, and any value above 20 is shown as
            // "40".
            if (value <= 20) {
                if (value % 4 == 0) {
                    return formatted;
                }
            } else {
                return "40";
            }
        }
        return formatted;
    }
}
