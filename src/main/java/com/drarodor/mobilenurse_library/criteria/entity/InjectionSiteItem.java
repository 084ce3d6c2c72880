/*
 * Serializable injection site that pairs a code with a display name, plus an int num that starts
 * at 0 and changes only through setNum.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

/**
 * 注射点包含注射点名称与编码
 *
 */
public class InjectionSiteItem implements Serializable {

	private String injectionSiteCode;
	private String injectionSiteName;

	private int num;

	public InjectionSiteItem() {
	}

	/**
	 * Sets only the code and the name, so num keeps its default of 0 until setNum is called.
	 */
	public InjectionSiteItem(String injectionSiteCode, String injectionSiteName) {
		this.injectionSiteCode = injectionSiteCode;
		this.injectionSiteName = injectionSiteName;
	}

	public String getInjectionSiteCode() {
		return injectionSiteCode;
	}

	public String getInjectionSiteName() {
		return injectionSiteName;
	}

	public int getNum() {
		return num;
	}

	public void setInjectionSiteCode(String injectionSiteCode) {
		this.injectionSiteCode = injectionSiteCode;
	}

	public void setInjectionSiteName(String injectionSiteName) {
		this.injectionSiteName = injectionSiteName;
	}

	public void setNum(int num) {
		this.num = num;
	}

}
