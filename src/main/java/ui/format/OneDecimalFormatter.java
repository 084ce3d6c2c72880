/*
 * Chart value formatter with one decimal place: 12.34 shows as 12.3, while zero, which formats as
 * .0, shows as empty text.
 */
package ui.format;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class OneDecimalFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        String str = new DecimalFormat("#.0").format(value);
        return ".0".equals(str) ? "" : str;
    }

}
