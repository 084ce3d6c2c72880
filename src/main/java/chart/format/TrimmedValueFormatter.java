/*
 * Formats chart values with the pattern "###.###", which allows at most three fraction digits,
 * then removes any leftover trailing fraction zeros and a dangling decimal point.
 */
package chart.format;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TrimmedValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        String keyword = "###.###";

        String result = new DecimalFormat(keyword).format(value);

        // The loop ends on a last character that is not zero, on a final ".0", or on a string
        // without a point; for example, "12" is never shortened.
        if (!TextUtils.isEmpty(result)) {
            // 剪切不必要的"0"
            while(true) {
                if (!result.endsWith("0")) {
                    break;
                }

                // 不能剪切".0"
                if (result.endsWith(".0")) {
                    break;
                }

                // 只剪切小数点后边的数据
                if (!result.contains(".")) {
                    break;
                }

                result = result.substring(0, result.length() - 1);
            }
        }

        // 去除小数点
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
