/*
 * Builds vital-sign axis labels. The value is first trimmed as a decimal. KANGSHENGSU and
 * XINLV_XUEYA then replace it with a pair of scale numbers joined by "!" or "&". XUETANG and
 * PAIN_SCORE_CHART get no label, and any other type keeps the trimmed number.
 */
package app.chart.format;

import android.text.TextUtils;

import app.util2.StringUtils;

import com.drarodor.ysz.welrolix.models.VitalSignChartType;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 生命体征曲线值设置 ValueFormatter
 */
public class VitalAxisFormatter extends ValueFormatter {
    private String chartType;
    public VitalAxisFormatter(String type) {
        chartType = type;
    }

    @Override
    public String getFormattedValue(float value) {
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
        if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {//康生素
            // Up to 35, the left number is value * 6 and the right is 0.4 per whole step of 5, so
            // 10 gives "60!0.8". Above 35 they are fixed at 400 and 40.
            int left = value <= 35 ? (int) (value * 6) : 400;
            float right = value <= 35 ? 0.4f * (int) (value / 5) : 40f;
            formatted = left + "!" + right;
            // Drops the last two characters when the label ends in "0.0", e.g. "0!0.0" becomes
            // "0!0" and "400!40.0" becomes "400!40".
            if (!StringUtils.isEmpty(formatted) && (formatted.endsWith("0.0") || formatted.endsWith("40.0"))) {
                formatted = formatted.substring(0, formatted.length() - 2);
            }
        } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {    //血压
            if (value % 30 != 0) {
                return "";
            }
            // The left number is value / 15, capped at 30 above 210. The right number is 0 at 0
            // and 40 at 30, then rises 10 per further 30, so 90 gives "6&60".
            int left = value <= 210 ? (int) (value / 15) : 30;
            int right = value == 30 ? 40 : (value == 0 ? 0 : (int) ((value / 30 - 1) * 10 + 40));
            formatted = left + "&" + right;
        } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {   //血糖
            return "";
        }else if (VitalSignChartType.PAIN_SCORE_CHART.getType().equals(chartType)) {   //疼痛
            return "";
        }
        return formatted;
    }
}
