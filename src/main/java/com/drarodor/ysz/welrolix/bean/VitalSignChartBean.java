/*
 * Groups a list of VitalSignBean readings under one vital sign type string, so one chart series
 * can be passed around. The setter keeps the caller's list reference.
 */
package com.drarodor.ysz.welrolix.bean;

import java.util.List;

public class VitalSignChartBean {
	private List<VitalSignBean> vitalSignBeans;
	private String vitalSignType;
	
	public List<VitalSignBean> getVitalSignBeans() {
		return vitalSignBeans;
	}

	public String getVitalSignType() {
		return vitalSignType;
	}

	public void setVitalSignBeans(List<VitalSignBean> vitalSignBeans) {
		this.vitalSignBeans = vitalSignBeans;
	}

	public void setVitalSignType(String vitalSignType) {
		this.vitalSignType = vitalSignType;
	}
}
