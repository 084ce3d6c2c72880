/*
 * Bean describing the home page: a title, the content-area and bottom buttons, and the URLs of
 * promotional images. The getters return the stored lists themselves, so changes made through them
 * reach this object. Each field stays null until its setter runs.
 */
package com.drarodor.app.model;

import java.util.ArrayList;

/**
 * 主页面元素
 * 
 */
public class HomeSettingElement {
	/* 标题 */
	private String title;
	/* 内容区按钮的集合 */
	private ArrayList<ContentButtonItem> contentButtonItems;
	/* 底部按钮的集合 */
	private ArrayList<BottomButtonItem> bottomButtonItems;
	/* 宣传图片的地址 */
	private ArrayList<String> publicityUrls;

	public ArrayList<BottomButtonItem> getBottomButtonItems() {
		return bottomButtonItems;
	}

	public ArrayList<ContentButtonItem> getContentButtonItems() {
		return contentButtonItems;
	}

	public ArrayList<String> getPublicityUrls() {
		return publicityUrls;
	}

	public String getTitle() {
		return title;
	}

	public void setBottomButtonItems(ArrayList<BottomButtonItem> bottomButtonItems) {
		this.bottomButtonItems = bottomButtonItems;
	}


	public void setContentButtonItems(ArrayList<ContentButtonItem> contentButtonItems) {
		this.contentButtonItems = contentButtonItems;
	}

	public void setPublicityUrls(ArrayList<String> publicityUrls) {
		this.publicityUrls = publicityUrls;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
