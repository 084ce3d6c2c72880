/*
 * Shows operation labels only when the chart type is OPERATION_INFO, using
 * ChartScaleUtil.getOperationLabel to decode the value. Every other type gets an empty label.
 */
package app.chart.format;

import com.drarodor.ysz.welrolix.models.VitalSignType;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class OperationLabelFormatter extends ValueFormatter {
    private String chartType;
    public OperationLabelFormatter(String type) {
        chartType = type;
    }

    @Override
    public String getFormattedValue(float value) {
        // Concatenation produces the decimal string that getOperationLabel parses back.
        String input = value + "";
        if (VitalSignType.OPERATION_INFO.getType().equals(chartType)) {
            return ChartScaleUtil.getOperationLabel(input);
        }

        return "";
    }
}
