/*
 * Holds one glucose reading's raw value string, name and timestamp, and derives chart forms from
 * them: a float value, a short date string and a time-of-day x value.
 */
package com.drarodor.ysz.bloodglucose.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

import com.drarodor.framework.common.constant.DateFormatConstant;

import java.math.BigDecimal;

public class BloodGlucoseBean {
    private String dataValue;
    private String dataName;
    private long dateTime;
    private Long xValue = 0L;
    private String formatDateStr;

    public String getDataName() {
        return dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getFormatDateStr() {
        // An empty result is kept as an empty string, which still counts as empty, so a failed
        // format is retried each call.
        if (TextUtils.isEmpty(formatDateStr)) {
            formatDateStr = DateUtils2.formatTimestamp(dateTime + "", DateFormatConstant.standardDateFormatStr_mmdd);
            if (TextUtils.isEmpty(formatDateStr)) {
                formatDateStr = "";
            }
        }
        return formatDateStr;
    }

    public float getFormatValue() {
        float value = 0;
        // A null or non-numeric value throws and is caught, leaving 0.
        try {
            BigDecimal big = new BigDecimal(dataValue);
            value = big.floatValue();
        } catch (Exception e) {
        }

        return value;
    }

    public Long getxValue() {
        String formatTimeStr = DateUtils2.formatTimestamp(dateTime + "", "HH:mm:ss");
        if (!TextUtils.isEmpty(formatTimeStr)) {
            //转化为毫秒为单位的时间戳
            long time = DateUtils2.parseDateToMillis("1970-01-02 " + formatTimeStr, DateFormatConstant.standardTimeFormatStr_ss);
            // Fixing all readings to one day leaves x depending on time of day alone, so 08:30:00
            // and 09:00:00 land 1800 seconds apart.
            xValue = time / 1000l;
        }
        return xValue;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
