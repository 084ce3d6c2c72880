package com.drarodor.ysz.question.bean;

/**
 * 图片
 */
public class QuestionImgBean {
	/**
	 * The three fields are independent; none is derived from another.
	 */
	private String imgUrl;// 图片地址
	private int imgRes;//图标
	private String imgPath;//本地地址

	public String getImgPath() {
		return imgPath;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getImgRes() {
		return imgRes;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public void setImgRes(int imgRes){
		this.imgRes = imgRes;
	}
}
