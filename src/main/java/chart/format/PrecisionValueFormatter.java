/*
 * Chart value formatter that prints a float with Float.toString and trims trailing fraction zeros;
 * it returns that text only when the configured digit limit is 12 or less, and an empty string
 * otherwise.
 */
package chart.format;

public class PrecisionValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    // 支持的最大小数位数
    private int maxDecimalDigits;

    public PrecisionValueFormatter(int maxDecimalDigits) {
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        String digits = "" + value;

        String result = "";

        // 当前只支持12位的精度
        if (maxDecimalDigits <= 12) {
            // 对数据进行剪切显示
            result = digits;

            // Strips zeros after a point but keeps a final ".0", so "3.0" is returned unchanged
            // and a string with no point is never shortened.
            while (true) {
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

            // 去除小数点
            if (result.endsWith(".")) {
                result = result.substring(0, result.length() - 1);
            }
        }

        return result;
    }
}
