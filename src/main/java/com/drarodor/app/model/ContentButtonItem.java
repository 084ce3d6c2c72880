/*
 * One constructor pairs the label with an image URL, the other with a resource id.
 */
package com.drarodor.app.model;

/**
 * 内容区按钮
 * 
 */
public class ContentButtonItem extends BaseButtonItem {
	public ContentButtonItem(String buttonImgUrl, String buttonName) {
		setButtonImgUrl(buttonImgUrl);
		setButtonName(buttonName);
	}

	public ContentButtonItem(int resId, String buttonName) {
		setButtonName(buttonName);
		setResId(resId);
	}
}
