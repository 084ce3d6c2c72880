/*
 * Converts raw chart readings into Y-axis offsets. Each method splits a band into equal intervals
 * whose height comes from ChartLimits, then scales the value into them. Values below a method's
 * threshold return -1. Most methods use a piecewise scale: a linear segment up to a breakpoint,
 * then a compressed segment above it. getOperationLabel goes the other way and turns an encoded
 * chart value into an operation label.
 */
package app.chart.format;

import app.vitalsign.ChartLimits;

/**
 * 图表Y轴 换算
 */

public class ChartScaleUtil {


    public static float getIntervalOffset(float value) { //体温

        // The offset grows linearly from minTemp. A value exactly one tempInterval above minTemp
        // maps to exactly one interval height.
        if (value >= ChartLimits.minTemp) {
            int bloodPressureIntervalNum = ChartLimits.kangshengsuIndex - 1;
            float interval = (ChartLimits.maxTemp - ChartLimits.tempLowOffset) / bloodPressureIntervalNum;
            float offset = value - ChartLimits.minTemp;
            float tempInterval = ((ChartLimits.upperTemp - ChartLimits.minTemp) / (float) bloodPressureIntervalNum);
            return offset / tempInterval * interval;
        }
        return -1;
    }

    public static float getPulseOffset(float value) {   //脉搏
        if (value >= ChartLimits.bpOffset) {
            int pulseIntervalNum = ChartLimits.kangshengsuIndex - 1;
            float interval = (ChartLimits.maxTemp - ChartLimits.tempLowOffset) / pulseIntervalNum;
            // Up to 210, every 30 units fill one interval, so 60 maps to 2 intervals. Above 210
            // the offset starts at (pulseIntervalNum - 1) intervals and the next 190 units add one
            // more, so 305 maps to pulseIntervalNum - 0.5 intervals.
            if (value <= 210) {
                return (value / 30f) * interval;
            } else {    //[ 210-400 ]   190
                return (1 + (pulseIntervalNum - 2) + (value - 210f) / 190f) * interval;
            }
        }
        return -1;
    }


    public static float getTemperatureOffset(float value) { //呼吸

        if (value >= ChartLimits.respOffset) {
            int temperatureIntervalNum = ChartLimits.kangshengsuIndex - 1;
            float interval = (ChartLimits.maxTemp - ChartLimits.tempLowOffset) / temperatureIntervalNum;
            // Up to 2.8, every 0.4 above respOffset fills one interval. Above 2.8 the offset
            // starts at (temperatureIntervalNum - 1) intervals and the next 37.2 units add one
            // more.
            if (value <= 2.8f) {
                return ((value - ChartLimits.respOffset) / 0.4f) * interval;
            } else {
                return (1 + (temperatureIntervalNum - 2) + (value - 2.8f) / 37.2f) * interval;
            }
        }
        return -1;
    }


    public static float getSpo2Offset(float value) { //血糖

        if (value >= ChartLimits.tempHighOffset) {
            int bloodSugarIntervalNum = ChartLimits.xuetangIndex - 1;
            float interval = (ChartLimits.lowerTemp - ChartLimits.tempHighOffset) / bloodSugarIntervalNum;
            if (value <= 20) {
                // Dividing by interval and then multiplying by it cancels out, so up to 20 the
                // result is value minus tempHighOffset. Above 20 it starts at
                // (bloodSugarIntervalNum - 1) intervals, with 20 units per extra interval.
                return ((value - ChartLimits.tempHighOffset) / (interval)) * interval;
            } else {
                return (1 + (bloodSugarIntervalNum - 2) + (value - 20) / 20) * interval;
            }
        }
        return -1;
    }


    public static float getWeightOffset(float value) {

        if (value >= ChartLimits.defaultIndex) {
            int pulseIntervalNum = ChartLimits.maxPulse - 1;
            float interval = (ChartLimits.maxBloodPressure - ChartLimits.defaultIndex) / pulseIntervalNum;
            // The range 0 to 40 fits in one interval, and each further 10 units adds one, so 60
            // maps to 3 intervals.
            if (value <= 40) //[ 0-40 ]  40
            {
                return (value / 40f) * interval;
            } else {
                return (1 + (value - 40f) / 10f) * interval;
            }
        }
        return -1;
    }

    public static float getPainOffset(float value) {   //疼痛

        if (value >= ChartLimits.defaultIndex) {
            int pulseIntervalNum = ChartLimits.maxPulse - 1;
            float interval = (ChartLimits.maxBloodPressure - ChartLimits.defaultIndex) / pulseIntervalNum;
            // Up to 14, every 2 units fill one interval, so 14 maps to 7 intervals. Above 14 the
            // offset starts at (pulseIntervalNum - 1) intervals, and 16 more units reach
            // pulseIntervalNum.
            if (value <= 14) //[ 0-14 ]  2
            {
                return (value / 2f) * interval;
            } else { //[ 14-30 ]   16
                return (1 + (pulseIntervalNum - 2) + (value - 14f) / 16f) * interval;
            }
        }
        return -1;
    }


    //修改手术信息转换
    public static String getOperationLabel(String value) {
        try {
            // The number is decoded as (value - 39.9) * 10000, rounded to an int. For example,
            // "39.9005" gives 5 and the label "术5".
            int val = (int) Math.round((Double.parseDouble(value) - 39.9) * 10000);
            // Below 14, every number gets a label except 8, 9, 11, 12 and 13, which return empty.
            // From 14 up, only multiples of 7 are labelled: 21 gives "术21", while 20 gives "".
            if (val < 14) {
                if (val == 8 || val == 9 || val == 11 || val == 12 || val == 13) {
                    return "";
                }
                return "术" + val;
            }
            if (val >= 14) {     //等于或大于14时,7倍数 显示
                if (val % 7 == 0) {
                    return "术" + val;
                }
                return "";
            }
            return "术" + val;
        } catch (Exception e) {
            return "";
        }
    }

}
