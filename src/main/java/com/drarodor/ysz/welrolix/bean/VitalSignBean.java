/*
 * Serializable record of one vital sign measurement, with value and record time kept as strings
 * and converted to numbers on demand. The numeric getters catch any parse failure and return a
 * sentinel: -1 for the value and for seconds, 0 for the long time.
 */
package com.drarodor.ysz.welrolix.bean;

import app.util2.DateUtils2;

import java.io.Serializable;
import java.math.BigDecimal;

public class VitalSignBean implements Serializable{
	private float chartBaseValue;
	private int color;
	private String nurseCode;
	private String nurseName;
	private String phCode;
	private String phName;
	private String rcdTime;
	private String referenceValue;
	private String unit;
	private String value;
	

	public float getChartBaseValue() {
		return chartBaseValue;
	}

	public int getColor() {
		return color;
	}

	public String getNurseCode() {
		return nurseCode;
	}

	public String getNurseName() {
		return nurseName;
	}

	public String getPhCode() {
		return phCode;
	}

	public String getPhName() {
		return phName;
	}

	public String getRcdTime() {
		return rcdTime;
	}

	public String getReferenceValue() {
		return referenceValue;
	}

	/**
	 * Hands the raw record time and the caller's pattern to DateUtils2.formatTimestamp, doing no
	 * parsing itself.
	 */
	public String getResultDateFormat(String format) {
		return DateUtils2.formatTimestamp(rcdTime, format);
	}
	/**
	 * 秒为单位
	 */
	public float getResultDateTimeS() {
		try {
			// Reads rcdTime as milliseconds and divides by 1000 in BigDecimal, so 1500 gives 1.5.
			// Division by a power of ten always terminates, so divide without a scale cannot throw
			// here; null or non-numeric text is caught and gives -1.
			BigDecimal thousand=new BigDecimal(Double.toString(1000));
			return new BigDecimal(rcdTime).divide(thousand).floatValue();
			} catch (Exception e) {
				return -1;
			}
	}

	public float getResultFloat() {
		try {
			// Null or non-numeric text falls into the catch and yields -1, which looks the same as
			// a genuine reading of -1.
			return new BigDecimal(value).floatValue();
		} catch (Exception e) {
			return -1;
		}
	}

	public long getResultTimeLong() {
		try {
			// Null, blank or non-integer text such as 1.5e3 makes parseLong throw, and the method
			// returns 0.
			return Long.parseLong(rcdTime);
		} catch (Exception e) {
			return 0;
		}
	}

	public String getUnit() {
		return unit;
	}

	public String getValue() {
		return value;
	}

	public void setChartBaseValue(float chartBaseValue) {
		this.chartBaseValue = chartBaseValue;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setNurseCode(String nurseCode) {
		this.nurseCode = nurseCode;
	}

	public void setNurseName(String nurseName) {
		this.nurseName = nurseName;
	}

	public void setPhCode(String phCode) {
		this.phCode = phCode;
	}

	public void setPhName(String phName) {
		this.phName = phName;
	}

	public void setRcdTime(String rcdTime) {
		this.rcdTime = rcdTime;
	}

	public void setReferenceValue(String referenceValue) {
		this.referenceValue = referenceValue;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setValue(String value) {
		this.value = value;
	}
	

	
}
