/*
 * Serializable view holder for one vital sign reading: an int colour resource plus string date,
 * value, units and type. Only the units getter alters what it returns.
 */
package com.drarodor.ysz.welrolix.bean;

import java.io.Serializable;

public class VitalMarkViewBean implements Serializable{
	private int colorRes;
	private String date;
	private String units;
	private String value;
	private String vitalSignType;
	public int getColorRes() {
		return colorRes;
	}
	public String getDate() {
		return date;
	}
	public String getUnits() {
		// Only the exact string 度 becomes ℃. Any other value, including null, comes back
		// unchanged, while setUnits still stores the raw text.
		if("度".equals(units)){
			return "℃";
		}else{
			return units;
		}
	}
	public String getValue() {
		return value;
	}
	public String getVitalSignType() {
		return vitalSignType;
	}
	public void setColorRes(int colorRes) {
		this.colorRes = colorRes;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setVitalSignType(String vitalSignType) {
		this.vitalSignType = vitalSignType;
	}
}
