/*
 * Plain holder for a button's label, image URL and drawable resource id, extended by the content
 * and bottom button types; resId stays 0 until it is set.
 */
package com.drarodor.app.model;

public class BaseButtonItem {
	private String buttonName;
	private String buttonImgUrl;
	private int resId;

	public String getButtonImgUrl() {
		return buttonImgUrl;
	}

	public String getButtonName() {
		return buttonName;
	}

	public int getResId() {
		return resId;
	}

	public void setButtonImgUrl(String buttonImgUrl) {
		this.buttonImgUrl = buttonImgUrl;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
