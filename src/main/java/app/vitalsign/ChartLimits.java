/*
 * Holds mutable static scales and offsets for vital-sign charts, plus chartIndexOf, which maps a
 * chart type string to one of the index fields.
 */
package app.vitalsign;

import com.drarodor.ysz.welrolix.models.VitalSignChartType;

public class ChartLimits {

    /**
     * Fields are public, static and non-final, so any caller can change them for every later
     * chart.
     */
    public static float baseTemp = 37.7f;
    public static float tempLowOffset = 0;
    public static float maxTemp = 40f;
    public static float minTemp = 35f;
    public static float upperTemp = 43f;
    public static float tempHighOffset = 0f;
    public static float lowerTemp = 24;

    public static float pulseOffset = 0f;

    public static float tempStep = 10;
    public static float respOffset = 0;
    public static float bpOffset = 0f;

    public static int kangshengsuIndex = 9;
    public static int xinlvXueyaIndex = 25;
    public static int xuetangIndex = 7;
    public static int painScoreIndex = 6;
    public static int defaultIndex = 0;

    public static int maxBloodPressure = 240;
    public static int maxPulse = 9;

    /**
     * Compares type against each VitalSignChartType's type string in turn; a null or unmatched
     * type returns 4. For example, the pain-score type yields painScoreIndex, which is 6 unless
     * changed.
     */
    public static int chartIndexOf(String type) {
        if (VitalSignChartType.KANGSHENGSU.getType().equals(type)) {
            return kangshengsuIndex;
        } else if(VitalSignChartType.XINLV_XUEYA.getType().equals(type)) {
            return xinlvXueyaIndex;
        } else if(VitalSignChartType.XUETANG.getType().equals(type)) {
            return xuetangIndex;
        } else if (VitalSignChartType.PAIN_SCORE_CHART.getType().equals(type)) {
            return painScoreIndex;
        } else {
            return 4;
        }
    }
}
