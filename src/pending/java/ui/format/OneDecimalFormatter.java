package ui.format;

import chart.ChartValueFormatter;

import java.text.DecimalFormat;

public class OneDecimalFormatter extends ChartValueFormatter {

    /**
     * For example, 3.14 becomes "3.1" and 0.04 becomes ".0", which is returned as "" so zero
     * labels are hidden.
     */
    @Override
    public String formatValue(float value) {
        String str = new DecimalFormat("#.0").format(value);
        return ".0".equals(str) ? "" : str;
    }

}
